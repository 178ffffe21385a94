/*
 * Holds one habit's stored values: name, description, three reasons, day and skip counts, start
 * and end dates, a type, days per week, a list position, and three fields that keep arrays as
 * strings. Three constructors fill different subsets, and everything else comes through setters,
 * so unset fields stay null or 0. compareTo orders habits by list position alone, so sorting a
 * collection of habits puts them in list order.
 */
package com.dalranix.brooks.sybevo.app.data.models;

import java.io.Serializable;

public class Habit implements Comparable<Habit>, Serializable
{
    private String mHabitName;
    private String mHabitDescription;
    private String mReasonOne;
    private String mReasonTwo;
    private String mReasonThree;
    private int mDayCount;
    /**
     * Left at 0 by the no-argument constructor and by the constructor without an id, so those
     * habits report 0 until setID is called.
     */
    private int _id;
    private int mHabitType;
    private int mNumDaysPerWeek;
    private String mDateStarted;
    private String mEndDate;
    /**
     * Each ArrayString field holds a whole array in string form; its encoding is decided by
     * callers and never parsed here.
     */
    private String mDayArrayString;
    private String mAlarmArrayString;
    private String mSelectedDaysArrayString;
    private int mSkipCount;
    /**
     * Sort key read by compareTo; two habits with the same position compare equal.
     */
    private int mHabitPosition;

    public Habit()
    {
        // Empty Constructor
    }

    public Habit(int id, String name, String startDate, String endDate, int dayCount)
    {
        _id = id;
        mHabitName = name;
        mDateStarted = startDate;
        mEndDate = endDate;
        mDayCount = dayCount;
    }

    /**
     * Adds the skip count and day array string to the five-value constructor; reasons,
     * description, type, alarm string and position stay null or 0.
     */
    public Habit(int id, String name, String startDate, String endDate, int dayCount, int skipCount, String dayArr)
    {
        _id = id;
        mHabitName = name;
        mDateStarted = startDate;
        mEndDate = endDate;
        mDayCount = dayCount;
        mSkipCount = skipCount;
        mDayArrayString = dayArr;
    }

    /**
     * Same as the constructor above but without an id, so the id stays 0.
     */
    public Habit(String name, String startDate, String endDate, int dayCount, int skipCount, String dayArr)
    {
        mHabitName = name;
        mDateStarted = startDate;
        mEndDate = endDate;
        mDayCount = dayCount;
        mSkipCount = skipCount;
        mDayArrayString = dayArr;
    }

    public int getId()
    {
        return _id;
    }

    public void setID(int id)
    {
        this._id = id;
    }

    public int getDayCount()
    {
        return mDayCount;
    }

    public void setDayCount(int dayCount)
    {
        this.mDayCount = dayCount;
    }

    public String getName()
    {
        return mHabitName;
    }

    public void setName(String name)
    {
        this.mHabitName = name;
    }

    public String getStartDate()
    {
        return mDateStarted;
    }

    public void setStartDate(String startDate)
    {
        this.mDateStarted = startDate;
    }

    public String getEndDate()
    {
        return mEndDate;
    }

    public void setEndDate(String endDate)
    {
        this.mEndDate = endDate;
    }

    public void setDayArrayString(String dayArrayStr)
    {
        mDayArrayString = dayArrayStr;
    }

    public String getDayArrayString()
    {
        return mDayArrayString;
    }

    public int getSkipCount()
    {
        return mSkipCount;
    }

    public void setSkipCount(int skipCount)
    {
        mSkipCount = skipCount;
    }

    public String getReasonOne()
    {
        return mReasonOne;
    }

    public void setReasonOne(String reasonOne)
    {
        this.mReasonOne = reasonOne;
    }

    public String getReasonTwo()
    {
        return mReasonTwo;
    }

    public void setReasonTwo(String reasonTwo)
    {
        this.mReasonTwo = reasonTwo;
    }

    public String getReasonThree()
    {
        return mReasonThree;
    }

    public void setReasonThree(String reasonThree)
    {
        this.mReasonThree = reasonThree;
    }

    public String getAlarmArrayStr()
    {
        return mAlarmArrayString;
    }

    public void setAlarmArrayStr(String alarmArrayStr)
    {
        this.mAlarmArrayString = alarmArrayStr;
    }

    public String getHabitDescription()
    {
        return mHabitDescription;
    }

    public void setHabitDescription(String habitDescription)
    {
        this.mHabitDescription = habitDescription;
    }

    public String getSelectedDaysArrayString()
    {
        return mSelectedDaysArrayString;
    }

    public void setSelectedDaysArrayString(String selectedDaysArrayString)
    {
        this.mSelectedDaysArrayString = selectedDaysArrayString;
    }

    public int getNumDaysPerWeek()
    {
        return mNumDaysPerWeek;
    }

    public void setNumDaysPerWeek(int numDaysPerWeek)
    {
        this.mNumDaysPerWeek = numDaysPerWeek;
    }

    public int getHabitType()
    {
        return mHabitType;
    }

    public void setHabitType(int habitType)
    {
        this.mHabitType = habitType;
    }

    public int getHabitListPosition()
    {
        return mHabitPosition;
    }

    public void setHabitListPosition(int habitPosition)
    {
        this.mHabitPosition = habitPosition;
    }

    /**
     * Ascending by list position: if this habit is at position 2 and the other at 5, the other's
     * value is larger and -1 is returned, so this one sorts first. Comparing with < and > instead
     * of subtracting cannot overflow for extreme int values.
     */
    @Override public int compareTo(Habit compareHabit)
    {
        int habitPosition = compareHabit.getHabitListPosition();

        if (habitPosition > this.mHabitPosition)
        {
            return -1;
        }
        else if (habitPosition < this.mHabitPosition)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

}
