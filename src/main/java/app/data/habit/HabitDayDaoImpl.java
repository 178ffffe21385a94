/*
 * Writes habit_days rows through Room, treating each row as keyed by its date together with its
 * habit_id. An insert adapter with OR IGNORE and an update adapter that matches on both key
 * columns make up upsert, which runs them in one transaction. Two shared delete statements remove
 * either one day or every day of a habit. Dates go through dateConverter and statuses through
 * enumConverter, so the stored text matches what the reading classes parse back.
 */
package app.data.habit;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.source.DateConverter;

import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.HabitDay;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HabitDayDaoImpl implements HabitDayDaoContract {
    public final DateConverter dateConverter = new DateConverter();
    public final DayStatusConverter enumConverter = new DayStatusConverter();

    public final RoomDatabase database;
    public final EntityInsertionAdapter<HabitDay> habitDayInsertAdapter;
    public final EntityDeletionOrUpdateAdapter<HabitDay> habitDayUpdateAdapter;
    public final SharedSQLiteStatement deleteHabitDayStatement;
    /**
     * Its statement takes only a habit id, unlike deleteHabitDayStatement, which also needs a
     * date.
     */
    public final SharedSQLiteStatement deleteHabitDaysByHabitStatement;


    public HabitDayDaoImpl(RoomDatabase database) {
        this.database = database;
        this.habitDayInsertAdapter = new EntityInsertionAdapter<HabitDay>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE means a day that clashes with a stored row is skipped, and
                // insertAndReturnId reports that as -1.
                return "INSERT OR IGNORE INTO `habit_days` (`date`,`habit_id`,`day_status`,`notes`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HabitDay value) {
                final String _tmp = dateConverter.formatDate(value.date);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                stmt.bindLong(2, value.habitId);
                // statusName turns the DayStatus into its stored text, and a null result is stored
                // as NULL.
                final String _tmp_1 = enumConverter.statusName(value.dayStatus);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmpNotes = value.notes;
                if (_tmpNotes == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpNotes);
                }
            }
        };
        new AtomicBoolean(false);
        this.habitDayUpdateAdapter = new EntityDeletionOrUpdateAdapter<HabitDay>(database) {
            @Override
            public String createQuery() {
                // The same date and habitId are bound to SET and to WHERE (positions 5 and 6
                // repeat 1 and 2). In effect only day_status and notes change.
                return "UPDATE OR ABORT `habit_days` SET `date` = ?,`habit_id` = ?,`day_status` = ?,`notes` = ? WHERE `date` = ? AND `habit_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HabitDay value) {
                final String _tmp = dateConverter.formatDate(value.date);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                stmt.bindLong(2, value.habitId);
                final String _tmp_1 = enumConverter.statusName(value.dayStatus);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmpNotes = value.notes;
                if (_tmpNotes == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpNotes);
                }
                final String _tmp_2 = dateConverter.formatDate(value.date);
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                stmt.bindLong(6, value.habitId);
            }
        };
        this.deleteHabitDayStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM habit_days WHERE date = ? AND habit_id = ?";
            }
        };
        this.deleteHabitDaysByHabitStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches every day of one habit, whatever its date.
                return "DELETE FROM habit_days WHERE habit_id = ?";
            }
        };
    }

    @Override
    public void deleteHabitDay(SybeVoDate date, int habitId) {
        final SupportSQLiteStatement _stmt = deleteHabitDayStatement.acquire();
        // There is no null branch here, so date has to format to a non-null string for bindString.
        _stmt.bindString(1, dateConverter.formatDate(date));
        _stmt.bindLong(2, habitId);
        // The acquire above and the release in finally go together so the shared statement can be
        // reused. The delete itself runs in its own transaction.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHabitDayStatement.release(_stmt);
        }
    }

    @Override
    public void deleteHabitDays(int id) {
        final SupportSQLiteStatement _stmt = deleteHabitDaysByHabitStatement.acquire();
        // Example: id 4 removes every habit_days row with habit_id 4, and none if that habit has
        // no days.
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteHabitDaysByHabitStatement.release(_stmt);
        }
    }

    /**
     * Inserts the day, or updates the stored day of the same date and habit.
     */
    @Override
    public void upsert(HabitDay habitDay) {
        database.beginTransaction();
        try {
            // -1 means the insert was skipped. The update then overwrites the status and notes of
            // the row with this date and habit_id.
            if (habitDayInsertAdapter.insertAndReturnId(habitDay) == -1L) {
                habitDayUpdateAdapter.handle(habitDay);
            }
            // Reached only when both steps finish; otherwise endTransaction rolls both back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
