package com.dalranix.brooks.sybevo.app.Premium.Models;

import com.dalranix.brooks.sybevo.app.data.models.Habit;

import sybevo.ryanbrooks.expandingrecyclerview.Model.ChildObject;

/**
 * A custom child item class that holds a Habit object.
 */
public class CustomChildObject extends ChildObject {
    private Habit mHabit;

    /**
     * Holds the given Habit as is; it can be replaced later with setHabit.
     */
    public CustomChildObject(Habit habit) {
        mHabit = habit;
    }

    public Habit getHabit() {
        return mHabit;
    }

    public void setHabit(Habit habit) {
        mHabit = habit;
    }
}
