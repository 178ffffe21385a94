/*
 * Holds one alarm belonging to a habit: a time of day as an "HH:mm" string, an on/off flag and an
 * integer identifier for each weekday, and a custom message. Alarms sort by time of day through
 * compareTo, which parses both time strings again on every call. The class is Serializable, so an
 * instance can be passed whole through Java serialization.
 */
package com.dalranix.brooks.sybevo.app.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Alarm implements Comparable<Alarm>, Serializable
{
    /**
     * Pattern used by both parses in compareTo: 24-hour hours and minutes, so "18:05" sorts after
     * "07:30".
     */
    private static final String TIME_FORMAT_PARSING = "HH:mm";

    private int mAlarmId;
    /**
     * Stored as given; nothing here checks that it refers to an existing habit.
     */
    private int mAlarmHabitId;

    /**
     * One integer identifier per weekday, each 0 until its setter is called; this class only
     * stores and returns them.
     */
    private int mMonUUID;
    private int mTuesUUID;
    private int mWedUUID;
    private int mThursUUID;
    private int mFriUUID;
    private int mSatUUID;
    private int mSunUUID;

    /**
     * Every weekday flag starts true, so a new Alarm is enabled on all seven days until a setter
     * turns a day off.
     */
    private boolean mMonAlarm = true;
    private boolean mTuesAlarm = true;
    private boolean mWedAlarm = true;
    private boolean mThursAlarm = true;
    private boolean mFriAlarm = true;
    private boolean mSatAlarm = true;
    private boolean mSunAlarm = true;

    /**
     * Starts null, and compareTo needs it set on both alarms being compared.
     */
    private String mAlarmTime;
    /**
     * Starts as an empty string rather than null, so getCustomMessage returns non-null until a
     * caller sets null.
     */
    private String mCustomMessage = "";


    public int getId()
    {
        return mAlarmId;
    }

    public void setId(int alarmId)
    {
        this.mAlarmId = alarmId;
    }

    public int getAlarmHabitId()
    {
        return mAlarmHabitId;
    }

    public void setAlarmHabitId(int alarmHabitId)
    {
        this.mAlarmHabitId = alarmHabitId;
    }

    public int getMonUUID()
    {
        return mMonUUID;
    }

    public void setMonUUID(int monUUID)
    {
        this.mMonUUID = monUUID;
    }

    public int getTuesUUID()
    {
        return mTuesUUID;
    }

    public void setTuesUUID(int tuesUUID)
    {
        this.mTuesUUID = tuesUUID;
    }

    public int getWedUUID()
    {
        return mWedUUID;
    }

    public void setWedUUID(int wedUUID)
    {
        this.mWedUUID = wedUUID;
    }

    public int getThursUUID()
    {
        return mThursUUID;
    }

    public void setThursUUID(int thursUUID)
    {
        this.mThursUUID = thursUUID;
    }

    public int getFriUUID()
    {
        return mFriUUID;
    }

    public void setFriUUID(int friUUID)
    {
        this.mFriUUID = friUUID;
    }

    public int getSatUUID()
    {
        return mSatUUID;
    }

    public void setSatUUID(int satUUID)
    {
        this.mSatUUID = satUUID;
    }

    public int getSunUUID()
    {
        return mSunUUID;
    }

    public void setSunUUID(int sunUUID)
    {
        this.mSunUUID = sunUUID;
    }

    public boolean isMonAlarm()
    {
        return mMonAlarm;
    }

    /**
     * Same flag as isMonAlarm, given as 1 for true and 0 for false; each other weekday Int method
     * follows the same rule.
     */
    public int isMonAlarmInt()
    {
        return (mMonAlarm ? 1 : 0);
    }

    public void setMonAlarm(boolean monAlarm)
    {
        this.mMonAlarm = monAlarm;
    }

    public boolean isTuesAlarm()
    {
        return mTuesAlarm;
    }

    public int isTuesAlarmInt()
    {
        return (mTuesAlarm ? 1 : 0);
    }

    public void setTuesAlarm(boolean tuesAlarm)
    {
        this.mTuesAlarm = tuesAlarm;
    }

    public boolean isWedAlarm()
    {
        return mWedAlarm;
    }

    public int isWedAlarmInt()
    {
        return (mWedAlarm ? 1 : 0);
    }

    public void setWedAlarm(boolean wedAlarm)
    {
        this.mWedAlarm = wedAlarm;
    }

    public boolean isThursAlarm()
    {
        return mThursAlarm;
    }

    public int isThursAlarmInt()
    {
        return (mThursAlarm ? 1 : 0);
    }

    public void setThursAlarm(boolean thursAlarm)
    {
        this.mThursAlarm = thursAlarm;
    }

    public boolean isFriAlarm()
    {
        return mFriAlarm;
    }

    public int isFriAlarmInt()
    {
        return (mFriAlarm ? 1 : 0);
    }

    public void setFriAlarm(boolean friAlarm)
    {
        this.mFriAlarm = friAlarm;
    }

    public boolean isSatAlarm()
    {
        return mSatAlarm;
    }

    public int isSatAlarmInt()
    {
        return (mSatAlarm ? 1 : 0);
    }

    public void setSatAlarm(boolean satAlarm)
    {
        this.mSatAlarm = satAlarm;
    }

    public boolean isSunAlarm()
    {
        return mSunAlarm;
    }

    public int isSunAlarmInt()
    {
        return (mSunAlarm ? 1 : 0);
    }

    public void setSunAlarm(boolean sunAlarm)
    {
        this.mSunAlarm = sunAlarm;
    }

    public String getAlarmTime()
    {
        return mAlarmTime;
    }

    public void setAlarmTime(String alarmTime)
    {
        this.mAlarmTime = alarmTime;
    }

    public String getCustomMessage()
    {
        return mCustomMessage;
    }

    public void setCustomMessage(String customMessage)
    {
        this.mCustomMessage = customMessage;
    }

    /**
     * Orders alarms by time of day. Each string is parsed with a new SimpleDateFormat, giving
     * dates on the same base day, so "07:30" against "18:05" yields a negative value. Parsing is
     * lenient by default, so "24:10" rolls into the next day and sorts after "23:59".
     */
    @Override public int compareTo(Alarm anotherAlarm)
    {
        // Stays 0 if either time fails to parse, so an unparseable alarm compares equal to the
        // other instead of throwing.
        int value = 0;

        try
        {
            // Only ParseException is caught below; a null time on either alarm is not covered by
            // the catch.
            Date thisAlarmDate = new SimpleDateFormat(TIME_FORMAT_PARSING).parse(mAlarmTime);
            Date otherAlarmDate = new SimpleDateFormat(TIME_FORMAT_PARSING).parse(anotherAlarm.getAlarmTime());

            value = thisAlarmDate.compareTo(otherAlarmDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return value;
    }
}
