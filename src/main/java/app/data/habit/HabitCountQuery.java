/*
 * Runs a Room query whose answer is a single integer in the first column of the first row, and
 * returns it from call(). The cursor is closed on every exit. The pooled query is given back
 * through release() in finalize rather than after call, so call can run more than once on the same
 * bound query.
 */
package app.data.habit;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import androidx.room.EmptyResultSetException;

import java.util.concurrent.Callable;

public class HabitCountQuery implements Callable<Integer> {

    public final RoomSQLiteQuery query;

    public final HabitDaoImpl dao;

    public HabitCountQuery(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Integer call() {
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                final Integer _tmp_1;
                if (_cursor.isNull(0)) {
                    _tmp_1 = null;
                } else {
                    // Only the first column of the first row is read, and any further columns or
                    // rows are ignored.
                    _tmp_1 = _cursor.getInt(0);
                }
                _tmp = _tmp_1;
                _result = _tmp;
            } else {
                _result = null;
            }
            // Both an empty cursor and a NULL first column end here, so a caller never receives
            // null. The exception text includes query.getSql().
            if (_result != null) {
                return _result;
            } else {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        query.release();
    }
}
