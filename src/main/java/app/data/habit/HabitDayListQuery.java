package app.data.habit;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.habit.model.DayStatus;

import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.HabitDay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each habit_days row of the query to a HabitDay, in cursor order.
 */
public class HabitDayListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final HabitDayDaoImpl dao;
    public HabitDayListQuery(HabitDayDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<HabitDay> call() {
        final RoomSQLiteQuery _statement = query;
        final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
        try {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_id");
            final int _cursorIndexOfDayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "day_status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            // Presized to the row count, since each row adds exactly one item.
            final List<HabitDay> _result = new ArrayList<HabitDay>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HabitDay _item;
                final SybeVoDate _tmpDate;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfDate);
                _tmpDate = dao.dateConverter.parseDate(_tmp);
                final int _tmpHabitId;
                _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
                final DayStatus _tmpDayStatus;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDayStatus);
                // valueOf throws if day_status is NULL or not a DayStatus constant name. That
                // aborts the whole list, and the finally still closes the cursor.
                _tmpDayStatus = dao.enumConverter.status(_tmp_1);
                final String _tmpNotes;
                _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                _item = new HabitDay(_tmpDate, _tmpHabitId, _tmpDayStatus, _tmpNotes);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * query.release() runs only when the garbage collector finalizes this object, which has no fixed
     * time and may never happen.
     */
    @Override
    public void finalize() {
        query.release();
    }
}
