/*
 * Returns the integer in the first column of the first result row of its Room statement, or null
 * when there is no row or that value is SQL NULL.
 */
package app.db.alarm;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class FirstIntQuery implements Callable<Integer> {

    public final AlarmDao2 dao;

    public final RoomSQLiteQuery statement;

    public FirstIntQuery(AlarmDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;

        this.statement = statement;
    }

    @Override
    public void finalize() {
        // Releases the pooled statement once this object is collected, since call() may reuse it.
        statement.release();
    }

    @Override
    public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                // isNull is checked first so a NULL stays null instead of being read as a number;
                // for example an aggregate such as MAX over an empty table gives one row holding
                // NULL, and this returns null.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
