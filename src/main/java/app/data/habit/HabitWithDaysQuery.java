/*
 * Builds one habit with its habit_days rows from the query it is given, or returns null when that
 * query returns no row. call() follows the same two-pass path as HabitListQuery: it collects ids
 * into a map of empty lists, lets HabitDaoImpl.loadHabitDays fill them, then reads the habit
 * columns, all within one transaction on the dao's database. The query stays bound until finalize,
 * so repeated calls reuse it.
 */
package app.data.habit;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.habit.model.HabitType;

import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.Habit;
import com.sybevo.primitives.data.habit.HabitDay;
import com.sybevo.primitives.data.habit.HabitWithHabitDays;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class HabitWithDaysQuery implements Callable {

    public final RoomSQLiteQuery query;
    public final HabitDaoImpl dao;

    public HabitWithDaysQuery(HabitDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public HabitWithHabitDays call() {
        final RoomSQLiteQuery _statement = query;
        // beginTransaction runs first. setTransactionSuccessful is reached only after the result is built without an exception, and
        // endTransaction runs on every exit, after the cursor is closed.
        dao.database.beginTransaction();
        try {
            // Both this habits query and the query in loadHabitDays run inside the transaction
            // just opened.
            final Cursor _cursor = DBUtil.query(dao.database, _statement, true, null);
            try {
                // Each column must be present, or this throws before any row is read.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
                final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfNumDaysPerWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "num_days_per_week");
                final int _cursorIndexOfSelectedDaysArray = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_days_array");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfLegacyDayArray = CursorUtil.getColumnIndexOrThrow(_cursor, "legacy_day_array");
                // Pass one collects the id of every row, though only the first row becomes the
                // result.
                final LongSparseArray<ArrayList<HabitDay>> _collectionHabitDays = new LongSparseArray<>(10);
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<HabitDay> _tmpHabitDaysCollection = _collectionHabitDays.get(_tmpKey);
                    if (_tmpHabitDaysCollection == null) {
                        _tmpHabitDaysCollection = new ArrayList<HabitDay>();
                        _collectionHabitDays.put(_tmpKey, _tmpHabitDaysCollection);
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills the lists in place with one habit_days query.
                dao.loadHabitDays(_collectionHabitDays);
                final HabitWithHabitDays _result;
                // An empty cursor goes straight to null, and rows after the first are never turned
                // into habits.
                if (_cursor.moveToFirst()) {
                    final Habit _tmpHabit;
                    // A row with every column NULL yields a wrapper holding a null Habit, not a
                    // null result.
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfNumDaysPerWeek) && _cursor.isNull(_cursorIndexOfSelectedDaysArray) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfLegacyDayArray)) {
                        _tmpHabit = null;
                    } else {
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final SybeVoDate _tmpStartDate;
                        _tmpStartDate = dao.dateConverter.parseDate(_cursor.getString(_cursorIndexOfStartDate));
                        final SybeVoDate _tmpEndDate;
                        _tmpEndDate = dao.dateConverter.parseDate(_cursor.getString(_cursorIndexOfEndDate));
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final HabitType _tmpType;
                        // Throws IllegalArgumentException when the stored type text is not a
                        // HabitType constant name; the write side stores type.name().
                        _tmpType = HabitType.valueOf(_cursor.getString(_cursorIndexOfType));
                        final Integer _tmpNumDaysPerWeek;
                        // NULL is kept as null rather than read as 0.
                        if (_cursor.isNull(_cursorIndexOfNumDaysPerWeek)) {
                            _tmpNumDaysPerWeek = null;
                        } else {
                            _tmpNumDaysPerWeek = _cursor.getInt(_cursorIndexOfNumDaysPerWeek);
                        }
                        final String _tmpSelectedDaysArray;
                        _tmpSelectedDaysArray = _cursor.getString(_cursorIndexOfSelectedDaysArray);
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpLegacyDayArray;
                        _tmpLegacyDayArray = _cursor.getString(_cursorIndexOfLegacyDayArray);
                        _tmpHabit = new Habit(_tmpName, _tmpStartDate, _tmpEndDate, _tmpDescription, _tmpType, _tmpNumDaysPerWeek, _tmpSelectedDaysArray, _tmpOrder, _tmpLegacyDayArray);
                        // The id column is read into id after construction, because the
                        // constructor takes no id.
                        _tmpHabit.id = _cursor.getInt(_cursorIndexOfId);
                    }
                    final ArrayList<HabitDay> _tmpHabitDaysCollection_1;
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    // Example: a habit with id 7 and three habit_days rows gets those three days,
                    // and with none stored its list is empty.
                    final ArrayList<HabitDay> _tmpHabitDaysResult= _collectionHabitDays.get(_tmpKey_1);
                    if (_tmpHabitDaysResult == null) {
                        _tmpHabitDaysCollection_1 = new ArrayList<HabitDay>();
                    } else {
                        _tmpHabitDaysCollection_1 = _tmpHabitDaysResult;
                    }
                    // The list passed in is the object that loadHabitDays filled, not a copy.
                    _result = new HabitWithHabitDays(_tmpHabit, _tmpHabitDaysCollection_1);
                } else {
                    // A missing habit is reported as null rather than as an exception, and the
                    // transaction is still marked successful.
                    _result = null;
                }
                dao.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.endTransaction();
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
