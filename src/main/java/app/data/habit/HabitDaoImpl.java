/*
 * Reads and writes habits through Room. Two adapters and a shared delete statement do the writes.
 * getHabits and getHabit hand a pooled query to HabitListQuery or HabitWithDaysQuery and wrap it
 * in a Flowable that watches the habits and habit_days tables. Those query classes reach back into
 * this object for database, dateConverter and loadHabitDays, which fills each habit's day list
 * with one IN query per 999 ids. upsert relies on the insert adapter returning -1 when OR IGNORE
 * skipped the row, and then uses the update adapter inside the same transaction.
 */
package app.data.habit;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.source.DateConverter;
import app.habit.model.DayStatus;

import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.Habit;
import com.sybevo.primitives.data.habit.HabitDay;
import com.sybevo.primitives.data.habit.HabitWithHabitDays;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public final class HabitDaoImpl implements HabitDaoContract {
    /**
     * Turns dates into the strings stored in start_date and end_date, and back again.
     * HabitListQuery and HabitWithDaysQuery read this same instance through dao.dateConverter.
     */
    public final DateConverter dateConverter = new DateConverter();
    /**
     * Maps stored day_status text to DayStatus values for the rows that loadHabitDays reads.
     */
    public final DayStatusConverter enumConverter = new DayStatusConverter();

    /**
     * Also read directly by the query classes, which open their cursors and transactions on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Habit> habitInsertAdapter;
    public final EntityDeletionOrUpdateAdapter<Habit> habitUpdateAdapter;
    /**
     * Reused across calls: deleteHabit acquires it, binds the id and has to release it afterwards.
     */
    public final SharedSQLiteStatement deleteHabitStatement;

    public HabitDaoImpl(RoomDatabase database) {
        this.database = database;
        this.habitInsertAdapter = new EntityInsertionAdapter<Habit>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a conflicting row instead of failing the call. nullif(?, 0)
                // writes a habit whose id is 0 with a NULL id rather than 0.
                return "INSERT OR IGNORE INTO `habits` (`id`,`name`,`start_date`,`end_date`,`description`,`type`,`num_days_per_week`,`selected_days_array`,`order`,`legacy_day_array`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Habit value) {
                // Bind positions follow the column list in b(). id goes in at 1, and
                // name through legacy_day_array take 2 to 10.
                stmt.bindLong(1, value.id);
                final String _tmpName = value.name;
                if (_tmpName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpName);
                }
                // Whenever formatDate returns null, the column gets SQL NULL, so a habit without
                // that date is stored with NULL.
                final String _tmp = dateConverter.formatDate(value.startDate);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1 = dateConverter.formatDate(value.endDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmpDescription = value.description;
                if (_tmpDescription == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpDescription);
                }
                // type must be non-null, because name() is called on it. The stored text is the
                // enum constant name that the read side passes to HabitType.valueOf.
                final String _tmp_2 = value.type.name();
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                // numDaysPerWeek is an Integer, so a null count is stored as NULL rather than 0.
                final Integer _tmp_3 = value.numDaysPerWeek;
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_3);
                }
                final String _tmpSelectedDaysArray = value.selectedDaysArray;
                if (_tmpSelectedDaysArray == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpSelectedDaysArray);
                }
                stmt.bindLong(9, value.order);
                final String _tmpLegacyDayArray = value.legacyDayArray;
                if (_tmpLegacyDayArray == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpLegacyDayArray);
                }
            }
        };
        this.habitUpdateAdapter = new EntityDeletionOrUpdateAdapter<Habit>(database) {
            @Override
            public String createQuery() {
                // The same id is bound to SET id and to WHERE id, so an update rewrites id
                // with its current value and never moves a habit to another id. OR ABORT stops the
                // statement on a constraint failure and undoes its changes.
                return "UPDATE OR ABORT `habits` SET `id` = ?,`name` = ?,`start_date` = ?,`end_date` = ?,`description` = ?,`type` = ?,`num_days_per_week` = ?,`selected_days_array` = ?,`order` = ?,`legacy_day_array` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Habit value) {
                // Positions 1 to 10 are bound the same way as in the insert adapter, and position
                // 11 feeds the WHERE clause.
                stmt.bindLong(1, value.id);
                final String _tmpName = value.name;
                if (_tmpName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmpName);
                }
                final String _tmp = dateConverter.formatDate(value.startDate);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                final String _tmp_1 = dateConverter.formatDate(value.endDate);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmpDescription = value.description;
                if (_tmpDescription == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpDescription);
                }
                final String _tmp_2 = value.type.name();
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                final Integer _tmp_3 = value.numDaysPerWeek;
                if (_tmp_3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_3);
                }
                final String _tmpSelectedDaysArray = value.selectedDaysArray;
                if (_tmpSelectedDaysArray == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpSelectedDaysArray);
                }
                stmt.bindLong(9, value.order);
                final String _tmpLegacyDayArray = value.legacyDayArray;
                if (_tmpLegacyDayArray == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpLegacyDayArray);
                }
                stmt.bindLong(11, value.id);
            }
        };
        this.deleteHabitStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only the habits row with that id. The statement names no other table,
                // and HabitDayDaoImpl.deleteHabitDays is what clears a habit's days.
                return "DELETE FROM habits WHERE id = ?";
            }
        };
    }

    @Override
    public Flowable<List<HabitWithHabitDays>> getHabits() {
        // From here on the acquired query belongs to HabitListQuery, which releases it in its
        // finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM habits", 0);
        // true makes RxRoom pick the executor Room keeps for transactions, which matches the
        // transaction the callable opens itself. The two table names make the Flowable query again
        // whenever either table changes, since the result mixes both.
        return RxRoom.createFlowable(database, true, new String[]{"habit_days", "habits"}, new HabitListQuery(this, _statement));
    }

    @Override
    public Flowable<HabitWithHabitDays> getHabit(int id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM habits WHERE id = ?", 1);
        // The id is bound once here, and every re-run of the Flowable reuses this bound query, so
        // a different id needs a new getHabit call.
        _statement.bindLong(1, id);
        // HabitWithDaysQuery returns null when no habits row has this id.
        return RxRoom.createFlowable(database, true, new String[]{"habit_days", "habits"}, new HabitWithDaysQuery(this, _statement));
    }

    /**
     * Inserts the habit, or updates it when its id is taken. Returns the new row id, or -1 when
     * the habit was updated.
     */
    @Override
    public long upsert(Habit habit) {
        database.beginTransaction();
        try {
            // Example: saving a habit whose id is 0 inserts it and returns the new row id. Saving
            // one whose id already exists is skipped, gives -1, and then goes to the update by id.
            final long id = habitInsertAdapter.insertAndReturnId(habit);
            if (id == -1L) {
                // The update runs in the same transaction, so if it throws, endTransaction rolls
                // back and nothing is half written.
                habitUpdateAdapter.handle(habit);
            }
            // Reached only when both steps finished. endTransaction in finally then commits, or
            // rolls back after an exception.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteHabit(int id) {
        // acquire hands out the shared statement, and the finally block must release it so the
        // next call can reuse it.
        final SupportSQLiteStatement _stmt = deleteHabitStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            // Deleting an id that has no row changes nothing and raises no error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHabitStatement.release(_stmt);
        }
    }

    /**
     * Fills the lists held in the given map, keyed by habit id, with that habit's habit_days rows.
     * The lists are filled in place and nothing is returned, so callers pass in lists they already
     * hold.
     */
    public void loadHabitDays(final LongSparseArray<ArrayList<HabitDay>> habitIdCollectionMap) {
        // With no ids, no query is run at all and no empty IN list is built.
        if (habitIdCollectionMap.isEmpty()) {
            return;
        }
        // Large key sets are queried in chunks of 999 to stay within SQLite's bind parameter limit
        if (habitIdCollectionMap.size() > 999) {
            // The chunk maps hold the caller's own list objects, so rows added through a chunk
            // land in the caller's lists. Example: 2500 ids give recursive calls with 999, 999 and
            // 502 keys, each of which takes the single-query path below.
            LongSparseArray<ArrayList<HabitDay>> map = new LongSparseArray<>(999);
            final int maximumIndex = habitIdCollectionMap.size();
            int count = 0;
            int i = 0;
            while (i < maximumIndex) {
                map.put(habitIdCollectionMap.keyAt(i), habitIdCollectionMap.valueAt(i));
                i++;
                count++;
                if (count == 999) {
                    loadHabitDays(map);
                    map = new LongSparseArray<>(999);
                    count = 0;
                }
            }
            // Sends the last partial chunk, which the count == 999 check never reached.
            if (count > 0) {
                loadHabitDays(map);
            }
            return;
        }
        // Builds one placeholder per key, so for three keys the clause ends in IN (?,?,?).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SELECT `date`,`habit_id`,`day_status`,`notes` FROM `habit_days` WHERE `habit_id` IN (");
        final int inputSize = habitIdCollectionMap.size();
        for (int i = 0; i < inputSize; i++) {
            stringBuilder.append("?");
            if (i < inputSize - 1) {
                stringBuilder.append(",");
            }
        }
        stringBuilder.append(")");
        final String _sql = stringBuilder.toString();
        final int _argCount = 0 + inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in index order to positions 1 through n, matching the placeholders.
        for (int i = 0; i < habitIdCollectionMap.size(); i++) {
            final long _item = habitIdCollectionMap.keyAt(i);
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "habit_id");
            // Without a habit_id column no row can be matched to a list, so the lists stay empty.
            // The finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Any of date, day_status or notes may also be missing, and each missing one becomes
            // null in the built HabitDay.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
            final int _cursorIndexOfHabitId = CursorUtil.getColumnIndex(_cursor, "habit_id");
            final int _cursorIndexOfDayStatus = CursorUtil.getColumnIndex(_cursor, "day_status");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows whose key is not in this map are skipped. A key's rows are appended in the
                // order the cursor returns them, since the query has no ORDER BY.
                ArrayList<HabitDay> _tmpCollection = habitIdCollectionMap.get(_tmpKey);
                if (_tmpCollection != null) {
                    final SybeVoDate _tmpDate;
                    if (_cursorIndexOfDate == -1) {
                        _tmpDate = null;
                    } else {
                        _tmpDate = dateConverter.parseDate(_cursor.getString(_cursorIndexOfDate));
                    }
                    final int _tmpHabitId;
                    if (_cursorIndexOfHabitId == -1) {
                        _tmpHabitId = 0;
                    } else {
                        _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
                    }
                    final DayStatus _tmpDayStatus;
                    if (_cursorIndexOfDayStatus == -1) {
                        _tmpDayStatus = null;
                    } else {
                        _tmpDayStatus = enumConverter.status(_cursor.getString(_cursorIndexOfDayStatus));
                    }
                    final String _tmpNotes;
                    if (_cursorIndexOfNotes == -1) {
                        _tmpNotes = null;
                    } else {
                        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                    }
                    _tmpCollection.add(new HabitDay(_tmpDate, _tmpHabitId, _tmpDayStatus, _tmpNotes));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
