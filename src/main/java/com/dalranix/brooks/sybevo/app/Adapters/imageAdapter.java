package com.dalranix.brooks.sybevo.app.Adapters;

import android.content.Context;

import com.dalranix.brooks.sybevo.app.Free.Adapters.BoxAdapter;
import com.dalranix.brooks.sybevo.app.Models.Habit;

/**
 * The day-box grid of a Gen A habit: BoxAdapter over the same habit's fields in the data.models
 * form.
 */
public class imageAdapter extends BoxAdapter {

    public imageAdapter(Context context, Habit habit) {
        super(context, new com.dalranix.brooks.sybevo.app.data.models.Habit(habit.getID(), habit.getName(),
                habit.getStartDate(), habit.getEndDate(), habit.getDayCount(), habit.getSkip_count(),
                habit.getDayArrayString()));
    }
}
