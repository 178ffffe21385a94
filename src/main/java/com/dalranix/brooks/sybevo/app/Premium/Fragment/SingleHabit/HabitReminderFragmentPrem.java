/*
 * Shows one habit's reminders in a list and lets the user add, retime, re-message, change days for
 * and delete them. The habit keeps its alarm IDs as a bracketed string written with
 * Arrays.toString. Each change saves the Alarm, and the Habit when IDs change, to the local
 * database, then calls SybeVoUtils to set, update or cancel the alarm. updateAlarmList is the
 * shared refresh point: it reloads mAlarmList from the habit's ID string, sorts it and switches
 * between the list and the empty view. The inner adapter reads mAlarmList directly, so replacing
 * that field and notifying is enough to redraw.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.AlarmAdapterViewHolder;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Fragment that will house an adapter, containing a list of reminders for a habit.
 */
public class HabitReminderFragmentPrem extends SybeVoSupportFragment {

    private static final String ARG_HABIT_ID = "HabitReminderFragmentPrem.HabitId";
    /**
     * Display pattern used when no preference is stored; it gives the 12-hour picker and display.
     */
    private static final String TIME_FORMAT_DEFAULT = "h:mm";
    private static final String TIME_FORMAT_PREF_KEY = "timeFormat";
    /**
     * Storage pattern for alarm times, always 24-hour: 9:05 PM is saved as "21:05" and parsed back
     * with this same pattern whatever the display preference is.
     */
    private static final String TIME_FORMAT_PARSING = "HH:mm";

    @Bind(R.id.fshr_fab)
    protected FloatingActionButton mFloatingActionButton;
    @Bind(R.id.fshr_reminder_list)
    protected RecyclerView mAlarmRecyclerView;
    @Bind(R.id.fragment_single_habit_reminders_empty_layout)
    protected LinearLayout mEmptyView;
    private SingleHabitAlarmAdapterPrem mSingleHabitAlarmAdapter;
    /**
     * Replaced by updateAlarmList rather than changed in place; the adapter always reads whichever
     * list this field holds at the time.
     */
    private ArrayList<Alarm> mAlarmList;
    private Habit mHabit;
    private int mHabitId;
    /**
     * 12/24-hour flag for the retime picker, reset from the timeFormat preference on every row
     * bind.
     */
    private boolean mTpDialog24Hrs;

    /**
     * Only the habit ID travels in the arguments, and onCreate reads it back, so the fragment must
     * be built through this method.
     */
    public static HabitReminderFragmentPrem newInstance(int habitId) {
        Bundle args = new Bundle();
        args.putInt(ARG_HABIT_ID, habitId);
        HabitReminderFragmentPrem habitReminderFragment = new HabitReminderFragmentPrem();
        habitReminderFragment.setArguments(args);
        return habitReminderFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the habit so its current ID string decides what is shown. onResume follows
        // onCreateView, so the views updateAlarmList touches are already bound.
        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        updateAlarmList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHabitId = this.getArguments().getInt(ARG_HABIT_ID);

        mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
        // An empty ID string means the habit has no alarms, so the database lookup is skipped and
        // the list starts empty.
        if (mHabit.getAlarmArrayStr().equals("")) {
            mAlarmList = new ArrayList<>();
        } else {
            mAlarmList = mLiveDataManager.getAlarmsFromLocalDbByIds(SybeVoUtils.toIntArray(mHabit.getAlarmArrayStr()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_habit_reminder_prem, container, false);
        // Must run before any use of the three bound view fields below.
        ButterKnife.bind(this, v);

        // set up dialog for time picker
        String timeFormat = mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT);
        boolean tpDialog24Hrs;
        // Only "H:mm" picks the 24-hour picker; "h:mm" and any other stored pattern fall back to
        // 12-hour.
        if (timeFormat.equals("h:mm")) {
            tpDialog24Hrs = false;
        } else if (timeFormat.equals("H:mm")) {
            tpDialog24Hrs = true;
        } else {
            tpDialog24Hrs = false;
        }

        mSingleHabitAlarmAdapter = new SingleHabitAlarmAdapterPrem();

        mAlarmRecyclerView.setAdapter(mSingleHabitAlarmAdapter);
        mAlarmRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // First refresh. It needs the adapter set just above and mHabit loaded in onCreate.
        updateAlarmList();

        // Copied into a final local so the anonymous click listener can capture it.
        final boolean use24HrsFormat = tpDialog24Hrs;
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current hour and minute.
                Calendar calNow = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // get the local time
                        Date setDate = new Date();
                        // Only hour and minute matter: formatting with HH:mm drops the date part
                        // of setDate.
                        setDate.setHours(hourOfDay);
                        setDate.setMinutes(minute);
                        // change format to in 24 hrs so that I can parse it later
                        // this only happens when saving
                        SimpleDateFormat saveDateFormat = new SimpleDateFormat(TIME_FORMAT_PARSING, getResources().getConfiguration().locale);
                        // construct an alarm and add it
                        Alarm alarm = new Alarm();
                        alarm.setAlarmTime(saveDateFormat.format(setDate));
                        alarm.setAlarmHabitId(mHabitId);
                        // This in-memory add is replaced when updateAlarmList reloads from the
                        // database at the end.
                        mAlarmList.add(alarm);
                        // Insert first, because the row ID returned here is what gets added to the
                        // habit's ID string.
                        int id = (int) mLiveDataManager.addAlarmToLocalDb(alarm);

                        // Adding new alarm ID
                        // check if it's empty first
                        if (!mHabit.getAlarmArrayStr().equals("")) {
                            // Copy the existing IDs and append the new one: if toIntArray gives
                            // {3, 7} and the new ID is 9, the string becomes "[3, 7, 9]".
                            int[] originalAlarmIdArray = SybeVoUtils.toIntArray(mHabit.getAlarmArrayStr());
                            int[] newAlarmIdArray = new int[originalAlarmIdArray.length + 1];
                            for (int i = 0; i < originalAlarmIdArray.length; ++i) {
                                newAlarmIdArray[i] = originalAlarmIdArray[i];
                            }
                            newAlarmIdArray[originalAlarmIdArray.length] = id;
                            mHabit.setAlarmArrayStr(Arrays.toString(newAlarmIdArray));
                        } else {
                            // First alarm for this habit: the string becomes a one-element list
                            // such as "[9]".
                            int[] alarmArray = new int[1];
                            alarmArray[0] = id;
                            mHabit.setAlarmArrayStr(Arrays.toString(alarmArray));
                        }
                        // Save the habit before the refresh, since updateAlarmList reads its ID
                        // string to decide what to load.
                        mLiveDataManager.updateHabitFromLocalDb(mHabit);
                        SybeVoUtils.setAlarm(getActivity(), alarm);
                        updateAlarmList();
                    }
                }, calNow.get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE), use24HrsFormat);
                timePickerDialog.show();
            }
        });

        return v;
    }

    private void updateAlarmList() {
        // An empty ID string shows the empty view without a database lookup.
        if (mHabit.getAlarmArrayStr().equals("")) {
            // there are no alarms
            mAlarmRecyclerView.setVisibility(View.INVISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            // there is an array with something
            mAlarmList = mLiveDataManager.getAlarmsFromLocalDbByIds(SybeVoUtils.toIntArray(mHabit.getAlarmArrayStr()));
            // IDs that are present but match no rows, or a null result, are treated the same as
            // having no alarms.
            if (mAlarmList == null || mAlarmList.isEmpty()) {
                mAlarmRecyclerView.setVisibility(View.INVISIBLE);
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                // Sort by Alarm's natural order before redrawing, so row positions, which the
                // listeners capture, match the sorted list.
                Collections.sort(mAlarmList);
                //update adapter
                mSingleHabitAlarmAdapter.notifyDataSetChanged();
                mAlarmRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Custom adapter set up for a premium feature - alarms
     */

    private class SingleHabitAlarmAdapterPrem extends RecyclerView.Adapter<AlarmAdapterViewHolder> {

        @Override
        public AlarmAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_layout, parent, false);
            // Each holder gets the activity along with its inflated card view.
            AlarmAdapterViewHolder viewHolderItem = new AlarmAdapterViewHolder(getActivity(), v);
            return viewHolderItem;
        }

        @Override
        public void onBindViewHolder(final AlarmAdapterViewHolder holder, final int position) {
            // position is captured by the listeners below, which use it to replace or remove this
            // entry in mAlarmList.
            final Alarm alarm = mAlarmList.get(position);

            // theme stuff
            if (isLightTheme()) {
                // Only the card colour depends on the theme; the radius is the same in both
                // branches.
                holder.mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
                holder.mCardView.setRadius(2);
            } else {
                holder.mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
                holder.mCardView.setRadius(2);
            }

            // setting up the time
            String timeFormat = mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT);
            // Reset the shared flag on every bind, so a retime picker opened from any row follows
            // the current preference.
            if (timeFormat.equals("h:mm")) {
                mTpDialog24Hrs = false;
            } else if (timeFormat.equals("H:mm")) {
                mTpDialog24Hrs = true;
            } else {
                mTpDialog24Hrs = false;
            }

            // set the time textview
            holder.mAlarmTimeText.setText(alarm.getAlarmTime());
            try {
                // since it's passed in a 24 hour format
                Date alarmTime = new SimpleDateFormat(TIME_FORMAT_PARSING).parse(alarm.getAlarmTime());
                // Only the parsed hour is copied into a Calendar to read AM_PM: 14 gives PM and 0
                // gives AM, since AM_PM is 0 for AM.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, alarmTime.getHours());
                int amPm = cal.get(Calendar.AM_PM);
                if (amPm == 0) {
                    holder.mAmPmIndicator.setText("AM");
                } else {
                    holder.mAmPmIndicator.setText("PM");
                }
                // Reformat with the display preference: "21:05" shows as "9:05" under h:mm, with
                // the label above giving PM, or as "21:05" under H:mm.
                String alarmTimeFormatted = new SimpleDateFormat(mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT), Locale.getDefault()).format(alarmTime);
                holder.mAlarmTimeText.setText(alarmTimeFormatted);

            } catch (ParseException e) {
                // On a parse failure the raw stored "HH:mm" text set before the try stays on
                // screen.
                Log.e("7Days", e.getMessage());
            }

            // set up days
            holder.mMonToggle.setChecked(alarm.isMonAlarm());
            holder.mTuesToggle.setChecked(alarm.isTuesAlarm());
            holder.mWedToggle.setChecked(alarm.isWedAlarm());
            holder.mThursToggle.setChecked(alarm.isThursAlarm());
            holder.mFriToggle.setChecked(alarm.isFriAlarm());
            holder.mSatToggle.setChecked(alarm.isSatAlarm());
            holder.mSunToggle.setChecked(alarm.isSunAlarm());

            // set up custom message
            // if string is empty just hide some stuff
            if (alarm.getCustomMessage().equals("")) {
                // With no message only the add button shows; otherwise the message text and the
                // edit button show instead.
                holder.mAddMessageButton.setVisibility(View.VISIBLE);
                holder.mCustomMessageText.setVisibility(View.INVISIBLE);
                holder.mCustomMessageEditButton.setVisibility(View.INVISIBLE);
                holder.mAddMessageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alarmMessageDialog = new AlertDialog.Builder(getActivity());
                        alarmMessageDialog.setTitle(getString(R.string.dialog_alarm_add_message_title));
                        alarmMessageDialog.setMessage(getString(R.string.dialog_alarm_add_message_message));

                        // Inflated without a parent because the dialog hosts it once it is set as
                        // the dialog's view.
                        View addDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edittext_shorter, null);
                        alarmMessageDialog.setView(addDialogView);

                        // On the click listeners
                        alarmMessageDialog.setPositiveButton(getString(R.string.dialog_add), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // save the entered custom message
                                Dialog alertDialogObj = (Dialog) dialogInterface;
                                // The EditText is found through the dialog at click time, since
                                // the inflated view is not kept in this listener.
                                EditText userInput = (EditText) alertDialogObj.findViewById(R.id.edit_dialog);
                                // Trimmed, so input of only spaces saves an empty message and the
                                // next bind shows the add button again.
                                alarm.setCustomMessage((userInput.getText().toString().trim()));
                                mLiveDataManager.updateAlarmInLocalDb(alarm);
                                SybeVoUtils.updateAlarm(getActivity(), alarm);
                                // Rebinding the row reruns the message branch above with the new
                                // text.
                                notifyItemChanged(position);
                            }
                        });

                        alarmMessageDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog ad = alarmMessageDialog.create();
                        ad.show();
                    }
                });
            } else {
                holder.mAddMessageButton.setVisibility(View.INVISIBLE);
                holder.mCustomMessageText.setVisibility(View.VISIBLE);
                holder.mCustomMessageEditButton.setVisibility(View.VISIBLE);
                holder.mCustomMessageText.setText(alarm.getCustomMessage());
                holder.mCustomMessageEditButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alarmMessageDialog = new AlertDialog.Builder(getActivity());
                        alarmMessageDialog.setTitle(getString(R.string.dialog_alarm_edit_message_title));
                        alarmMessageDialog.setMessage(getString(R.string.dialog_alarm_edit_message_message));

                        View editDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edittext_shorter, null);
                        // pass over the old text
                        EditText editMessageEditText = (EditText) editDialogView.findViewById(R.id.edit_dialog);
                        // Prefill with the current message and put the cursor at its end, so the
                        // user edits instead of retyping.
                        editMessageEditText.setText(alarm.getCustomMessage());
                        // set the edit text cursor right
                        editMessageEditText.setSelection(alarm.getCustomMessage().length());

                        alarmMessageDialog.setView(editDialogView);

                        alarmMessageDialog.setPositiveButton(getString(R.string.dialog_add), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // save the edited custom message
                                Dialog alertDialogObj = (Dialog) dialogInterface;
                                EditText editMessageEditText = (EditText) alertDialogObj.findViewById(R.id.edit_dialog);
                                // Trimmed the same way as a new message, so clearing the text
                                // brings back the add button on rebind.
                                alarm.setCustomMessage(editMessageEditText.getText().toString().trim());
                                mLiveDataManager.updateAlarmInLocalDb(alarm);
                                SybeVoUtils.updateAlarm(getActivity(), alarm);
                                notifyItemChanged(position);
                            }
                        });

                        alarmMessageDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        AlertDialog ad = alarmMessageDialog.create();
                        ad.show();
                    }
                });
            }

            // setting up alarm time click
            holder.mAlarmTimeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens at the current time, not at the alarm's saved time.
                    Calendar calNow = Calendar.getInstance();

                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            Date setDate = new Date();
                            setDate.setHours(hourOfDay);
                            setDate.setMinutes(minute);
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            // Update the AM/PM label right away from the chosen hour: 21 gives PM.
                            // The full row is redrawn by the refresh below.
                            int amPm = cal.get(Calendar.AM_PM);
                            if (amPm == 0) {
                                holder.mAmPmIndicator.setText("AM");
                            } else {
                                holder.mAmPmIndicator.setText("PM");
                            }
                            SimpleDateFormat saveDateFormat = new SimpleDateFormat(TIME_FORMAT_PARSING, getResources().getConfiguration().locale);
                            // Saved in the same "HH:mm" form as new alarms, so onBindViewHolder
                            // can parse it.
                            alarm.setAlarmTime(saveDateFormat.format(setDate));
                            // Replaces the entry at the captured position. updateAlarmList then
                            // reloads and re-sorts, so the row may move to a new place.
                            mAlarmList.set(position, alarm);
                            mLiveDataManager.updateAlarmInLocalDb(alarm);
                            // The database row is saved before the alarm is updated, and the list
                            // refreshes last.
                            SybeVoUtils.updateAlarm(getActivity(), alarm);
                            updateAlarmList();
                        }
                    }, calNow.get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE), mTpDialog24Hrs);
                    timePickerDialog.show();
                }
            });

            // setting up the delete click
            holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder deleteDialog = new AlertDialog.Builder(getActivity());
                    deleteDialog.setTitle(getString(R.string.dialog_delete_alarm_title));
                    deleteDialog.setMessage(getString(R.string.dialog_delete_alarm_message));

                    deleteDialog.setPositiveButton(getString(R.string.dialog_im_sure), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // delete the alarm from the local db and the list
                            mLiveDataManager.deleteAlarmFromLocalDb(alarm.getId());
                            // The database row goes first, then the in-memory entry at the
                            // captured position.
                            mAlarmList.remove(position);
                            // clear the habit's alarm array once no alarms are left
                            if (mAlarmList.isEmpty()) {
                                // When no alarms are left, clear the ID string so updateAlarmList
                                // shows the empty view without a lookup.
                                mHabit.setAlarmArrayStr("");
                            } else {
                                // Otherwise rebuild the ID string without this alarm's ID:
                                // deleting 7 from {3, 7, 9} fills keptIds as {3, 9, 0} with count
                                // 2, saved as "[3, 9]". Every copy of the ID is dropped, and if
                                // none remain the string is cleared.
                                int[] oldIds = SybeVoUtils.toIntArray(mHabit.getAlarmArrayStr());
                                int[] keptIds = new int[oldIds.length];
                                int count = 0;
                                for (int oldId : oldIds) {
                                    if (oldId != alarm.getId()) {
                                        keptIds[count++] = oldId;
                                    }
                                }
                                mHabit.setAlarmArrayStr(count == 0 ? "" : Arrays.toString(Arrays.copyOf(keptIds, count)));
                            }
                            // Save the habit, cancel the alarm, then refresh, which reads the
                            // updated ID string.
                            mLiveDataManager.updateHabitFromLocalDb(mHabit);
                            SybeVoUtils.cancelAlarmFix(getActivity(), alarm);
                            updateAlarmList();
                        }
                    });

                    deleteDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    deleteDialog.show();
                }
            });


            // One listener is shared by all seven day toggles, which it tells apart by view ID.
            final CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Acts only while the user is pressing a toggle, so setChecked calls made
                    // during binding don't write to the alarm or the database.
                    if (holder.mMonToggle.isPressed() || holder.mTuesToggle.isPressed() ||
                            holder.mWedToggle.isPressed() || holder.mThursToggle.isPressed() ||
                            holder.mFriToggle.isPressed() || holder.mSatToggle.isPressed() ||
                            holder.mSunToggle.isPressed()){
                        // if it's pressed
                        switch (buttonView.getId()){
                            case R.id.all_mon_toggle:
                                alarm.setMonAlarm(isChecked);
                                break;
                            case R.id.all_tues_toggle:
                                alarm.setTuesAlarm(isChecked);
                                break;
                            case R.id.all_wed_toggle:
                                alarm.setWedAlarm(isChecked);
                                break;
                            case R.id.all_thurs_toggle:
                                alarm.setThursAlarm(isChecked);
                                break;
                            case R.id.all_fri_toggle:
                                alarm.setFriAlarm(isChecked);
                                break;
                            case R.id.all_sat_toggle:
                                alarm.setSatAlarm(isChecked);
                                break;
                            case R.id.all_sun_toggle:
                                alarm.setSunAlarm(isChecked);
                                break;
                            // An unknown view ID returns without saving anything.
                            default:
                                return;
                        }
                        // The alarm is updated before the row is saved; both use the same changed
                        // Alarm object.
                        SybeVoUtils.updateAlarm(getActivity(), alarm);
                        // update the local db
                        mLiveDataManager.updateAlarmInLocalDb(alarm);
                    }
                }
            };

            // Attached after the setChecked calls above. A listener left from an earlier bind of a
            // recycled holder may still fire during those calls, and the isPressed check keeps it
            // from saving.
            holder.mMonToggle.setOnCheckedChangeListener(listener);
            holder.mTuesToggle.setOnCheckedChangeListener(listener);
            holder.mWedToggle.setOnCheckedChangeListener(listener);
            holder.mThursToggle.setOnCheckedChangeListener(listener);
            holder.mFriToggle.setOnCheckedChangeListener(listener);
            holder.mSatToggle.setOnCheckedChangeListener(listener);
            holder.mSunToggle.setOnCheckedChangeListener(listener);
        }

        @Override
        public int getItemCount() {
            // Reads whichever list updateAlarmList last assigned to mAlarmList.
            return mAlarmList.size();
        }
    }
}
