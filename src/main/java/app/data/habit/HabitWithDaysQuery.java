package app.data.habit;

import android.database.Cursor;

import app.habit.model.HabitType;

import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.Habit;
import com.sybevo.primitives.data.habit.HabitDay;
import com.sybevo.primitives.data.habit.HabitWithHabitDays;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads the first habit row of the query together with its days. Returns null when the query
 * yields no rows.
 */
public class HabitWithDaysQuery implements Callable {

    public final j0.u.j query;
    public final HabitDaoImpl dao;

    public HabitWithDaysQuery(HabitDaoImpl dao, j0.u.j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public HabitWithHabitDays call() {
        final j0.u.j _statement = query;
        // c() runs first. l() is reached only after the result is built without an exception, and
        // g() runs on every exit, after the cursor is closed.
        dao.database.c();
        try {
            final Cursor _cursor = j0.u.q.b.b(dao.database, _statement, true, null);
            try {
                final int _cursorIndexOfId = i0.a.a.a.a.B(_cursor, "id");
                final int _cursorIndexOfName = i0.a.a.a.a.B(_cursor, "name");
                final int _cursorIndexOfStartDate = i0.a.a.a.a.B(_cursor, "start_date");
                final int _cursorIndexOfEndDate = i0.a.a.a.a.B(_cursor, "end_date");
                final int _cursorIndexOfDescription = i0.a.a.a.a.B(_cursor, "description");
                final int _cursorIndexOfType = i0.a.a.a.a.B(_cursor, "type");
                final int _cursorIndexOfNumDaysPerWeek = i0.a.a.a.a.B(_cursor, "num_days_per_week");
                final int _cursorIndexOfSelectedDaysArray = i0.a.a.a.a.B(_cursor, "selected_days_array");
                final int _cursorIndexOfOrder = i0.a.a.a.a.B(_cursor, "order");
                final int _cursorIndexOfLegacyDayArray = i0.a.a.a.a.B(_cursor, "legacy_day_array");
                final j0.f.e<ArrayList<HabitDay>> _collectionHabitDays = new j0.f.e<>(10);
                // First pass: registers one empty list per distinct id, so loadHabitDays can fill
                // all of them in one batched read.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    ArrayList<HabitDay> _tmpHabitDaysCollection = _collectionHabitDays.h(_tmpKey);
                    if (_tmpHabitDaysCollection == null) {
                        _tmpHabitDaysCollection = new ArrayList<HabitDay>();
                        _collectionHabitDays.l(_tmpKey, _tmpHabitDaysCollection);
                    }
                }
                // Rewinds the cursor, which the first pass left past the last row.
                _cursor.moveToPosition(-1);
                dao.loadHabitDays(_collectionHabitDays);
                final HabitWithHabitDays _result;
                if (_cursor.moveToFirst()) {
                    final Habit _tmpHabit;
                    // The habit is null only when every column is NULL. A single non-NULL column
                    // is enough to build a Habit.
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
                        // HabitType.valueOf throws if the type text is NULL or unknown.
                        _tmpType = HabitType.valueOf(_cursor.getString(_cursorIndexOfType));
                        final Integer _tmpNumDaysPerWeek;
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
                        // The id column is copied into version after construction, because the
                        // constructor takes no id.
                        _tmpHabit.version = _cursor.getInt(_cursorIndexOfId);
                    }
                    final ArrayList<HabitDay> _tmpHabitDaysCollection_1;
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    final ArrayList<HabitDay> _tmpHabitDaysResult= _collectionHabitDays.h(_tmpKey_1);
                    // Falls back to a new empty list so the result never carries a null day list.
                    if (_tmpHabitDaysResult == null) {
                        _tmpHabitDaysCollection_1 = new ArrayList<HabitDay>();
                    } else {
                        _tmpHabitDaysCollection_1 = _tmpHabitDaysResult;
                    }
                    _result = new HabitWithHabitDays(_tmpHabit, _tmpHabitDaysCollection_1);
                } else {
                    _result = null;
                }
                dao.database.l();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.g();
        }
    }

    /**
     * query.l() runs only when the garbage collector finalizes this object, which has no fixed
     * time and may never happen.
     */
    @Override
    public void finalize() {
        query.l();
    }
}
