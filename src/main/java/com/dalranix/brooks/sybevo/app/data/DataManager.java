/*
 * Declares the storage operations the app uses for habits, their alarms and notes. The operations
 * cover adding, reading, updating and deleting each kind of record. Habits and alarms are deleted
 * by int id, while notes are deleted by passing the Note.
 */
package com.dalranix.brooks.sybevo.app.data;

import android.support.v4.util.ArrayMap;

import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.data.models.Note;

import java.util.ArrayList;
import java.util.List;

public interface DataManager {

    // habit
    ArrayList<Habit> getAllHabitsFromLocalDb();
    Habit getHabitFromLocalDb(int id);
    /**
     * Add methods return a long whose meaning depends on the implementation.
     */
    long addHabitToLocalDb(Habit habit);
    void deleteHabitFromLocalDb(int id);
    void updateHabitFromLocalDb(Habit habit);

    // alarm
    long addAlarmToLocalDb(Alarm alarm);
    /**
     * Fetches several alarms in one call from an array of ids.
     */
    ArrayList<Alarm> getAlarmsFromLocalDbByIds(int[] ids);
    ArrayList<Alarm> getAllAlarmsFromLocalDb();
    void updateAlarmInLocalDb(Alarm alarmObj);
    void deleteAlarmFromLocalDb(int id);

    void deleteNoteFromLocalDb(Note note);
    void updateNoteInLocalDb(Note noteObj);
    ArrayMap<Integer, Note> getAllNotesForHabitFromLocalDb(int habitId);
    List<Note> getAllNotesForHabitFromLocalDbAsArrayList(int habitId);
    long addNoteToLocalDb(Note note);


}
