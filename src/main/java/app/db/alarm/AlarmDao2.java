/*
 * Stores alarms in the Alarm table through Room. An insertion adapter and an update adapter both
 * bind the nine columns from an Alarm, using its position field as the id, and a shared DELETE
 * removes one alarm by id. insertAlarm wraps AlarmDao's default insertAlarm in a transaction,
 * while insert and update run their single statement directly. getAlarm only prepares a lookup by
 * id; FirstAlarmQuery does that work when the returned Maybe is subscribed to.
 */
package app.db.alarm;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.alarm.model.Alarm;

import io.reactivex.Maybe;

@SuppressWarnings("unchecked")
public final class AlarmDao2 implements AlarmDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<Alarm> alarmInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Alarm> alarmUpdateAdapter;
    public final SharedSQLiteStatement deleteAlarmStatement;

    public AlarmDao2(RoomDatabase database) {
        this.database = database;
        alarmInsertionAdapter = new EntityInsertionAdapter<Alarm>(database) {
            @Override
            public String createQuery() {
                // nullif turns a position of 0 into NULL for id, e.g. position 0 inserts id NULL
                // while position 7 inserts 7; INSERT OR IGNORE skips a row that breaks a
                // constraint instead of throwing.
                return "INSERT OR IGNORE INTO `Alarm` (`id`,`habit_id`,`repeat_day_array`,`time`,`message`,`active`,`sound_uri`,`vibrate`,`repeat`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm alarm) {
                // Binding order must follow the column list: id, habit_id, repeat_day_array, time,
                // message, active, sound_uri, vibrate, repeat, with null strings written as NULL.
                stmt.bindLong(1, alarm.position);
                stmt.bindLong(2, alarm.habitId);
                if (alarm.repeatDayArray == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, alarm.repeatDayArray);
                }
                if (alarm.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, alarm.time);
                }
                if (alarm.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, alarm.message);
                }
                // active, vibrate and repeat are stored as 1 or 0; the alarm query classes read
                // any nonzero value back as true.
                stmt.bindLong(6, alarm.active ? 1 : 0);
                if (alarm.soundUri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, alarm.soundUri);
                }
                stmt.bindLong(8, alarm.vibrate ? 1 : 0);
                stmt.bindLong(9, alarm.repeat ? 1 : 0);
            }
        };
        alarmUpdateAdapter = new EntityDeletionOrUpdateAdapter<Alarm>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT throws on a constraint clash and undoes this statement's
                // changes; the row is found by id equal to position, and id is rewritten to that
                // same value, so an alarm whose position matches no row changes nothing.
                return "UPDATE OR ABORT `Alarm` SET `id` = ?,`habit_id` = ?,`repeat_day_array` = ?,`time` = ?,`message` = ?,`active` = ?,`sound_uri` = ?,`vibrate` = ?,`repeat` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm alarm) {
                stmt.bindLong(1, alarm.position);
                stmt.bindLong(2, alarm.habitId);
                if (alarm.repeatDayArray == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, alarm.repeatDayArray);
                }
                if (alarm.time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, alarm.time);
                }
                if (alarm.message == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, alarm.message);
                }
                stmt.bindLong(6, alarm.active ? 1 : 0);
                if (alarm.soundUri == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, alarm.soundUri);
                }
                stmt.bindLong(8, alarm.vibrate ? 1 : 0);
                stmt.bindLong(9, alarm.repeat ? 1 : 0);
                // WHERE clause
                stmt.bindLong(10, alarm.position);
            }
        };
        deleteAlarmStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Alarm WHERE id = ?";
            }
        };
    }

    @Override
    public long insertAlarm(final Alarm alarm) {
        database.beginTransaction();
        long alarmId;
        try {
            // The default implementation's reads and writes run inside this transaction and commit
            // together; the id it returns is passed through unchanged.
            alarmId = AlarmDao.DefaultImpls.insertAlarm(this, alarm);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return alarmId;
    }

    @Override
    public long insert(Alarm alarm) {
        // Returns the new row id and opens no transaction of its own, unlike insertAlarm, so only
        // a caller's transaction groups it with other writes.
        return alarmInsertionAdapter.insertAndReturnId(alarm);
    }

    @Override
    public void update(Alarm alarm) {
        // The updated-row count from handle is dropped, so updating an alarm with no matching row
        // is silent.
        alarmUpdateAdapter.handle(alarm);
    }

    @Override
    public void deleteAlarm(int id) {
        // Acquired and bound before the transaction opens and released in finally, so the shared
        // statement is returned even if the delete fails; an id with no row is not an error.
        final SupportSQLiteStatement _stmt = deleteAlarmStatement.acquire();
        _stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAlarmStatement.release(_stmt);
        }
    }

    @Override
    public Maybe<Alarm> getAlarm(int id) {
        // Only binds the id here; the query runs when the Maybe is subscribed, and
        // FirstAlarmQuery's null for no match makes the Maybe complete empty rather than fail.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Alarm WHERE id = ?", 1);
        _statement.bindLong(1, id);
        return Maybe.fromCallable(new FirstAlarmQuery(this, _statement));
    }
}
