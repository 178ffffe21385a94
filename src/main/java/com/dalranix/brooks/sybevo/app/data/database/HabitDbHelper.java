/*
 * Stores habits, their alarms and their notes in one SQLite database of three tables, and maps
 * rows to and from the Habit, Alarm and Note models. SQLiteOpenHelper runs onCreate on a fresh
 * install, which builds every table at the full current schema, or runs onUpgrade when the stored
 * version is lower, which adds the missing columns and tables step by step. Each public read or
 * write method opens the database, does its work and closes it again, so callers hold no
 * connection between calls. getAllHabits can write repaired rows back through updateHabit, and
 * getNotesForHabit reads the owning habit through getHabit for every note it returns.
 */
package com.dalranix.brooks.sybevo.app.data.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.v4.util.ArrayMap;

import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.Note;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps two ways of building the schema that must end with the same columns: onCreate for new
 * databases and the chained steps in onUpgrade for older ones. A new column needs a line in each,
 * a put in the matching add and update methods, and a read in the matching get methods.
 */
public class HabitDbHelper extends SQLiteOpenHelper
{
	/**
	 * SQLiteOpenHelper stores this number in the database file; when a device holds a lower one,
	 * onUpgrade runs from that number up to this one, so raising it needs a matching case in
	 * onUpgrade.
	 */
	private final static int DATABASE_VERSION = 10;
	private final static String DATABASE_NAME = "habits";
	private final static String TABLE_NOTES = "notes"; //Added DATABASE_VERSION 7
	public final static String TABLE_HABITS = "habit_names";
	private final static String TABLE_ALARMS = "alarms"; //Added DATABASE_VERSION 3
	/**
	 * Primary key of the habit table, and the only column that updateHabit and deleteHabit match
	 * rows on.
	 */
	public final static String KEY_ID = "id";
	public final static String KEY_NAME = "hname";
	public final static String KEY_STARTDATE = "start_date";
	public final static String KEY_ENDDATE = "end_date";
	public final static String KEY_DAYCOUNT = "day_count";
	public final static String KEY_SKIPCOUNT = "skip_count";
	/**
	 * Holds the habit's day array as text; the fallback in getAllHabits writes it in
	 * Arrays.toString form, such as "[1, 1, 0, ...]".
	 */
	public final static String KEY_ARRAY = "day_array";
	public final static String KEY_REASON_ONE = "reason_one"; //Added DATABASE_VERSION 2
	public final static String KEY_REASON_TWO = "reason_two"; //Added DATABASE_VERSION 2
	public final static String KEY_REASON_THREE = "reason_three"; //Added DATABASE_VERSION 2
	public final static String KEY_ALARM_ID_ARRAY = "alarm_ids"; //Added DATABASE_VERSION 3
	public final static String KEY_HABIT_DESCRIPTION = "habit_description"; //Added DATABASE_VERSION 4
	public final static String KEY_HABIT_TYPE = "habit_type"; //Added DATABASE_VERSION 8
	public final static String KEY_NUM_DAYS_PER_WEEK = "habit_num_days_per_week"; //Added DATABASE_VERSION 8
	public final static String KEY_SELECTED_DAYS_ARRAY = "habit_selected_days_array"; //Added DATABASE_VERSION 8
	public final static String KEY_HABIT_LIST_ORDER = "habit_list_order"; //Added DATABASE_VERSION 9
	/**
	 * The alarm and note column names below are private, so only this class reads or writes those
	 * tables by name.
	 */
	private final static String KEY_ALARM_TIME = "alarm_time";
	/**
	 * Each day flag column holds 1 when the alarm is on for that day; every reader treats any
	 * other value as off.
	 */
	private final static String KEY_SUN_ON = "sun";
	private final static String KEY_MON_ON = "mon";
	private final static String KEY_TUES_ON = "tues";
	private final static String KEY_WED_ON = "wed";
	private final static String KEY_THURS_ON = "thurs";
	private final static String KEY_FRI_ON = "fri";
	private final static String KEY_SAT_ON = "sat";
	private final static String KEY_ALARM_MESSAGE = "custom_message"; //Added DATABASE_VERSION 5
	/**
	 * One integer per weekday, default 0, written from and read back into the Alarm's per-day UUID
	 * getters and setters.
	 */
	private final static String KEY_ALARM_UUID_MON = "alarm_uuid_mon"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_TUES = "alarm_uuid_tues"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_WED = "alarm_uuid_wed"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_THURS = "alarm_uuid_thurs"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_FRI = "alarm_uuid_fri"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_SAT = "alarm_uuid_sat"; //Added DATABASE_VERSION 6
	private final static String KEY_ALARM_UUID_SUN = "alarm_uuid_sun"; //Added DATABASE_VERSION 6
	/**
	 * Links an alarm row to a habit row by id; on upgraded databases existing alarm rows receive
	 * -1, while the onCreate schema gives this column no default.
	 */
	private final static String KEY_ALARM_HABIT_ID = "alarm_habit_id"; //Added DATABASE_VERSION 10
	/**
	 * Both the alarm and note tables name their key "_id"; separate constants keep each table's
	 * key independent.
	 */
	private final static String KEY_ID_ALARM = "_id";

	private final static String KEY_ID_NOTE = "_id";
	/**
	 * Holds the habit id a note belongs to, which the note queries below filter on.
	 */
	private final static String KEY_NOTE_HABIT = "note_habit";
	private final static String KEY_NOTE_DAY = "note_day";
	private final static String KEY_NOTE_TEXT = "note_text";

	public HabitDbHelper(Context context)
	{
		// Passes a null cursor factory so the default cursors are used; the database file is
		// opened or created on the first getReadableDatabase or getWritableDatabase call, not
		// here.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Builds the habit table at the full current schema in one statement; the NOT NULL DEFAULT
		// '' text columns mean a row inserted without them holds an empty string rather than null.
		String CREATE_TABLE = "CREATE TABLE " + TABLE_HABITS + " ("
				+ KEY_ID + " INTEGER PRIMARY KEY, " + KEY_NAME + " TEXT, "
				+ KEY_STARTDATE + " TEXT, "
				+ KEY_ENDDATE + " TEXT, "
				+ KEY_DAYCOUNT + " INTEGER, "
				+ KEY_SKIPCOUNT + " INTEGER, "
				+ KEY_ARRAY + " TEXT, "
				+ KEY_REASON_ONE + " TEXT NOT NULL DEFAULT '', "
				+ KEY_REASON_TWO + " TEXT NOT NULL DEFAULT '', "
				+ KEY_REASON_THREE + " TEXT NOT NULL DEFAULT '', "
				+ KEY_ALARM_ID_ARRAY + " TEXT NOT NULL DEFAULT '', "
				+ KEY_HABIT_DESCRIPTION + " TEXT NOT NULL DEFAULT '', "
				+ KEY_HABIT_TYPE + " INTEGER DEFAULT 0, "
				+ KEY_NUM_DAYS_PER_WEEK + " INTEGER DEFAULT 1, "
				+ KEY_SELECTED_DAYS_ARRAY + " TEXT NOT NULL DEFAULT '', "
				+ KEY_HABIT_LIST_ORDER + " INTEGER DEFAULT 0"
				+ ");";
		// Here the habit id column sits third, while the upgrade path appends it last; readers
		// that use getColumnIndex or their own projection do not depend on position, so both
		// layouts read the same.
		String CREATE_ALARMS_TABLE = "CREATE TABLE " + TABLE_ALARMS + " ("
				+ KEY_ID_ALARM + " INTEGER PRIMARY KEY, "
				+ KEY_ALARM_TIME + " TEXT, "
				+ KEY_ALARM_HABIT_ID + " INTEGER, "
				+ KEY_MON_ON + " INTEGER, "
				+ KEY_TUES_ON + " INTEGER, "
				+ KEY_WED_ON + " INTEGER, "
				+ KEY_THURS_ON + " INTEGER, "
				+ KEY_FRI_ON + " INTEGER, "
				+ KEY_SAT_ON + " INTEGER, "
				+ KEY_SUN_ON + " INTEGER, "
				+ KEY_ALARM_MESSAGE + " TEXT NOT NULL DEFAULT '', "
				+ KEY_ALARM_UUID_MON + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_TUES + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_WED + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_THURS + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_FRI + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_SAT + " INTEGER DEFAULT 0, "
				+ KEY_ALARM_UUID_SUN + " INTEGER DEFAULT 0"
				+ ");";
		// Same note table definition as the upgrade step creates, so new and upgraded databases
		// match.
		String CREATE_NOTES_TABLE = "CREATE TABLE " + TABLE_NOTES + " ("
				+ KEY_ID_NOTE + " INTEGER PRIMARY KEY, "
				+ KEY_NOTE_HABIT + " INTEGER, "
				+ KEY_NOTE_DAY + " INTEGER, "
				+ KEY_NOTE_TEXT + " TEXT NOT NULL DEFAULT ''"
				+ ");";
		// Runs only for a database with no stored version, so onUpgrade is not called for this
		// install until DATABASE_VERSION is raised.
		db.execSQL(CREATE_TABLE);
		db.execSQL(CREATE_ALARMS_TABLE);
		db.execSQL(CREATE_NOTES_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Statements for every upgrade step are built up front; only those reached by the switch
		// below are executed.
		String DATABASE_ALTER_HABIT_TABLE_V2_1 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_REASON_ONE + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 2
		String DATABASE_ALTER_HABIT_TABLE_V2_2 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_REASON_TWO + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 2
		String DATABASE_ALTER_HABIT_TABLE_V2_3 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_REASON_THREE + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 2
		String DATABASE_ALTER_HABIT_TABLE_V3 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_ALARM_ID_ARRAY + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 3
		// Creates the alarm table in its narrower early form; the message, per-day UUID and habit
		// id columns are then added by later cases, so after falling through to the end it has the
		// same columns as in onCreate.
		String ALARM_TABLE_CREATE = "CREATE TABLE " + TABLE_ALARMS + " ("
				+ KEY_ID_ALARM + " INTEGER PRIMARY KEY, "
				+ KEY_ALARM_TIME + " TEXT, "
				+ KEY_MON_ON + " INTEGER, "
				+ KEY_TUES_ON + " INTEGER, "
				+ KEY_WED_ON + " INTEGER, "
				+ KEY_THURS_ON + " INTEGER, "
				+ KEY_FRI_ON + " INTEGER, "
				+ KEY_SAT_ON + " INTEGER, "
				+ KEY_SUN_ON + " INTEGER"
				+ ");";// Added DATABASE_VERSION 3
		String DATABASE_ALTER_HABIT_TABLE_V4 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_HABIT_DESCRIPTION + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 4
		String DATABASE_ALTER_ALARM_TABLE_V5 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_MESSAGE + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 5
		String DATABASE_ALTER_ALARM_TABLE_V6_1 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_MON + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_2 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_TUES + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_3 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_WED + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_4 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_THURS + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_5 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_FRI + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_6 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_SAT + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		String DATABASE_ALTER_ALARM_TABLE_V6_7 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_UUID_SUN + " INTEGER DEFAULT 0"; // Added DATABASE_VERSION 6
		// Created with the same columns as in onCreate, so no later step alters the note table.
		String NOTE_TABLE_CREATE = "CREATE TABLE " + TABLE_NOTES + " ("
				+ KEY_ID_NOTE + " INTEGER PRIMARY KEY, "
				+ KEY_NOTE_HABIT + " INTEGER, "
				+ KEY_NOTE_DAY + " INTEGER, "
				+ KEY_NOTE_TEXT + " TEXT NOT NULL DEFAULT ''"
				+ ");";
		String DATABASE_ALTER_HABIT_TABLE_V8_1 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_HABIT_TYPE + " INTEGER DEFAULT 0"; //Added DATABASE_VERSION 8
		String DATABASE_ALTER_HABIT_TABLE_V8_2 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_NUM_DAYS_PER_WEEK + " INTEGER DEFAULT 1"; //Added DATABASE_VERSION 8
		String DATABASE_ALTER_HABIT_TABLE_V8_3 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_SELECTED_DAYS_ARRAY + " TEXT NOT NULL DEFAULT ''"; //Added DATABASE_VERSION 8
		String DATABASE_ALTER_HABIT_TABLE_V9 = "ALTER TABLE " + TABLE_HABITS + " ADD COLUMN " + KEY_HABIT_LIST_ORDER + " INTEGER DEFAULT 0"; //Added DATABASE_VERSION 9
		// Existing alarm rows get -1 here, which the alarm readers parse as a plain integer habit
		// id.
		String DATABASE_ALTER_ALARM_TABLE_V10 = "ALTER TABLE " + TABLE_ALARMS + " ADD COLUMN " + KEY_ALARM_HABIT_ID + " INTEGER DEFAULT -1"; // Added DATABASE_VERSION 10

		// Each case falls through to the next until the target version is reached
		switch (oldVersion + 1)
		{

			// Entering at oldVersion + 1 applies only the steps the stored database lacks. For
			// example oldVersion 6 enters at case 7, creates the note table, then runs cases 8, 9
			// and 10 and stops at the break in case 10 because newVersion is 10.
			case 2:
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V2_1);
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V2_2);
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V2_3);
				// Each guard ends the chain once the schema reaches newVersion, so an upgrade to
				// an intermediate version does not run later steps.
				if (newVersion == 2)
				{
					break;
				}

			case 3:
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V3);
				// The alarm table must exist before cases 5, 6 and 10 alter it; falling through
				// from here keeps that order for any start below version 3.
				db.execSQL(ALARM_TABLE_CREATE);
				if (newVersion == 3)
				{
					break;
				}

			case 4:
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V4);
				if (newVersion == 4)
				{
					break;
				}

			case 5:
				// Adds the custom message column to the alarm table created in case 3.
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V5);
				if (newVersion == 5)
				{
					break;
				}

			case 6:
				// Adds the seven per-day UUID columns, each defaulting to 0 for existing alarms.
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_1);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_2);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_3);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_4);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_5);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_6);
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V6_7);
				if (newVersion == 6)
				{
					break;
				}

			case 7:
				// Creates the note table; no earlier step refers to it.
				db.execSQL(NOTE_TABLE_CREATE);
				if (newVersion == 7)
				{
					break;
				}

			case 8:
				// Existing habits get type 0, one day per week and an empty selected-days string.
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V8_1);
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V8_2);
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V8_3);
				if (newVersion == 8)
				{
					break;
				}

			case 9:
				// Existing habits all get list order 0 until updateHabit writes a position.
				db.execSQL(DATABASE_ALTER_HABIT_TABLE_V9);
				if (newVersion == 9)
				{
					break;
				}

			case 10:
				db.execSQL(DATABASE_ALTER_ALARM_TABLE_V10);
				if (newVersion == 10) {
					break;
				}

			// Reached only when oldVersion + 1 is not between 2 and 10, for example a stored
			// version of 10 or higher, and then nothing is changed.
			default:
				break;
		}
	}

	public long addHabit(Habit habit)
	{
		// Inserts one habit row and returns the id SQLite assigns: KEY_ID is left out, so the
		// INTEGER PRIMARY KEY takes the new row id, and insert returns -1 if the row could not be
		// written. The Habit's own id is neither read nor set, so callers must take the returned
		// value.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NAME, habit.getName()); // Habit Name
		values.put(KEY_STARTDATE, habit.getStartDate()); // Habit Start Date
		values.put(KEY_ENDDATE, habit.getEndDate());
		values.put(KEY_DAYCOUNT, habit.getDayCount());
		values.put(KEY_ARRAY, habit.getDayArrayString());
		values.put(KEY_SKIPCOUNT, habit.getSkipCount());
		values.put(KEY_REASON_ONE, habit.getReasonOne());
		values.put(KEY_REASON_TWO, habit.getReasonTwo());
		values.put(KEY_REASON_THREE, habit.getReasonThree());
		values.put(KEY_ALARM_ID_ARRAY, habit.getAlarmArrayStr());
		values.put(KEY_HABIT_DESCRIPTION, habit.getHabitDescription());
		values.put(KEY_HABIT_TYPE, habit.getHabitType());
		values.put(KEY_NUM_DAYS_PER_WEEK, habit.getNumDaysPerWeek());
		values.put(KEY_SELECTED_DAYS_ARRAY, habit.getSelectedDaysArrayString());
		values.put(KEY_HABIT_LIST_ORDER, habit.getHabitListPosition());

		// Inserting Row
		long id = db.insert(TABLE_HABITS, null, values);
		// Every method closes the database before returning, so no connection stays open between
		// calls.
		db.close(); // Closing database connection
		return id;
	}

	//Code to get a Single Habit record
	public Habit getHabit(int id)
	{
		// Looks up one habit by id with a bound argument. The id must name an existing row: with
		// no match moveToFirst leaves the cursor before any row and the reads below have no row to
		// read.
		SQLiteDatabase db = this.getReadableDatabase();

		// Column positions 0 to 15 follow this projection's order and the reads below depend on
		// it; inserting a column in the middle shifts every later index.
		Cursor cursor = db.query(TABLE_HABITS, new String[]{KEY_ID,
						KEY_NAME, KEY_STARTDATE, KEY_ENDDATE, KEY_DAYCOUNT, KEY_SKIPCOUNT, KEY_ARRAY,
						KEY_REASON_ONE, KEY_REASON_TWO, KEY_REASON_THREE, KEY_ALARM_ID_ARRAY, KEY_HABIT_DESCRIPTION,
						KEY_HABIT_TYPE, KEY_NUM_DAYS_PER_WEEK, KEY_SELECTED_DAYS_ARRAY, KEY_HABIT_LIST_ORDER}, KEY_ID + "=?",
				new String[]{String.valueOf(id)}, null, null, null, null);
		if (cursor != null)
		{
			cursor.moveToFirst();
		}

		Habit habit = new Habit();
		// Numeric columns are read as strings and parsed, so a null in any of the five numeric
		// columns would fail in Integer.parseInt rather than give 0.
		habit.setID(Integer.parseInt(cursor.getString(0)));
		habit.setName(cursor.getString(1));
		habit.setStartDate(cursor.getString(2));
		habit.setEndDate(cursor.getString(3));
		habit.setDayCount(Integer.parseInt(cursor.getString(4)));
		habit.setSkipCount(Integer.parseInt(cursor.getString(5)));
		habit.setDayArrayString(cursor.getString(6));
		habit.setReasonOne(cursor.getString(7));
		habit.setReasonTwo(cursor.getString(8));
		habit.setReasonThree(cursor.getString(9));
		habit.setAlarmArrayStr(cursor.getString(10));
		habit.setHabitDescription(cursor.getString(11));
		habit.setHabitType(Integer.parseInt(cursor.getString(12)));
		habit.setNumDaysPerWeek(Integer.parseInt(cursor.getString(13)));
		habit.setSelectedDaysArrayString(cursor.getString(14));
		habit.setHabitListPosition(Integer.parseInt(cursor.getString(15)));

		cursor.close();
		db.close();
		return habit;
	}

	/**
	 * Reads every habit row, repairs rows whose skip count or day array is missing, and returns
	 * the list sorted by Habit's compareTo.
	 */
	public ArrayList<Habit> getAllHabits()
	{
		ArrayList<Habit> habitList = new ArrayList<>();
		// With SELECT * each field is found by name through getColumnIndex, so the physical column
		// order of the table does not matter here.
		String selectQuery = "SELECT  * FROM " + TABLE_HABITS;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				Habit habit = new Habit();
				habit.setID(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID))));
				habit.setName(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
				habit.setStartDate(cursor.getString(cursor.getColumnIndex(KEY_STARTDATE)));
				habit.setEndDate(cursor.getString(cursor.getColumnIndex(KEY_ENDDATE)));
				habit.setDayCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_DAYCOUNT))));

				boolean rebuilt = false;
				// Takes the stored values only when both columns exist and both are non-null; if
				// either is missing, the skip count and day array are rebuilt together.
				if (cursor.getColumnIndex(KEY_SKIPCOUNT) != -1 && cursor.getColumnIndex(KEY_ARRAY) != -1
						&& cursor.getString(cursor.getColumnIndex(KEY_SKIPCOUNT)) != null && cursor.getString(cursor.getColumnIndex(KEY_ARRAY)) != null)
				{
					habit.setSkipCount(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SKIPCOUNT))));
					habit.setDayArrayString(cursor.getString(cursor.getColumnIndex(KEY_ARRAY)));
				} else
				{
					// Example: a day count of 3 gives "[1, 1, 1, 0, 0, ...]" with 49 entries in
					// all, and a skip count of 0.
					int dayCount = habit.getDayCount();
					//Array to store current individual habit day_array
					int arrayToStore[] = new int[49];
					//Populate with a default value if the habit existed before the update, by looping up to the current number of days
					for (int t = 0; t <= 48; t++)
					{
						// A day count of 49 or more marks every entry 1; a day count of zero or
						// less leaves every entry 0.
						if (t < dayCount)
						{
							arrayToStore[t] = 1;
						} else
						{
							arrayToStore[t] = 0;
						}
					}
					//Converting Array to String to Store in Database
					String tempArrayToStore = Arrays.toString(arrayToStore);
					//Create a variable to store the skip count for this habit
					int skipCount = 0;
					//Save the skip count
					habit.setSkipCount(skipCount);
					//Save the array
					habit.setDayArrayString(tempArrayToStore);
					//Update the Database once every column has been read.
					rebuilt = true;
				}

				// The text columns with NOT NULL DEFAULT '' come back as empty strings for rows
				// that never set them.
				habit.setReasonOne(cursor.getString(cursor.getColumnIndex(KEY_REASON_ONE)));
				habit.setReasonTwo(cursor.getString(cursor.getColumnIndex(KEY_REASON_TWO)));
				habit.setReasonThree(cursor.getString(cursor.getColumnIndex(KEY_REASON_THREE)));
				habit.setAlarmArrayStr(cursor.getString(cursor.getColumnIndex(KEY_ALARM_ID_ARRAY)));
				habit.setHabitDescription(cursor.getString(cursor.getColumnIndex(KEY_HABIT_DESCRIPTION)));
				// Type, days per week and list order are parsed from strings, so their columns
				// must not hold null.
				habit.setHabitType(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_HABIT_TYPE))));
				habit.setNumDaysPerWeek(Integer.parseInt((cursor.getString(cursor.getColumnIndex(KEY_NUM_DAYS_PER_WEEK)))));
				habit.setSelectedDaysArrayString(cursor.getString(cursor.getColumnIndex(KEY_SELECTED_DAYS_ARRAY)));
				habit.setHabitListPosition(Integer.parseInt((cursor.getString(cursor.getColumnIndex(KEY_HABIT_LIST_ORDER)))));
				// updateHabit writes every column from this Habit, so it runs only after all
				// fields above are set; called earlier it would write the unset fields over the
				// stored ones.
				if (rebuilt)
				{
					this.updateHabit(habit);
				}

				habitList.add(habit);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		// return Habit list
		Collections.sort(habitList);
		return habitList;
	}

	//Code to Update a single habit record.
	public void updateHabit(Habit habit)
	{
		// Overwrites every column of the row whose id equals habit.getId(); if no row has that id,
		// nothing changes and no row is added.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// KEY_ID is set to the same id the where clause matches, so the row keeps its key.
		values.put(KEY_ID, habit.getId());
		values.put(KEY_NAME, habit.getName());
		values.put(KEY_STARTDATE, String.valueOf(habit.getStartDate()));
		values.put(KEY_ENDDATE, habit.getEndDate());
		values.put(KEY_DAYCOUNT, habit.getDayCount());
		values.put(KEY_SKIPCOUNT, habit.getSkipCount());
		values.put(KEY_ARRAY, habit.getDayArrayString());
		values.put(KEY_REASON_ONE, habit.getReasonOne());
		values.put(KEY_REASON_TWO, habit.getReasonTwo());
		values.put(KEY_REASON_THREE, habit.getReasonThree());
		values.put(KEY_ALARM_ID_ARRAY, habit.getAlarmArrayStr());
		values.put(KEY_HABIT_DESCRIPTION, habit.getHabitDescription());
		values.put(KEY_HABIT_TYPE, habit.getHabitType());
		values.put(KEY_NUM_DAYS_PER_WEEK, habit.getNumDaysPerWeek());
		values.put(KEY_SELECTED_DAYS_ARRAY, habit.getSelectedDaysArrayString());
		values.put(KEY_HABIT_LIST_ORDER, habit.getHabitListPosition());

		db.update(TABLE_HABITS, values, KEY_ID + " = " + habit.getId(), null);
		db.close();
	}

	//Code to delete a Habit Record
	public void deleteHabit(int id)
	{
		// Deletes only the habit row; alarm rows and note rows holding this habit's id stay in
		// their tables, and an id with no row deletes nothing.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_HABITS, KEY_ID + "=" + id, null);
		db.close();
	}

	/**
	 * Alarm Class Table Below
	 */

	public long addAlarm(Alarm alarm)
	{
		// Inserts a new alarm row and returns the assigned _id, or -1 if the insert fails; as in
		// addHabit, the id column is left for SQLite to fill.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_ALARM_HABIT_ID, alarm.getAlarmHabitId());
		values.put(KEY_ALARM_TIME, alarm.getAlarmTime()); // New Alarm Time
		// Day flags go in as ints from the isXAlarmInt getters and come back as booleans in the
		// readers by comparing with 1.
		values.put(KEY_MON_ON, alarm.isMonAlarmInt());
		values.put(KEY_TUES_ON, alarm.isTuesAlarmInt());
		values.put(KEY_WED_ON, alarm.isWedAlarmInt());
		values.put(KEY_THURS_ON, alarm.isThursAlarmInt());
		values.put(KEY_FRI_ON, alarm.isFriAlarmInt());
		values.put(KEY_SAT_ON, alarm.isSatAlarmInt());
		values.put(KEY_SUN_ON, alarm.isSunAlarmInt());
		values.put(KEY_ALARM_MESSAGE, alarm.getCustomMessage());
		values.put(KEY_ALARM_UUID_MON, alarm.getMonUUID());
		values.put(KEY_ALARM_UUID_TUES, alarm.getTuesUUID());
		values.put(KEY_ALARM_UUID_WED, alarm.getWedUUID());
		values.put(KEY_ALARM_UUID_THURS, alarm.getThursUUID());
		values.put(KEY_ALARM_UUID_FRI, alarm.getFriUUID());
		values.put(KEY_ALARM_UUID_SAT, alarm.getSatUUID());
		values.put(KEY_ALARM_UUID_SUN, alarm.getSunUUID());

		// Inserting Row
		long id = db.insert(TABLE_ALARMS, null, values);
		db.close(); // Closing database connection

		return id;
	}

	//Code to get a Single Alarm record
	public Alarm getAlarm(int id)
	{
		// Looks up one alarm by _id with a bound argument; as with getHabit, the id must name an
		// existing row for the reads below to succeed.
		SQLiteDatabase db = this.getReadableDatabase();

		// The habit id column is last in this projection, so it is read at index 17 even though it
		// is the first field set below.
		Cursor cursor = db.query(TABLE_ALARMS, new String[]{KEY_ID_ALARM,
						KEY_ALARM_TIME, KEY_MON_ON, KEY_TUES_ON, KEY_WED_ON, KEY_THURS_ON, KEY_FRI_ON,
						KEY_SAT_ON, KEY_SUN_ON, KEY_ALARM_MESSAGE, KEY_ALARM_UUID_MON, KEY_ALARM_UUID_TUES,
						KEY_ALARM_UUID_WED, KEY_ALARM_UUID_THURS, KEY_ALARM_UUID_FRI, KEY_ALARM_UUID_SAT,
						KEY_ALARM_UUID_SUN, KEY_ALARM_HABIT_ID}, KEY_ID_ALARM + "=?",
				new String[]{String.valueOf(id)}, null, null, null, null);
		// On no match moveToFirst returns false and the cursor stays before the first row; the
		// null checks only cover a null cursor.
		if (cursor != null)
			cursor.moveToFirst();

		Alarm alarm = new Alarm();
		if (cursor != null)
		{
			alarm.setId(Integer.parseInt(cursor.getString(0)));
			alarm.setAlarmHabitId(Integer.parseInt(cursor.getString(17)));
			alarm.setAlarmTime(cursor.getString(1));
			// A day is on only when its stored value parses to exactly 1.
			alarm.setMonAlarm(Integer.parseInt(cursor.getString(2)) == 1);
			alarm.setTuesAlarm(Integer.parseInt(cursor.getString(3)) == 1);
			alarm.setWedAlarm(Integer.parseInt(cursor.getString(4)) == 1);
			alarm.setThursAlarm(Integer.parseInt(cursor.getString(5)) == 1);
			alarm.setFriAlarm(Integer.parseInt(cursor.getString(6)) == 1);
			alarm.setSatAlarm(Integer.parseInt(cursor.getString(7)) == 1);
			alarm.setSunAlarm(Integer.parseInt(cursor.getString(8)) == 1);
			alarm.setCustomMessage(cursor.getString(9));
			// UUID columns are parsed from strings here, while getAlarmsByIds and getAllAlarms use
			// getInt; both give the stored integer for whole-number values.
			alarm.setMonUUID(Integer.parseInt(cursor.getString(10)));
			alarm.setTuesUUID(Integer.parseInt(cursor.getString(11)));
			alarm.setWedUUID(Integer.parseInt(cursor.getString(12)));
			alarm.setThursUUID(Integer.parseInt(cursor.getString(13)));
			alarm.setFriUUID(Integer.parseInt(cursor.getString(14)));
			alarm.setSatUUID(Integer.parseInt(cursor.getString(15)));
			alarm.setSunUUID(Integer.parseInt(cursor.getString(16)));
			cursor.close();
		}
		db.close();
		return alarm;
	}

	/**
	 * Runs one query per id and keeps the order of ids; an id with no row is skipped, so the list
	 * can be shorter than the array, an empty array gives an empty list, and a repeated id yields
	 * the same alarm twice.
	 */
	public ArrayList<Alarm> getAlarmsByIds(int[] ids)
	{
		// Get readable database
		SQLiteDatabase db = this.getReadableDatabase();

		// Create list to store our alarms
		ArrayList<Alarm> alarmList = new ArrayList<>();

		// Loop through our ids
		for (int id : ids)
		{
			// Select unique Alarm by id
			String selectQuery = "SELECT * FROM " + TABLE_ALARMS + " WHERE " + KEY_ID_ALARM + " = '" + id + "'";
			// The id is written as a quoted literal; SQLite applies the integer affinity of the
			// key column to it, so '5' still matches the row with _id 5.
			Cursor cursor = db.rawQuery(selectQuery, null);
			// Try pulling values from cursor if returned one or more
			if (cursor.moveToFirst())
			{
				Alarm alarm = new Alarm();
				alarm.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID_ALARM))));
				alarm.setAlarmHabitId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ALARM_HABIT_ID))));
				alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(KEY_ALARM_TIME)));
				alarm.setMonAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_MON_ON))) == 1);
				alarm.setTuesAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_TUES_ON))) == 1);
				alarm.setWedAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_WED_ON))) == 1);
				alarm.setThursAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_THURS_ON))) == 1);
				alarm.setFriAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_FRI_ON))) == 1);
				alarm.setSatAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SAT_ON))) == 1);
				alarm.setSunAlarm(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_SUN_ON))) == 1);
				alarm.setCustomMessage(cursor.getString(cursor.getColumnIndex(KEY_ALARM_MESSAGE)));
				alarm.setMonUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_MON)));
				alarm.setTuesUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_TUES)));
				alarm.setWedUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_WED)));
				alarm.setThursUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_THURS)));
				alarm.setFriUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_FRI)));
				alarm.setSatUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_SAT)));
				alarm.setSunUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_SUN)));

				// Adding alarm to list
				alarmList.add(alarm);
			}
			// Each cursor is closed inside the loop before the next query, while the database
			// stays open until every id has been read.
			cursor.close();
		}

		// return alarm list
		db.close();
		return alarmList;
	}

	/**
	 * Returns every alarm row in the order the query yields them, with no sort applied.
	 */
	public ArrayList<Alarm> getAllAlarms()
	{
		ArrayList<Alarm> alarmList = new ArrayList<>();
		String selectQuery = "SELECT  * FROM " + TABLE_ALARMS;

		// Opens the writable database although it only reads, matching getAllHabits.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				Alarm alarm = new Alarm();
				alarm.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID_ALARM))));
				alarm.setAlarmHabitId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ALARM_HABIT_ID))));
				alarm.setAlarmTime(cursor.getString(cursor.getColumnIndex(KEY_ALARM_TIME)));
				// Flags are read with getInt here rather than parsed from strings; any value other
				// than 1 gives false.
				int integerMon = cursor.getInt(cursor.getColumnIndex(KEY_MON_ON));
				alarm.setMonAlarm(integerMon == 1);
				int integerTues = cursor.getInt(cursor.getColumnIndex(KEY_TUES_ON));
				alarm.setTuesAlarm(integerTues == 1);
				int integerWed = cursor.getInt(cursor.getColumnIndex(KEY_WED_ON));
				alarm.setWedAlarm(integerWed == 1);
				int integerThurs = cursor.getInt(cursor.getColumnIndex(KEY_THURS_ON));
				alarm.setThursAlarm(integerThurs == 1);
				int integerFri = cursor.getInt(cursor.getColumnIndex(KEY_FRI_ON));
				alarm.setFriAlarm(integerFri == 1);
				int integerSat = cursor.getInt(cursor.getColumnIndex(KEY_SAT_ON));
				alarm.setSatAlarm(integerSat == 1);
				int integerSun = cursor.getInt(cursor.getColumnIndex(KEY_SUN_ON));
				alarm.setSunAlarm(integerSun == 1);
				alarm.setCustomMessage(cursor.getString(cursor.getColumnIndex(KEY_ALARM_MESSAGE)));
				alarm.setMonUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_MON)));
				alarm.setTuesUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_TUES)));
				alarm.setWedUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_WED)));
				alarm.setThursUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_THURS)));
				alarm.setFriUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_FRI)));
				alarm.setSatUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_SAT)));
				alarm.setSunUUID(cursor.getInt(cursor.getColumnIndex(KEY_ALARM_UUID_SUN)));

				alarmList.add(alarm);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		// return Alarm list
		return alarmList;
	}

	/**
	 * Overwrites every column of the alarm row whose _id equals alarm.getId(); an id with no row
	 * changes nothing and adds nothing.
	 */
	public void updateAlarm(Alarm alarm)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		// The key is written back with the same value the where clause matches, so the row keeps
		// its _id.
		values.put(KEY_ID_ALARM, alarm.getId());
		values.put(KEY_ALARM_HABIT_ID, alarm.getAlarmHabitId());
		values.put(KEY_ALARM_TIME, alarm.getAlarmTime());
		values.put(KEY_MON_ON, alarm.isMonAlarmInt());
		values.put(KEY_TUES_ON, alarm.isTuesAlarmInt());
		values.put(KEY_WED_ON, alarm.isWedAlarmInt());
		values.put(KEY_THURS_ON, alarm.isThursAlarmInt());
		values.put(KEY_FRI_ON, alarm.isFriAlarmInt());
		values.put(KEY_SAT_ON, alarm.isSatAlarmInt());
		values.put(KEY_SUN_ON, alarm.isSunAlarmInt());
		values.put(KEY_ALARM_MESSAGE, alarm.getCustomMessage());
		values.put(KEY_ALARM_UUID_MON, alarm.getMonUUID());
		values.put(KEY_ALARM_UUID_TUES, alarm.getTuesUUID());
		values.put(KEY_ALARM_UUID_WED, alarm.getWedUUID());
		values.put(KEY_ALARM_UUID_THURS, alarm.getThursUUID());
		values.put(KEY_ALARM_UUID_FRI, alarm.getFriUUID());
		values.put(KEY_ALARM_UUID_SAT, alarm.getSatUUID());
		values.put(KEY_ALARM_UUID_SUN, alarm.getSunUUID());

		db.update(TABLE_ALARMS, values, KEY_ID_ALARM + " = " + alarm.getId(), null);
		db.close();
	}

	public void deleteAlarm(int alarmId)
	{
		// Deletes only the alarm row; the alarm_ids text stored on habits is not changed here.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_ALARMS, KEY_ID_ALARM + " = " + alarmId, null);
		db.close();
	}

	/**
	 * Note Class Table Below
	 */

	public long addNote(Note note)
	{
		// Inserts one note and returns its new _id, or -1 if the insert fails; the note's own id
		// is not read.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_NOTE_HABIT, note.getHabitId()); // Note Habit ID
		values.put(KEY_NOTE_DAY, note.getDayNumber()); // Note Day Number
		values.put(KEY_NOTE_TEXT, note.getNoteText());

		// Inserting Row
		long id = db.insert(TABLE_NOTES, null, values);
		db.close(); // Closing database connection

		return id;
	}

	/**
	 * Returns the notes of one habit in an ArrayMap keyed by a shifted day number rather than by
	 * note id.
	 */
	public ArrayMap<Integer, Note> getNotesForHabit(int habitId)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayMap<Integer, Note> noteList = new ArrayMap<>();

		// Returns Notes for a given Habit ID.
		String selectQuery = "SELECT * FROM " + TABLE_NOTES + " WHERE " + KEY_NOTE_HABIT + " = " + habitId;
		// The habit id is an int joined straight into the query, and only rows whose note_habit
		// equals it are returned.
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				Note note = new Note();
				// The id and day number are parsed from strings, so both columns must hold whole
				// numbers.
				note.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID_NOTE))));
				note.setHabitId(cursor.getInt(cursor.getColumnIndex(KEY_NOTE_HABIT)));
				note.setDayNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_NOTE_DAY))));
				note.setNoteText(cursor.getString(cursor.getColumnIndex(KEY_NOTE_TEXT)));
				// Notes are keyed by day number plus the count SybeVoUtils.getInactiveDays
				// returns for this habit's day array. For example, day 5 with 2 inactive days
				// gives key 7. When two notes land on the same key, only the one read later stays
				// in the map.
				noteList.put(note.getDayNumber() + SybeVoUtils.getInactiveDays(getHabit(habitId).getDayArrayString()), note);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		// return Note list
		return noteList;
	}

	public List<Note> getNotesForHabitAsList(int habitId)
	{
		// Runs the same query as getNotesForHabit but keeps every note, duplicates included, with
		// its stored day number unchanged and without reading the habit row.
		SQLiteDatabase db = this.getReadableDatabase();
		ArrayList<Note> noteList = new ArrayList<>();

		// Returns Notes for a given Habit ID.
		String selectQuery = "SELECT * FROM " + TABLE_NOTES + " WHERE " + KEY_NOTE_HABIT + " = " + habitId;
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst())
		{
			do
			{
				Note note = new Note();
				note.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID_NOTE))));
				note.setHabitId(cursor.getInt(cursor.getColumnIndex(KEY_NOTE_HABIT)));
				note.setDayNumber(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_NOTE_DAY))));
				note.setNoteText(cursor.getString(cursor.getColumnIndex(KEY_NOTE_TEXT)));
				// Notes are added in the order the cursor returns them; no map and no day shift
				// are involved.
				noteList.add(note);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		// return Note list
		return noteList;
	}

	public void updateNote(Note note)
	{
		// Overwrites the habit id, day number and text of the note whose _id equals note.getId();
		// an id with no row changes nothing.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_ID_NOTE, note.getId());
		values.put(KEY_NOTE_HABIT, note.getHabitId());
		values.put(KEY_NOTE_DAY, note.getDayNumber());
		values.put(KEY_NOTE_TEXT, note.getNoteText());

		db.update(TABLE_NOTES, values, KEY_ID_NOTE + " = " + note.getId(), null);
		db.close();
	}

	public void deleteNote(Note note)
	{
		// Matches on note.getId() alone; the note's other fields play no part in which row is
		// removed.
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NOTES, KEY_ID_NOTE + " = " + note.getId(), null);
		db.close();
	}
}
