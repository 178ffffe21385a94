/*
 * Holds the state of one tracked habit: its name, start and end dates as strings, a day count, a
 * skip count, a string form of a day array, and up to three reasons. The int id is 0 until it is
 * given by a constructor or by setID. The constructors that take an id can fill a record in one
 * call, and the one without an id leaves _id at 0. Implements Serializable, so the whole object,
 * cached strings included, can go through Java object serialization.
 */
package com.dalranix.brooks.sybevo.app.Models;

import java.io.Serializable;

/**
 * Habit
 * Represents one instance of a habit
 */
public class Habit implements Serializable {

    /**
     * Defaults to 0 when the constructor without an id is used, and stays 0 until setID is called.
     */
    private int _id;

    private String habit_name;
    private String date_started;

    private String end_date;
    private int day_count;
    private int skip_count;

    private String day_array_str;

    private String reason_one; // explain why you would like to break this habit
    private String reason_two;
    private String reason_three;

    /**
     * Written only by getIDString and getDayCountString, and each call rebuilds them from the
     * current int, so they never lag behind a setter.
     */
    private String id_string;
    private String day_count_string;

    public Habit() {
    }

    /**
     * Leaves skip_count at 0 and day_array_str and the three reasons null.
     */
    public Habit(int id, String habit_name, String date_started, String end_date, int day_count) {
        this._id = id;
        this.habit_name = habit_name;
        this.date_started = date_started;
        this.end_date = end_date;
        this.day_count = day_count;
    }

    public Habit(int id, String habit_name_string, String start_date_string, String end_date_string, int day_count, int skip_count, String day_array_string) {
        this._id = id;
        this.habit_name = habit_name_string;
        this.date_started = start_date_string;
        this.end_date = end_date_string;
        this.day_count = day_count;
        this.skip_count = skip_count;
        this.day_array_str = day_array_string;

    }

    /**
     * Same as the seven-argument constructor minus the id, so _id keeps its default of 0.
     */
    public Habit(String habit_name_string, String start_date_string, String end_date_string, int day_count, int skip_count, String day_array_string) {
        this.habit_name = habit_name_string;
        this.date_started = start_date_string;
        this.end_date = end_date_string;
        this.day_count = day_count;
        this.skip_count = skip_count;
        this.day_array_str = day_array_string;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    /**
     * Concatenating with an empty string gives the decimal text of the id, for example 42 becomes
     * "42".
     */
    public String getIDString() {
        id_string = this._id + "";
        return id_string;
    }

    public int getDayCount() {
        return this.day_count;
    }

    public String getDayCountString() {
        day_count_string = this.day_count + "";
        return day_count_string;
    }

    /**
     * Unlike the other setters, this returns the value just stored.
     */
    public int setDayCount(int day_count) {
        this.day_count = day_count;
        return this.day_count;
    }

    public String getName() {
        return this.habit_name;
    }

    public void setName(String new_name) {
        this.habit_name = new_name;
    }

    public String getStartDate() {
        return this.date_started;
    }

    public void setStartDate(String new_date) {
        this.date_started = new_date;
    }

    public String getEndDate() {
        return this.end_date;
    }

    public void setEndDate(String end) {
        this.end_date = end;
    }

    public void setDayArrayString(String day_array_string) {
        this.day_array_str = day_array_string;
    }

    public String getDayArrayString() {
        return this.day_array_str;
    }

    public int getSkip_count() {
        return skip_count;
    }

    public void setSkip_count(int skip_count) {
        this.skip_count = skip_count;
    }

    public String getReasonOne() {
        return reason_one;
    }

    public void setReasonOne(String reason_one) {
        this.reason_one = reason_one;
    }

    public String getReasonTwo() {
        return reason_two;
    }

    public void setReasonTwo(String reason_two) {
        this.reason_two = reason_two;
    }

    public String getReasonThree() {
        return reason_three;
    }

    public void setReasonThree(String reason_three) {
        this.reason_three = reason_three;
    }
}
