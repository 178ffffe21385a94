/*
 * Stores habits as rows of one SQLite table and maps them to and from Habit objects. Callers add,
 * fetch, update, delete and count habits. Each row holds a name, two date strings, a day count, a
 * skip count, a day array serialized as text, and three reason strings. While reading all rows,
 * getAllHabits repairs any row that lacks a skip count or day array. It builds both from the day
 * count and writes them back through updateHabit.
 */
package com.dalranix.brooks.sybevo.app.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalranix.brooks.sybevo.app.Models.Habit;

import java.util.ArrayList;
import java.util.Arrays;

public class HabitDbHelper extends SQLiteOpenHelper {
    /**
     * Opening a database created at version 1 makes SQLiteOpenHelper call onUpgrade with
     * oldVersion 1 and newVersion 2.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "habits";
    public static final String TABLE_HABITS = "habit_names";

        //TABLE COLUMN NAMES
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "hname";
    public static final String KEY_STARTDATE = "start_date";
    public static final String KEY_ENDDATE = "end_date";
    public static final String KEY_DAYCOUNT = "day_count";
    public static final String KEY_ARRAY= "day_array";
    public static final String KEY_SKIPCOUNT = "skip_count";
    public static final String KEY_REASON_ONE = "reason_one";
    public static final String KEY_REASON_TWO = "reason_two";
    public static final String KEY_REASON_THREE = "reason_three";

    public HabitDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column is INTEGER PRIMARY KEY, so SQLite fills it when an insert omits it. A row
        // inserted without reason values gets '' in those three columns.
        String CREATE_HABITS_TABLE = "CREATE TABLE " + TABLE_HABITS + " ("
                + KEY_ID + " INTEGER PRIMARY KEY, " + KEY_NAME + " TEXT, "
                + KEY_STARTDATE + " TEXT, " + KEY_ENDDATE + " TEXT, "
                + KEY_DAYCOUNT + " INTEGER, "
                + KEY_SKIPCOUNT + " INTEGER, " + KEY_ARRAY + " TEXT, "
                + KEY_REASON_ONE + " TEXT NOT NULL DEFAULT ''"
                + ", " + KEY_REASON_TWO + " TEXT NOT NULL DEFAULT ''"
                + ", " + KEY_REASON_THREE + " TEXT NOT NULL DEFAULT ''"
                + ");";
        db.execSQL(CREATE_HABITS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /*** If NewVersion > OldVersion ***/
        if(newVersion > oldVersion)
        {
            /*** Add 3 new columns ***/
            db.execSQL("ALTER TABLE "+ TABLE_HABITS + " ADD COLUMN " + KEY_REASON_ONE + " TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE "+ TABLE_HABITS + " ADD COLUMN " + KEY_REASON_TWO + " TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE "+ TABLE_HABITS + " ADD COLUMN " + KEY_REASON_THREE + " TEXT NOT NULL DEFAULT ''");
        }
    }
    // Adding new habit
    public void addHabit(Habit habit) {
        // KEY_ID is never put, so SQLite assigns the new row's id itself. The day array is stored
        // as the habit's serialized string.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, habit.getName()); // Habit Name
        values.put(KEY_STARTDATE, habit.getStartDate()); // Habit Start Date
        values.put(KEY_ENDDATE, habit.getEndDate()); // Habit End Date
        values.put(KEY_DAYCOUNT, habit.getDayCount()); // Habit day count
        values.put(KEY_ARRAY, habit.getDayArrayString());// integer array for days
        values.put(KEY_SKIPCOUNT, habit.getSkip_count());// integer for day skipping
        values.put(KEY_REASON_ONE, habit.getReasonOne());
        values.put(KEY_REASON_TWO, habit.getReasonTwo());
        values.put(KEY_REASON_THREE, habit.getReasonThree());

        // Inserting Row
        db.insert(TABLE_HABITS, null, values);
        db.close(); // Closing database connection
    }

    // Getting single habit
    public Habit getHabit(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The projection order fixes the cursor indices 0 to 9 that are read below.
        Cursor cursor = db.query(TABLE_HABITS, new String[]{KEY_ID,
                        KEY_NAME, KEY_STARTDATE, KEY_ENDDATE,KEY_DAYCOUNT,
                        KEY_SKIPCOUNT,KEY_ARRAY,KEY_REASON_ONE,
                        KEY_REASON_TWO, KEY_REASON_THREE }, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // If no row has this id, the cursor is empty and an empty Habit is returned.
        if (cursor != null)
            cursor.moveToFirst();


        Habit habit = new Habit();
        // An id with no matching row leaves the cursor empty. The caller then gets a Habit built
        // by its default constructor with no fields set from the database.
        if (cursor != null && cursor.getCount() > 0) {
            // Numeric columns are read as text and parsed, so a null value would throw
            // NumberFormatException.
            habit.setID(Integer.parseInt(cursor.getString(0)));
            habit.setName(cursor.getString(1));
            habit.setStartDate(cursor.getString(2));
            habit.setEndDate(cursor.getString(3));
            habit.setDayCount(Integer.parseInt(cursor.getString(4)));
            habit.setSkip_count(Integer.parseInt(cursor.getString(5)));
            habit.setDayArrayString(cursor.getString(6));
            habit.setReasonOne(cursor.getString(7));
            habit.setReasonTwo(cursor.getString(8));
            habit.setReasonThree(cursor.getString(9));
            cursor.close();
        }
        return habit;
    }

    // Getting All Habits
    public ArrayList<Habit> getAllHabits() {
        ArrayList<Habit> habitList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_HABITS;

        // The loop below may write rows back through updateHabit on this same helper.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Habit habit = new Habit();
                // SELECT * is read by column name through getColumnIndex, so the result does not
                // depend on the order of the table's columns.
                habit.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID))));
                habit.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                habit.setStartDate(cursor.getString(cursor.getColumnIndex(KEY_STARTDATE)));
                habit.setEndDate(cursor.getString(cursor.getColumnIndex(KEY_ENDDATE)));
                habit.setDayCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAYCOUNT))));
                // If there isnt a skip count, it needs to be initialized as it wouldn't be included below
                if(cursor.getColumnIndex(KEY_SKIPCOUNT) != -1 && cursor.getColumnIndex(KEY_ARRAY) != -1
                        && cursor.getString(cursor.getColumnIndex(KEY_SKIPCOUNT)) != null
                        && cursor.getString(cursor.getColumnIndex(KEY_ARRAY)) != null)
                {
                    habit.setSkip_count(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SKIPCOUNT))));
                    habit.setDayArrayString(cursor.getString(cursor.getColumnIndex(KEY_ARRAY)));
                }
                else
                {
                    //Use past data to set 49 days, before new habit day array
                    int daysToCreate = habit.getDayCount();
                    // The array has 49 slots, and the first dayCount slots are set to 1. For
                    // example, a day count of 3 gives "[1, 1, 1, 0, 0, …]" through
                    // Arrays.toString. A count of 49 or more fills every slot, and zero or a
                    // negative count leaves all slots 0.
                    int[] dayIntArray = new int[49];
                    for(int i = 0; i <= 48; i++)
                    {
                        if(i < daysToCreate)
                        {
                            dayIntArray[i] = 1;
                        }
                        else
                        {
                            dayIntArray[i] = 0;
                        }
                    }
                    String dayArrayString = Arrays.toString(dayIntArray);
                    habit.setSkip_count(0);
                    habit.setDayArrayString(dayArrayString);
                    // Writing the rebuilt values back means the next read of this row takes the
                    // first branch.
                    updateHabit(habit);
                }

                //Reasons as to why habit was created
                habit.setReasonOne(cursor.getString(cursor.getColumnIndex(KEY_REASON_ONE)));
                habit.setReasonTwo(cursor.getString(cursor.getColumnIndex(KEY_REASON_TWO)));
                habit.setReasonThree(cursor.getString(cursor.getColumnIndex(KEY_REASON_THREE)));

                // Adding habit to list
                habitList.add(habit);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return habit list
        return habitList;
    }

    // Updating single habit
    public void updateHabit(Habit habit) {
        // This method does not close the database. getAllHabits relies on that because it calls
        // this while its own cursor is still open.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, habit.getID());
        values.put(KEY_NAME, habit.getName());
        values.put(KEY_STARTDATE, String.valueOf(habit.getStartDate()));
        values.put(KEY_ENDDATE, habit.getEndDate());
        values.put(KEY_DAYCOUNT, habit.getDayCount());
        values.put(KEY_SKIPCOUNT, habit.getSkip_count());
        values.put(KEY_ARRAY, habit.getDayArrayString());
        values.put(KEY_REASON_ONE, habit.getReasonOne());
        values.put(KEY_REASON_TWO, habit.getReasonTwo());
        values.put(KEY_REASON_THREE, habit.getReasonThree());
        // updating row
        db.update(TABLE_HABITS, values, KEY_ID + " = " + habit.getID(), null);
    }

    // Deleting single habit
    public void deleteHabit(Habit habit) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The row is matched by id, and an id with no row deletes nothing.
        db.delete(TABLE_HABITS, KEY_ID + "=" + habit.getID(), null);
        db.close();
    }

    // Getting habits Count
    public int getHabitsCount() {
        // The count comes from loading every row and reading cursor.getCount, so an empty table
        // gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_HABITS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }


}
