package com.sybevo.base.data.habit;

import android.content.Context;

import app.db.alarm.AlarmDao;
import app.db.alarm.AlarmDao2;
import app.data.habit.HabitDaoContract;
import app.data.habit.HabitDaoImpl;
import app.data.habit.HabitDayDaoContract;
import app.data.habit.HabitDayDaoImpl;

import j0.u.f;
import j0.u.h;
import j0.u.i;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Each table appears in a() as SQL, in g() as an expected shape including its foreign key and
 * index, and in e() by name. A change to one needs the same change in the other two.
 */
public final class HabitDatabase_Impl extends HabitDatabase {

    public volatile HabitDaoContract habitDao;
    public volatile AlarmDao alarmDao;
    public volatile HabitDayDaoContract habitDayDao;

    public class OpenHelperDelegate extends i.a {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void a(j0.w.a.b db) {
            ((j0.w.a.f.a) db).g.execSQL("CREATE TABLE IF NOT EXISTS `habits` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `description` TEXT, `type` TEXT NOT NULL, `num_days_per_week` INTEGER, `selected_days_array` TEXT NOT NULL, `order` INTEGER NOT NULL, `legacy_day_array` TEXT NOT NULL)");
            j0.w.a.f.a database = (j0.w.a.f.a) db;
            // Rows are keyed by (date, habit_id), so a habit has at most one row per date. The
            // cascades remove a habit's days when the habit is deleted and follow a change of its
            // id, but only while foreign keys are on, as d() ensures.
            database.g.execSQL("CREATE TABLE IF NOT EXISTS `habit_days` (`date` TEXT NOT NULL, `habit_id` INTEGER NOT NULL, `day_status` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`date`, `habit_id`), FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Indexing the child column lets cascades from habits find the matching rows without
            // scanning the whole table.
            database.g.execSQL("CREATE INDEX IF NOT EXISTS `index_habit_day_habit_id` ON `habit_days` (`habit_id`)");
            // Alarm cascades on its habit in the same way. habit_id is not unique here, so one
            // habit can have any number of alarms.
            database.g.execSQL("CREATE TABLE IF NOT EXISTS `Alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `habit_id` INTEGER NOT NULL, `repeat_day_array` TEXT NOT NULL, `time` TEXT NOT NULL, `message` TEXT, `active` INTEGER NOT NULL, `sound_uri` TEXT, `vibrate` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, FOREIGN KEY(`habit_id`) REFERENCES `habits`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            database.g.execSQL("CREATE INDEX IF NOT EXISTS `index_alarm_habit_id` ON `Alarm` (`habit_id`)");
            database.g.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Must equal the first identity string passed to the open helper in f().
            database.g.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '26c4be680cdaff15da880433fe1492fc')");
        }

        @Override
        public void b(j0.w.a.b db) {
            j0.w.a.f.a database = (j0.w.a.f.a) db;
            database.g.execSQL("DROP TABLE IF EXISTS `habits`");
            database.g.execSQL("DROP TABLE IF EXISTS `habit_days`");
            database.g.execSQL("DROP TABLE IF EXISTS `Alarm`");
            List<h.b> list = HabitDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (HabitDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void c(j0.w.a.b db) {
            List<h.b> list = HabitDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (HabitDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void d(j0.w.a.b db) {
            HabitDatabase_Impl.this.a_5 = db;
            ((j0.w.a.f.a) db).g.execSQL("PRAGMA foreign_keys = ON");
            HabitDatabase_Impl.this.i(db);
            List<h.b> list = HabitDatabase_Impl.this.h_3;
            if (list != null) {
                int size = list.size();
                // Every registered callback must be non-null
                for (int i = 0; i < size; i++) {
                    if (HabitDatabase_Impl.this.h_3.get(i) == null) {
                        throw null;
                    }
                }
            }
        }

        @Override
        public void e(j0.w.a.b db) {
        }

        @Override
        public void f(j0.w.a.b db) {
            j0.u.q.b.a(db);
        }

        /**
         * Checks habits, habit_days and Alarm in that order and returns on the first mismatch,
         * with the expected and found shapes in the message.
         */
        @Override
        public i.b g(j0.w.a.b db) {
            HashMap hashMap = new HashMap(10);
            hashMap.put("id", new j0.u.q.c.a("id", "INTEGER", true, 1, null, 1));
            hashMap.put("name", new j0.u.q.c.a("name", "TEXT", true, 0, null, 1));
            hashMap.put("start_date", new j0.u.q.c.a("start_date", "TEXT", true, 0, null, 1));
            hashMap.put("end_date", new j0.u.q.c.a("end_date", "TEXT", true, 0, null, 1));
            hashMap.put("description", new j0.u.q.c.a("description", "TEXT", false, 0, null, 1));
            hashMap.put("type", new j0.u.q.c.a("type", "TEXT", true, 0, null, 1));
            hashMap.put("num_days_per_week", new j0.u.q.c.a("num_days_per_week", "INTEGER", false, 0, null, 1));
            hashMap.put("selected_days_array", new j0.u.q.c.a("selected_days_array", "TEXT", true, 0, null, 1));
            hashMap.put("order", new j0.u.q.c.a("order", "INTEGER", true, 0, null, 1));
            hashMap.put("legacy_day_array", new j0.u.q.c.a("legacy_day_array", "TEXT", true, 0, null, 1));
            j0.u.q.c habitsTable = new j0.u.q.c("habits", hashMap, new HashSet(0), new HashSet(0));
            j0.u.q.c habitsTableOnDisk = j0.u.q.c.a(db, "habits");
            if (!habitsTable.equals(habitsTableOnDisk)) {
                return new i.b(false, "habits(com.sybevo.primitives.data.habit.Habit).\n Expected:\n" + habitsTable + "\n Found:\n" + habitsTableOnDisk);
            }
            HashMap hashMap2 = new HashMap(4);
            // The 1 here and the 2 for habit_id give each column's place in the composite key,
            // matching PRIMARY KEY(`date`, `habit_id`) in a().
            hashMap2.put("date", new j0.u.q.c.a("date", "TEXT", true, 1, null, 1));
            hashMap2.put("habit_id", new j0.u.q.c.a("habit_id", "INTEGER", true, 2, null, 1));
            hashMap2.put("day_status", new j0.u.q.c.a("day_status", "TEXT", true, 0, null, 1));
            hashMap2.put("notes", new j0.u.q.c.a("notes", "TEXT", false, 0, null, 1));
            HashSet hashSet = new HashSet(1);
            // Expected foreign key from habit_id to habits.id with CASCADE for both actions; it
            // must match the clause in a().
            hashSet.add(new j0.u.q.c.b("habits", "CASCADE", "CASCADE", Arrays.asList("habit_id"), Arrays.asList("id")));
            HashSet hashSet2 = new HashSet(1);
            // false matches the plain, non-unique CREATE INDEX in a().
            hashSet2.add(new j0.u.q.c.d_2("index_habit_day_habit_id", false, Arrays.asList("habit_id")));
            j0.u.q.c habitDaysTable = new j0.u.q.c("habit_days", hashMap2, hashSet, hashSet2);
            j0.u.q.c habitDaysTableOnDisk = j0.u.q.c.a(db, "habit_days");
            if (!habitDaysTable.equals(habitDaysTableOnDisk)) {
                return new i.b(false, "habit_days(com.sybevo.primitives.data.habit.HabitDay).\n Expected:\n" + habitDaysTable + "\n Found:\n" + habitDaysTableOnDisk);
            }
            HashMap hashMap3 = new HashMap(9);
            hashMap3.put("id", new j0.u.q.c.a("id", "INTEGER", true, 1, null, 1));
            // habit_id takes 0 here, unlike in habit_days, because Alarm is keyed by its own id.
            hashMap3.put("habit_id", new j0.u.q.c.a("habit_id", "INTEGER", true, 0, null, 1));
            hashMap3.put("repeat_day_array", new j0.u.q.c.a("repeat_day_array", "TEXT", true, 0, null, 1));
            hashMap3.put("time", new j0.u.q.c.a("time", "TEXT", true, 0, null, 1));
            hashMap3.put("message", new j0.u.q.c.a("message", "TEXT", false, 0, null, 1));
            hashMap3.put("active", new j0.u.q.c.a("active", "INTEGER", true, 0, null, 1));
            hashMap3.put("sound_uri", new j0.u.q.c.a("sound_uri", "TEXT", false, 0, null, 1));
            hashMap3.put("vibrate", new j0.u.q.c.a("vibrate", "INTEGER", true, 0, null, 1));
            hashMap3.put("repeat", new j0.u.q.c.a("repeat", "INTEGER", true, 0, null, 1));
            HashSet hashSet3 = new HashSet(1);
            hashSet3.add(new j0.u.q.c.b("habits", "CASCADE", "CASCADE", Arrays.asList("habit_id"), Arrays.asList("id")));
            HashSet hashSet4 = new HashSet(1);
            hashSet4.add(new j0.u.q.c.d_2("index_alarm_habit_id", false, Arrays.asList("habit_id")));
            j0.u.q.c alarmTable = new j0.u.q.c("Alarm", hashMap3, hashSet3, hashSet4);
            j0.u.q.c alarmTableOnDisk = j0.u.q.c.a(db, "Alarm");
            if (!alarmTable.equals(alarmTableOnDisk)) {
                return new i.b(false, "Alarm(com.sybevo.primitives.data.reminder.Alarm).\n Expected:\n" + alarmTable + "\n Found:\n" + alarmTableOnDisk);
            }
            return new i.b(true, null);
        }
    }

    /**
     * The cached DAO is returned without locking. The check inside the lock ensures only one
     * AlarmDao2 is built even when threads race. The three getters share the lock on this.
     */
    @Override
    public AlarmDao alarmDao() {
        AlarmDao alarmDao;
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
    public f e() {
        return new f(this, new HashMap(0), new HashMap(0), "habits", "habit_days", "Alarm");
    }

    @Override
    public j0.w.a.c f(j0.u.a configuration) {
        // 16 is the version given to OpenHelperDelegate; the first string must equal the hash
        // written in a().
        j0.u.i openHelper = new j0.u.i(configuration, new OpenHelperDelegate(16), "26c4be680cdaff15da880433fe1492fc", "2ae7ff9528f49e22168235340485a02c");
        Context context = configuration.b;
        String name = configuration.c;
        // Only the context is checked; name is passed on as is.
        if (context != null) {
            return configuration.a.a(new j0.w.a.c.b(context, name, openHelper));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Same double-checked pattern; builds one HabitDaoImpl.
     */
    @Override
    public HabitDaoContract habitDao() {
        HabitDaoContract habitDaoContract;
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

    /**
     * Same double-checked pattern; builds one HabitDayDaoImpl.
     */
    @Override
    public HabitDayDaoContract habitDayDao() {
        HabitDayDaoContract habitDayDaoContract;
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
