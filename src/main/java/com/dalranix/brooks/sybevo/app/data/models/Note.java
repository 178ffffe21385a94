/*
 * Holds one note's text tied to a habit id and a day number, serializable so it can be passed
 * whole.
 */
package com.dalranix.brooks.sybevo.app.data.models;

import java.io.Serializable;

public class Note implements Serializable
{
    /**
     * Starts at -1 rather than 0, so a note whose id was never set can be told apart from one
     * given a non-negative id.
     */
    private int mId = -1;
    private int mHabitId;
    private int mDayNumber;
    private String mNoteText;

    public int getId()
    {
        return mId;
    }

    public void setId(int id)
    {
        this.mId = id;
    }

    public int getHabitId()
    {
        return mHabitId;
    }

    public void setHabitId(int id)
    {
        this.mHabitId = id;
    }

    public int getDayNumber()
    {
        return mDayNumber;
    }

    public void setDayNumber(int dayNumber)
    {
        this.mDayNumber = dayNumber;
    }

    public String getNoteText()
    {
        return mNoteText;
    }

    public void setNoteText(String noteText)
    {
        this.mNoteText = noteText;
    }
}
