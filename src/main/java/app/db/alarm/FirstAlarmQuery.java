/*
 * Reads at most one Alarm from its Room statement: the first row, if any, is mapped into an Alarm
 * with the id column as its position, and an empty result gives null. AlarmDao2's getAlarm builds
 * the statement with the id bound and wraps this callable in Maybe.fromCallable, so the null
 * becomes an empty Maybe.
 */
package app.db.alarm;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.alarm.model.Alarm;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FirstAlarmQuery
    implements Callable<Alarm> {

    public final AlarmDao2 dao;

    public final RoomSQLiteQuery statement;

    public FirstAlarmQuery(AlarmDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;

        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to the pool once this callable is collected.
        statement.release();
    }

    @Override
    public Alarm call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Indexes are looked up by name; a missing column throws even when no row would match.
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_id");
            final int _cursorIndexOfRepeatDayArray = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_day_array");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_uri");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
            final Alarm _result;
            // Only the first row is read; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpHabitId;
                _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
                final String _tmpRepeatDayArray;
                _tmpRepeatDayArray = _cursor.getString(_cursorIndexOfRepeatDayArray);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final String _tmpMessage;
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final boolean _tmpActive;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfActive);
                // Any nonzero stored value reads as true, e.g. 1 for active.
                _tmpActive = _tmp != 0;
                final String _tmpSoundUri;
                _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                final boolean _tmpVibrate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_1 != 0;
                final boolean _tmpRepeat;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfRepeat);
                _tmpRepeat = _tmp_2 != 0;
                _result = new Alarm(_tmpHabitId,_tmpRepeatDayArray,_tmpTime,_tmpMessage,_tmpActive,_tmpSoundUri,_tmpVibrate,_tmpRepeat);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // position is set after construction because the constructor takes no id.
                _result.position = _tmpPosition;
            } else {
                // No row for the bound id gives null, which Maybe.fromCallable in AlarmDao2 turns
                // into an empty Maybe.
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is freed on every path.
            _cursor.close();
        }
    }
}
