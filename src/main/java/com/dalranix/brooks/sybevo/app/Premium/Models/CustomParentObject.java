package com.dalranix.brooks.sybevo.app.Premium.Models;

import com.dalranix.brooks.sybevo.app.data.models.Habit;

import sybevo.ryanbrooks.expandingrecyclerview.Model.ChildObject;
import sybevo.ryanbrooks.expandingrecyclerview.Model.ParentObject;

/**
 * A custom parent item class that holds a Habit object.
 */
public class CustomParentObject extends ParentObject {
    /**
     * The constructor does not set this, so getHabit returns null until setHabit is called. The
     * child passed in goes to ParentObject.
     */
    private Habit mHabit;

    /**
     * Passes the child object on to the ParentObject superclass.
     */
    public CustomParentObject(ChildObject childObject) {
        super(childObject);
    }

    public Habit getHabit() {
        return mHabit;
    }

    public void setHabit(Habit habit) {
        mHabit = habit;
    }
}
