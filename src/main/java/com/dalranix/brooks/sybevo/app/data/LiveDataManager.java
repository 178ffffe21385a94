/*
 * Implements DataManager by passing each call straight to one HabitDbHelper built in the
 * constructor. Nothing is cached, checked or changed on the way: arguments go in as given and
 * results come back as the helper returns them. Behavior on missing ids, empty tables or failed
 * writes is therefore whatever HabitDbHelper does.
 */
package com.dalranix.brooks.sybevo.app.data;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.Note;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveDataManager implements DataManager {

    /**
     * Created once per manager and shared by every method, so all reads and writes of an instance
     * go through it.
     */
    private HabitDbHelper mHabitDbHelper;

    private Context mContext;

    @Inject
    public LiveDataManager(Context context) {
        mContext = context;
        // Each LiveDataManager constructs its own helper from the injected Context.
        mHabitDbHelper = new HabitDbHelper(context);
    }

    @Override
    public ArrayList<Habit> getAllHabitsFromLocalDb() {
        // Returns the helper's list object as is.
        return mHabitDbHelper.getAllHabits();
    }

    @Override
    public Habit getHabitFromLocalDb(int id) {
        return mHabitDbHelper.getHabit(id);
    }

    @Override
    public long addHabitToLocalDb(Habit habit) {
        return mHabitDbHelper.addHabit(habit);
    }

    @Override
    public void deleteHabitFromLocalDb(int id) {
        mHabitDbHelper.deleteHabit(id);
    }

    @Override
    public void updateHabitFromLocalDb(Habit habit) {
        mHabitDbHelper.updateHabit(habit);
    }

    @Override
    public long addAlarmToLocalDb(Alarm alarm) {
        return mHabitDbHelper.addAlarm(alarm);
    }

    @Override
    public ArrayList<Alarm> getAlarmsFromLocalDbByIds(int[] alarm_ids) {
        // The id array is forwarded unchanged, including empty or null arrays.
        return mHabitDbHelper.getAlarmsByIds(alarm_ids);
    }

    @Override
    public ArrayList<Alarm> getAllAlarmsFromLocalDb() {
        return mHabitDbHelper.getAllAlarms();
    }

    @Override
    public void updateAlarmInLocalDb(Alarm alarm) {
        mHabitDbHelper.updateAlarm(alarm);
    }

    @Override
    public void deleteAlarmFromLocalDb(int alarm_id) {
        mHabitDbHelper.deleteAlarm(alarm_id);
    }

    @Override
    public void deleteNoteFromLocalDb(Note note) {
        mHabitDbHelper.deleteNote(note);
    }

    @Override
    public void updateNoteInLocalDb(Note noteObj) {
        mHabitDbHelper.updateNote(noteObj);
    }

    @Override
    public ArrayMap<Integer, Note> getAllNotesForHabitFromLocalDb(int habitId) {
        // Map and list forms come from two separate helper queries, so they are not views of one
        // result.
        return mHabitDbHelper.getNotesForHabit(habitId);
    }

    @Override
    public List<Note> getAllNotesForHabitFromLocalDbAsArrayList(int habitId) {
        return mHabitDbHelper.getNotesForHabitAsList(habitId);
    }

    @Override
    public long addNoteToLocalDb(Note note) {
        // The helper's return value is passed back without conversion.
        return mHabitDbHelper.addNote(note);
    }
}
