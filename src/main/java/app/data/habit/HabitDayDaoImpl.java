package app.data.habit;

import app.data.source.DateConverter;

import com.sybevo.primitives.data.habit.HabitDay;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes habit_days rows keyed by date and habit_id. day_status is written through statusName but
 * read back with DayStatus.valueOf, so statusName must yield constant names.
 */
public final class HabitDayDaoImpl implements HabitDayDaoContract {
    public final DateConverter dateConverter = new DateConverter();
    public final DayStatusConverter enumConverter = new DayStatusConverter();

    public final j0.u.h database;
    public final j0.u.c<HabitDay> habitDayInsertAdapter;
    public final j0.u.b<HabitDay> habitDayUpdateAdapter;
    public final j0.u.n deleteHabitDayStatement;
    public final j0.u.n deleteHabitDaysByHabitStatement;


    public HabitDayDaoImpl(j0.u.h database) {
        this.database = database;
        this.habitDayInsertAdapter = new j0.u.c<HabitDay>(database) {
            @Override
            public String b() {
                // OR IGNORE skips a conflicting row, so an insert never changes a day that is
                // already stored.
                return "INSERT OR IGNORE INTO `habit_days` (`date`,`habit_id`,`day_status`,`notes`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(j0.w.a.f.f stmt, HabitDay value) {
                final String _tmp = dateConverter.formatDate(value.date);
                if (_tmp == null) {
                    stmt.g.bindNull(1);
                } else {
                    stmt.g.bindString(1, _tmp);
                }
                stmt.g.bindLong(2, value.habitId);
                // A null result is stored as NULL, which DayStatus.valueOf later rejects when the
                // row is read.
                final String _tmp_1 = enumConverter.statusName(value.dayStatus);
                if (_tmp_1 == null) {
                    stmt.g.bindNull(3);
                } else {
                    stmt.g.bindString(3, _tmp_1);
                }
                final String _tmpNotes = value.notes;
                if (_tmpNotes == null) {
                    stmt.g.bindNull(4);
                } else {
                    stmt.g.bindString(4, _tmpNotes);
                }
            }
        };
        new AtomicBoolean(false);
        this.habitDayUpdateAdapter = new j0.u.b<HabitDay>(database) {
            @Override
            public String b() {
                // SET and WHERE take date and habit_id from the same object, so the key columns
                // are rewritten with their own values. Moving a day to another date or habit takes
                // a delete and an insert.
                return "UPDATE OR ABORT `habit_days` SET `date` = ?,`habit_id` = ?,`day_status` = ?,`notes` = ? WHERE `date` = ? AND `habit_id` = ?";
            }

            @Override
            public void d(j0.w.a.f.f stmt, HabitDay value) {
                final String _tmp = dateConverter.formatDate(value.date);
                if (_tmp == null) {
                    stmt.g.bindNull(1);
                } else {
                    stmt.g.bindString(1, _tmp);
                }
                stmt.g.bindLong(2, value.habitId);
                final String _tmp_1 = enumConverter.statusName(value.dayStatus);
                if (_tmp_1 == null) {
                    stmt.g.bindNull(3);
                } else {
                    stmt.g.bindString(3, _tmp_1);
                }
                final String _tmpNotes = value.notes;
                if (_tmpNotes == null) {
                    stmt.g.bindNull(4);
                } else {
                    stmt.g.bindString(4, _tmpNotes);
                }
                // Parameters 5 and 6 form the WHERE key and must match the values bound at 1 and
                // 2.
                final String _tmp_2 = dateConverter.formatDate(value.date);
                if (_tmp_2 == null) {
                    stmt.g.bindNull(5);
                } else {
                    stmt.g.bindString(5, _tmp_2);
                }
                stmt.g.bindLong(6, value.habitId);
            }
        };
        this.deleteHabitDayStatement = new j0.u.n(database) {
            @Override
            public String b() {
                return "DELETE FROM habit_days WHERE date = ? AND habit_id = ?";
            }
        };
        this.deleteHabitDaysByHabitStatement = new j0.u.n(database) {
            @Override
            public String b() {
                // Removes every day of one habit, whatever the date.
                return "DELETE FROM habit_days WHERE habit_id = ?";
            }
        };
    }
}
