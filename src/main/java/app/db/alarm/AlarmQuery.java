/*
 * Turns every row of its Room statement's result into an Alarm, with the id column becoming the
 * alarm's position, and returns them as a list in cursor order. The statement is kept for the life
 * of the object so call() can run repeatedly, and it is released in finalize.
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
public class AlarmQuery
    implements Callable<List<Alarm>> {
  public final AlarmDao2 dao;

  /**
   * Pooled query supplied by the caller and owned by this object from construction on.
   */
  public final RoomSQLiteQuery _statement;

  public AlarmQuery(AlarmDao2 dao, RoomSQLiteQuery statement) {
    this.dao = dao;

    _statement = statement;
  }

  @Override
  public void finalize() {
    // Hands the statement back to the pool only once this object is collected, since every call()
    // reuses it.
    _statement.release();
  }

  @Override
  public List<Alarm> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // Each index is looked up by column name once per call; a result lacking any of the nine
      // columns throws before any row is read.
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_id");
      final int _cursorIndexOfRepeatDayArray = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_day_array");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "sound_uri");
      final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      // Sized to the row count; an empty result gives an empty list.
      final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Alarm _item;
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
        // active, vibrate and repeat are read as integers: 0 gives false and anything else true,
        // e.g. 1 gives true.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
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
        _item = new Alarm(_tmpHabitId,_tmpRepeatDayArray,_tmpTime,_tmpMessage,_tmpActive,_tmpSoundUri,_tmpVibrate,_tmpRepeat);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // id is applied after construction because Alarm's constructor has no parameter for it.
        _item.position = _tmpPosition;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so a failure during mapping still frees the cursor.
      _cursor.close();
    }
  }
}
