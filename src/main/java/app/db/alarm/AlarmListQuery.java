/*
 * Runs a prepared Room query over the Alarm table and maps each row to an Alarm, returning them as
 * a list in cursor order. It holds the AlarmDao2 for its database and the statement it was given,
 * keeps the statement across calls and releases it only in finalize.
 */
package app.db.alarm;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.alarm.model.Alarm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AlarmListQuery
    implements Callable<List<Alarm>> {

    public final AlarmDao2 dao;

    public final RoomSQLiteQuery statement;

    public AlarmListQuery(AlarmDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;

        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Released on collection rather than after call(), so call() can run more than once with
        // the same bound query.
        statement.release();
    }

    @Override
    public List<Alarm> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Columns are found by name; id is read into the Alarm's position, the mirror of how
            // AlarmDao2 binds position into id.
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_id");
            final int _cursorIndexOfRepeatDayArray = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_day_array");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_uri");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
            // Sized to the row count; no rows gives an empty list.
            final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Alarm _item;
                final int _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
                final String _tmpRepeatDayArray = _cursor.getString(_cursorIndexOfRepeatDayArray);
                final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                // Stored as 1 or 0; any nonzero value reads as true, so a stored 1 for active
                // gives true.
                final boolean _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                final String _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                final boolean _tmpVibrate = _cursor.getInt(_cursorIndexOfVibrate) != 0;
                final boolean _tmpRepeat = _cursor.getInt(_cursorIndexOfRepeat) != 0;
                // The constructor takes no id, so position is set on the built object afterwards.
                _item = new Alarm(_tmpHabitId,_tmpRepeatDayArray,_tmpTime,_tmpMessage,_tmpActive,_tmpSoundUri,_tmpVibrate,_tmpRepeat);
                final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.position = _tmpPosition;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so an exception while mapping does not leave the cursor open.
            _cursor.close();
        }
    }
}
