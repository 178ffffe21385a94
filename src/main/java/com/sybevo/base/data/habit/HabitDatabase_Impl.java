/*
 * Defines the SQLite schema of a Room database with three tables, habits, habit_days and Alarm,
 * and hands out lazily built data-access objects. Both child tables point to habits through a
 * cascading foreign key on habit_id. RoomOpenHelper calls the nested delegate. createAllTables()
 * runs for a new file. onOpen() runs on each open and turns foreign-key enforcement on.
 * onPreMigrate() runs before migrations. onValidateSchema() compares each stored table, keys and
 * indices included, with its expected shape. Each of the four accessor methods keeps one DAO in a
 * volatile field, guarded by this instance's lock.
 */
package com.sybevo.base.data.habit;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.alarm.AlarmDao;
import app.db.alarm.AlarmDao2;
import app.data.habit.HabitDaoContract;
import app.data.habit.HabitDaoImpl;
import app.data.habit.HabitDayDaoContract;
import app.data.habit.HabitDayDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each table appears in createAllTables() as SQL, in onValidateSchema() as an expected shape
 * including its foreign key and index, and in createInvalidationTracker() by name. A change to one needs the same change in the other two.
 */
public final class HabitDatabase_Impl extends HabitDatabase {

    /**
     * Each field is set at most once, by its accessor below, under this instance's lock. volatile
     * makes the unlocked first read see a fully built object.
     */
    public volatile HabitDaoContract habitDao;
    /**
     * Declared as AlarmDao but filled by alarmDao() with an AlarmDao2.
     */
    public volatile AlarmDao alarmDao;
    public volatile HabitDayDaoContract habitDayDao;

    /**
     * Built with version 16 in createOpenHelper(). The open helper compares that number with the
     * version stored in the file to choose between creating, migrating or opening.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // AUTOINCREMENT keeps a deleted habit's id from being reused. The backticks let the
            // column named order, an SQL keyword, serve as an identifier, and any query naming it
            // must quote it as well.
            db.execSQL("CREATE TABLE IF NOT EXISTS `habits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `num_days_per_week` INTEGER, `selected_days_array` TEXT NOT NULL, `order` INTEGER NOT NULL, `legacy_day_array` TEXT NOT NULL)");
            SupportSQLiteDatabase database = db;
            // Rows are keyed by (date, habit_id), so a habit has at most one row per date. The
            // cascades remove a habit's days when the habit is deleted and follow a change of its
            // id, but only while foreign keys are on, as onOpen() ensures.
            database.execSQL("CREATE TABLE IF NOT EXISTS `habit_days` (`date` TEXT NOT NULL, `habit_id` INTEGER NOT NULL, `day_status` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`date`, `habit_id`), FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // The key starts with date, so it cannot serve lookups by habit_id alone. This index
            // lets each delete or id change in habits find the matching child rows without
            // scanning habit_days.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_habit_day_habit_id` ON `habit_days` (`habit_id`)");
            // Alarm rows have their own autoincrement id, so unlike habit_days, one habit may have
            // any number of alarms on the same terms. The same cascades tie these rows to habits.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habit_id` INTEGER NOT NULL, `repeat_day_array` TEXT NOT NULL, `time` TEXT NOT NULL, `message` TEXT, `active` INTEGER NOT NULL, `sound_uri` TEXT, `vibrate` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Serves the same purpose as the habit_days index: habit_id is the child key that each
            // delete or update in habits must look up.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_alarm_habit_id` ON `Alarm` (`habit_id`)");
            // On later opens the helper reads this table back to confirm that the file was built
            // with this schema.
            database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Must equal the first identity string passed to the open helper in createOpenHelper().
            database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26c4be680cdaff15da880433fe1492fc')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            SupportSQLiteDatabase database = db;
            // Each drop uses IF EXISTS, so a file lacking one of the tables still has the others
            // dropped.
            database.execSQL("DROP TABLE IF EXISTS `habits`");
            database.execSQL("DROP TABLE IF EXISTS `habit_days`");
            database.execSQL("DROP TABLE IF EXISTS `Alarm`");
            // Callbacks are told only after all three drops. A null list is skipped.
            List<? extends RoomDatabase.Callback> list = HabitDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    HabitDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs after createAllTables() for a newly created file. It only forwards the event to
            // registered callbacks.
            List<? extends RoomDatabase.Callback> list = HabitDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    HabitDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            HabitDatabase_Impl.this.mDatabase = db;
            // SQLite leaves foreign-key enforcement off by default and sets it per connection, so
            // it is switched on at every open. Without it the CASCADE clauses and the checks on
            // habit_id do nothing. It comes before the tracker and the callbacks, so they already
            // run with enforcement on.
            db.execSQL("PRAGMA foreign_keys = ON");
            // Starts the tracker built by createInvalidationTracker(), so writes to the three
            // tables can notify observers.
            HabitDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> list = HabitDatabase_Impl.this.mCallbacks;
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    HabitDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Drops the triggers Room uses to keep full-text tables in sync, before any migration
            // runs.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Ten entries, one per column of the CREATE TABLE. id is the only key column, and
            // description and num_days_per_week are the only nullable ones.
            HashMap hashMap = new HashMap(10);
            hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, 1));
            hashMap.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, 1));
            hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
            hashMap.put("num_days_per_week", new TableInfo.Column("num_days_per_week", "INTEGER", false, 0, null, 1));
            hashMap.put("selected_days_array", new TableInfo.Column("selected_days_array", "TEXT", true, 0, null, 1));
            hashMap.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
            hashMap.put("legacy_day_array", new TableInfo.Column("legacy_day_array", "TEXT", true, 0, null, 1));
            // Empty sets: habits itself declares no foreign keys or indices, even though both
            // other tables reference it.
            TableInfo habitsTable = new TableInfo("habits", hashMap, new HashSet(0), new HashSet(0));
            TableInfo habitsTableOnDisk = TableInfo.read(db, "habits");
            if (!habitsTable.equals(habitsTableOnDisk)) {
                // The helper turns a false result into an error carrying both shapes. The first
                // mismatch ends the check, so later tables are not reported.
                return new RoomOpenHelper.ValidationResult(false, "habits(com.sybevo.primitives.data.habit.Habit).\n Expected:\n" + habitsTable + "\n Found:\n" + habitsTableOnDisk);
            }
            HashMap hashMap2 = new HashMap(4);
            // The 1 here and the 2 for habit_id give each column's place in the composite key,
            // matching PRIMARY KEY(`date`, `habit_id`) in createAllTables().
            hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
            hashMap2.put("habit_id", new TableInfo.Column("habit_id", "INTEGER", true, 2, null, 1));
            hashMap2.put("day_status", new TableInfo.Column("day_status", "TEXT", true, 0, null, 1));
            hashMap2.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
            HashSet hashSet = new HashSet(1);
            // Expected foreign key from habit_id to habits.id with CASCADE for both actions; it
            // must match the clause in createAllTables().
            hashSet.add(new TableInfo.ForeignKey("habits", "CASCADE", "CASCADE", Arrays.asList("habit_id"), Arrays.asList("id")));
            HashSet hashSet2 = new HashSet(1);
            // false matches the plain, non-unique CREATE INDEX in createAllTables().
            hashSet2.add(new TableInfo.Index("index_habit_day_habit_id", false, Arrays.asList("habit_id")));
            // Columns, foreign keys and indices must all equal what TableInfo.read finds, so a
            // missing index by itself fails the check.
            TableInfo habitDaysTable = new TableInfo("habit_days", hashMap2, hashSet, hashSet2);
            TableInfo habitDaysTableOnDisk = TableInfo.read(db, "habit_days");
            if (!habitDaysTable.equals(habitDaysTableOnDisk)) {
                return new RoomOpenHelper.ValidationResult(false, "habit_days(com.sybevo.primitives.data.habit.HabitDay).\n Expected:\n" + habitDaysTable + "\n Found:\n" + habitDaysTableOnDisk);
            }
            // Nine columns. id is the single key column, and habit_id here is an ordinary NOT NULL
            // column, whereas in habit_days it is part of the key.
            HashMap hashMap3 = new HashMap(9);
            hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap3.put("habit_id", new TableInfo.Column("habit_id", "INTEGER", true, 0, null, 1));
            hashMap3.put("repeat_day_array", new TableInfo.Column("repeat_day_array", "TEXT", true, 0, null, 1));
            hashMap3.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
            hashMap3.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
            hashMap3.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
            hashMap3.put("sound_uri", new TableInfo.Column("sound_uri", "TEXT", false, 0, null, 1));
            hashMap3.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, 1));
            hashMap3.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0, null, 1));
            HashSet hashSet3 = new HashSet(1);
            // The same cascading foreign key as in habit_days, and it must match the Alarm clause
            // in createAllTables().
            hashSet3.add(new TableInfo.ForeignKey("habits", "CASCADE", "CASCADE", Arrays.asList("habit_id"), Arrays.asList("id")));
            HashSet hashSet4 = new HashSet(1);
            // false matches the plain, non-unique index created for Alarm.
            hashSet4.add(new TableInfo.Index("index_alarm_habit_id", false, Arrays.asList("habit_id")));
            TableInfo alarmTable = new TableInfo("Alarm", hashMap3, hashSet3, hashSet4);
            TableInfo alarmTableOnDisk = TableInfo.read(db, "Alarm");
            if (!alarmTable.equals(alarmTableOnDisk)) {
                return new RoomOpenHelper.ValidationResult(false, "Alarm(app.alarm.model.Alarm).\n Expected:\n" + alarmTable + "\n Found:\n" + alarmTableOnDisk);
            }
            // Reached only when all three tables matched.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    @Override
    public AlarmDao alarmDao() {
        AlarmDao alarmDao;
        // This is double-checked creation. Once the object exists, the unlocked read returns it.
        // The re-check inside the lock makes two threads that race here share one AlarmDao2.
        if (this.alarmDao != null) {
            return this.alarmDao;
        }
        synchronized (this) {
            if (this.alarmDao == null) {
                this.alarmDao = new AlarmDao2(this);
            }
            alarmDao = this.alarmDao;
        }
        return alarmDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps register no shadow tables and no views, so only these three tables are
        // tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "habits", "habit_days", "Alarm");
    }

    @Override
    public void clearAllTables() {
        // true tells Room these tables take part in foreign keys, so it relaxes or defers
        // enforcement while deleting every row of the three tables. room_master_table is not
        // touched.
        super.performClear(true, "habits", "habit_days", "Alarm");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 16 is the schema version. A file stored at a lower version goes through migrations
        // before onValidateSchema(). The first string must equal the identity inserted in
        // createAllTables().
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(16), "26c4be680cdaff15da880433fe1492fc", "2ae7ff9528f49e22168235340485a02c");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected with IllegalArgumentException before any helper is built.
        // Otherwise the configured factory builds the helper with openHelper as its callback.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public HabitDaoContract habitDao() {
        HabitDaoContract habitDaoContract;
        // Follows the same pattern as alarmDao(), building one HabitDaoImpl on first use.
        if (this.habitDao != null) {
            return this.habitDao;
        }
        synchronized (this) {
            if (this.habitDao == null) {
                this.habitDao = new HabitDaoImpl(this);
            }
            habitDaoContract = this.habitDao;
        }
        return habitDaoContract;
    }

    @Override
    public HabitDayDaoContract habitDayDao() {
        HabitDayDaoContract habitDayDaoContract;
        // Follows the same pattern, building one HabitDayDaoImpl. All four accessors share this
        // instance's lock, so a first creation briefly blocks the others.
        if (this.habitDayDao != null) {
            return this.habitDayDao;
        }
        synchronized (this) {
            if (this.habitDayDao == null) {
                this.habitDayDao = new HabitDayDaoImpl(this);
            }
            habitDayDaoContract = this.habitDayDao;
        }
        return habitDayDaoContract;
    }
}
