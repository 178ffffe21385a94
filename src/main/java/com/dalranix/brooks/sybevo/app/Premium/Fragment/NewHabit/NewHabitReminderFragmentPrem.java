/*
 * Lets the user build the list of reminder times for a habit being created, showing each alarm as
 * a card with its time, an AM/PM label, an optional message and seven day toggles. The alarm list
 * belongs to the hosting CreateHabitActivityPrem and is reached through getAlarmList() by both the
 * fragment and its inner adapter, so every add, sort, edit and delete here changes the activity's
 * list directly. The floating button opens a time picker that appends a new alarm, sorts the list
 * and refreshes the adapter, while the controls on each card open dialogs that edit the message or
 * time, or remove the alarm. Times are stored as 24-hour "HH:mm" strings and reformatted for
 * display with the user's time format preference. onCreate must cache the host activity before
 * onCreateView runs, because the empty-list check dereferences it.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit;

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

import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.AlarmAdapterViewHolder;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class NewHabitReminderFragmentPrem extends SybeVoSupportFragment {

    private final String TAG = NewHabitReminderFragmentPrem.class.getSimpleName();

    /**
     * An alarm whose custom message equals this has no message, and its card then shows the add
     * button instead of the message text.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Only the two values below are recognised when choosing a 12- or 24-hour picker, but the
     * adapter also uses the raw stored value as its display pattern.
     */
    private static final String TIME_FORMAT_PREF_KEY = "timeFormat";
    /**
     * With the 12-hour pattern, a stored 19:05 displays as 7:05, and the separate AM/PM label
     * carries the half of the day.
     */
    private static final String TIME_FORMAT_DEFAULT = "h:mm";
    private static final String TIME_FORMAT_DEFAULT_24_HOUR = "H:mm";

    /**
     * Host activity that owns the alarm list; checkCreateHabitActivityNull fills it lazily, so it
     * stays null until onCreate has run.
     */
    private CreateHabitActivityPrem mCreateHabitActivityPrem;
    private NewHabitAlarmAdapter_Prem mAlarmAdapter;

    /**
     * For example, 7:05 PM is stored as "19:05", and the adapter parses stored times back with
     * this same pattern.
     */
    private static final String TIME_FORMAT_PARSING = "HH:mm"; //For creating date objects to store

    /**
     * Set from the preference in onCreateView; when the stored value matches neither pattern it
     * keeps its previous value, which starts as false.
     */
    private boolean mTpDialog24Hrs; //Flag for tp dialog theme

    //Views
    @Bind(R.id.fragment_new_habit_reminder_fab) protected FloatingActionButton mFloatingActionButton;
    /**
     * ButterKnife.bind in onCreateView fills these three fields, and they are not private because
     * the binder assigns them directly.
     */
    @Bind(R.id.fragment_new_habit_reminder_recyclerview) protected RecyclerView mAlarmRecyclerView;
    @Bind(R.id.fragment_new_habit_reminder_empty_view) protected LinearLayout mEmptyView;

    /**
     * No arguments bundle is set, because the alarms come from the host activity's list once the
     * fragment is attached.
     */
    public static NewHabitReminderFragmentPrem newInstance() {
        return new NewHabitReminderFragmentPrem();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolving the host here lets onCreateView call checkAlarmListEmpty without a null check
        // of its own.
        checkCreateHabitActivityNull();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_new_habit_reminder, container, false);
        // Must run before any use of the floating button, recycler view or empty view, which stay
        // null until they are bound.
        ButterKnife.bind(this, view);

        //Setup recyclerview
        mAlarmAdapter = new NewHabitAlarmAdapter_Prem();
        // The adapter reads the host's list with no copy of its own, so every change to that list
        // needs a notify call before it shows.
        mAlarmRecyclerView.setAdapter(mAlarmAdapter);
        mAlarmRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //Check for empty list
        checkAlarmListEmpty();

        //Time picker dialog theme prefs
        String timeFormat = mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT);
        // Picks the picker layout from the preference: "h:mm" gives a 12-hour picker, "H:mm" gives
        // a 24-hour one.
        if (timeFormat.equals(TIME_FORMAT_DEFAULT)) {
            mTpDialog24Hrs = false;
        } else if (timeFormat.equals(TIME_FORMAT_DEFAULT_24_HOUR)) {
            mTpDialog24Hrs = true;
        }

        //FAB on click
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Time picker to choose reminder time
                Calendar calNow = Calendar.getInstance();
                // The picker opens at the current hour and minute, and it uses the 24-hour layout
                // only when mTpDialog24Hrs is set.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Today's date with its hour and minute replaced; only those two fields
                        // matter, since the saved string keeps just HH:mm.
                        Date setDate = new Date();
                        setDate.setHours(hourOfDay);
                        setDate.setMinutes(minute);

                        SimpleDateFormat saveDateFormat = new SimpleDateFormat(TIME_FORMAT_PARSING, getResources().getConfiguration().locale);

                        Alarm alarm = new Alarm();
                        alarm.setAlarmTime(saveDateFormat.format(setDate));
                        alarm.setCustomMessage(EMPTY_STRING);
                        alarm.setAlarmHabitId(-1); //indicates this alarm isn't in DB yet

                        //Add alarm to lists
                        mCreateHabitActivityPrem.getAlarmList().add(alarm);

                        //Sort list
                        Collections.sort(mCreateHabitActivityPrem.getAlarmList());
                        mAlarmAdapter.notifyDataSetChanged();

                        //Show recyclerview if initially hidden
                        checkAlarmListEmpty();

                    } //On time set method
                }, calNow.get(Calendar.HOUR_OF_DAY), calNow.get(Calendar.MINUTE), mTpDialog24Hrs);

                timePickerDialog.show();
            } //OnClick
        });

        return view;
    } //OnCreateView

    /**
     * Called from the delete dialog after an alarm leaves the list; it re-resolves the host if it
     * is not cached, then shows the empty view once the last alarm is gone.
     */
    public void onAlarmItemRemoved() {
        //Null check create habit activity remove item
        checkCreateHabitActivityNull();

        //Check for empty list
        checkAlarmListEmpty();
    }

    /**
     * Assigns only while the field is null, so the first host found stays cached; the cast throws
     * ClassCastException if the fragment sits in any other activity type.
     */
    private void checkCreateHabitActivityNull() {
        if (mCreateHabitActivityPrem == null) {
            mCreateHabitActivityPrem = (CreateHabitActivityPrem) getActivity();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's layout space, so the list and the empty
     * view swap without a relayout.
     */
    private void checkAlarmListEmpty() {
        if (mCreateHabitActivityPrem.getAlarmList().isEmpty()) {
            mAlarmRecyclerView.setVisibility(View.INVISIBLE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mAlarmRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Because this adapter is an inner class, it reads the fragment's host, preferences and
     * resources; the row count and each row come straight from the host's alarm list.
     */
    private class NewHabitAlarmAdapter_Prem extends RecyclerView.Adapter<AlarmAdapterViewHolder> {

        @Override
        public AlarmAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated unattached, since RecyclerView attaches item views itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_item_layout, parent, false);
            AlarmAdapterViewHolder alarmAdapterViewHolder = new AlarmAdapterViewHolder(getActivity(), v);
            return alarmAdapterViewHolder;
        }

        //Time format prefs & tp dialog theme
        private boolean mTpDialog24Hrs;
        //Formatted time output for recyclerview
        private String mAlarmTimeFormatted;

        @Override
        public void onBindViewHolder(final AlarmAdapterViewHolder holder, final int position) {
            // The listeners below capture this alarm object, so message and time edits change it
            // in place inside the shared list.
            final Alarm alarm = mCreateHabitActivityPrem.getAlarmList().get(position);

            //Set card background
            if (isLightTheme()) {
                // Light theme gives white cards and the other theme gives gray ones, both with a
                // corner radius of 2.
                holder.mCardView.setCardBackgroundColor(getResources().getColor(R.color.white));
                holder.mCardView.setRadius(2);
            } else {
                holder.mCardView.setCardBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
                holder.mCardView.setRadius(2);
            }

            //Get time format prefs & set tp dialog theme
            String timeFormat = mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT);
            // Same rule as in onCreateView: an unrecognised value leaves the flag as it was after
            // the previous bind.
            if (timeFormat.equals(TIME_FORMAT_DEFAULT)) {
                mTpDialog24Hrs = false;
            } else if (timeFormat.equals(TIME_FORMAT_DEFAULT_24_HOUR)) {
                mTpDialog24Hrs = true;
            }

            //Configure custom message stuff
            if (alarm.getCustomMessage().equals(EMPTY_STRING)) {
                //Show button and hide text/edit
                holder.mAddMessageButton.setVisibility(View.VISIBLE);
                holder.mCustomMessageText.setVisibility(View.INVISIBLE);
                holder.mCustomMessageEditButton.setVisibility(View.INVISIBLE);

                //Add message button click
                holder.mAddMessageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alarmMessageDialog = new AlertDialog.Builder(getActivity());
                        alarmMessageDialog.setTitle(getString(R.string.dialog_alarm_add_message_title));
                        alarmMessageDialog.setMessage(getString(R.string.dialog_alarm_add_message_message));
                        alarmMessageDialog.setView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edittext_shorter, null));
                        alarmMessageDialog.setPositiveButton(getString(R.string.dialog_add), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // The EditText is looked up on the shown dialog, because the
                                // inflated view is not kept in a variable here.
                                EditText userInput = (EditText) ((Dialog)dialogInterface).findViewById(R.id.edit_dialog);
                                alarm.setCustomMessage(userInput.getText().toString().trim()); //Get user input
                                // Rebinding this row switches it to the
                                // message-text-and-edit-button layout whenever the saved message
                                // is non-empty.
                                notifyItemChanged(position);
                            } //onclick
                        });
                        alarmMessageDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            } //onclick
                        });
                        alarmMessageDialog.create().show();
                    } //onclick
                });
            } else {
                //Show message text and edit button, hide add message button
                holder.mAddMessageButton.setVisibility(View.INVISIBLE);
                holder.mCustomMessageText.setVisibility(View.VISIBLE);
                holder.mCustomMessageEditButton.setVisibility(View.VISIBLE);
                holder.mCustomMessageText.setText(alarm.getCustomMessage());

                //Edit button click
                holder.mCustomMessageEditButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder alarmMessageDialog = new AlertDialog.Builder(getActivity());
                        alarmMessageDialog.setTitle(getString(R.string.dialog_alarm_edit_message_title));
                        alarmMessageDialog.setMessage(getString(R.string.dialog_alarm_edit_message_message));
                        View editDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_edittext_shorter, null);
                        // The field is prefilled with the current message, and setSelection with
                        // its length puts the cursor at the end.
                        EditText editMessageEditText = (EditText) editDialogView.findViewById(R.id.edit_dialog);
                        editMessageEditText.setText(alarm.getCustomMessage());
                        editMessageEditText.setSelection(alarm.getCustomMessage().length());
                        alarmMessageDialog.setView(editDialogView);
                        alarmMessageDialog.setPositiveButton(getString(R.string.dialog_add), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                EditText editMessageEditText = (EditText) ((Dialog)dialogInterface).findViewById(R.id.edit_dialog);
                                // Saving a message that trims to empty sends the row back to the
                                // add-button layout when it is rebound.
                                alarm.setCustomMessage(editMessageEditText.getText().toString().trim());
                                notifyItemChanged(position);
                            } //onclick
                        });
                        alarmMessageDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            } //onclick
                        });
                        alarmMessageDialog.create().show();
                    }
                });
            } //custom message handling

            //Set alarm time text
            holder.mAlarmTimeText.setText(alarm.getAlarmTime());

            //Alarm time amPm indicator and 12 to 24hr formmating
            try {
                SimpleDateFormat ingoingFormat = new SimpleDateFormat(TIME_FORMAT_PARSING); //This is how I store in date alarm time, so this is how I convert it back to a date to format it
                // Only the hour and minute of the parsed Date are read below.
                Date alarmTime = ingoingFormat.parse(alarm.getAlarmTime());

                //Check am or pm
                Calendar cal = Calendar.getInstance();
                // Copying just the hour into a Calendar lets AM_PM decide the label: hour 19 gives
                // PM, and hours 0 through 11 give AM.
                cal.set(Calendar.HOUR_OF_DAY, alarmTime.getHours());
                int amPm = cal.get(Calendar.AM_PM);

                //Set indicator text view for if am or pm
                if (amPm == Calendar.AM) {
                    holder.mAmPmIndicator.setText("AM");
                } else {
                    holder.mAmPmIndicator.setText("PM");
                }

                //Format time correctly according to prefs
                SimpleDateFormat outgoingFormat = new SimpleDateFormat(mSharedPreferences.getString(TIME_FORMAT_PREF_KEY, TIME_FORMAT_DEFAULT), Locale.getDefault());
                mAlarmTimeFormatted = outgoingFormat.format(alarmTime);

                //Set time text
                holder.mAlarmTimeText.setText(mAlarmTimeFormatted);

            } catch (ParseException e) {
                // When parsing fails, the raw stored time stays, and the AM/PM label keeps
                // whatever this reused holder showed before.
                Log.e(TAG, e.getMessage());
            } //handling formatting

            //Detach listeners from a previous bind so setting the state doesn't update another alarm
            holder.mMonToggle.setOnCheckedChangeListener(null);
            holder.mTuesToggle.setOnCheckedChangeListener(null);
            holder.mWedToggle.setOnCheckedChangeListener(null);
            holder.mThursToggle.setOnCheckedChangeListener(null);
            holder.mFriToggle.setOnCheckedChangeListener(null);
            holder.mSatToggle.setOnCheckedChangeListener(null);
            holder.mSunToggle.setOnCheckedChangeListener(null);

            //Set toggle states from the alarm's day flags
            holder.mMonToggle.setChecked(alarm.isMonAlarm());
            holder.mTuesToggle.setChecked(alarm.isTuesAlarm());
            holder.mWedToggle.setChecked(alarm.isWedAlarm());
            holder.mThursToggle.setChecked(alarm.isThursAlarm());
            holder.mFriToggle.setChecked(alarm.isFriAlarm());
            holder.mSatToggle.setChecked(alarm.isSatAlarm());
            holder.mSunToggle.setChecked(alarm.isSunAlarm());

            //Alarm time text click
            holder.mAlarmTimeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Time picker to choose reminder time
                    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                            Date setDate = new Date();
                            setDate.setHours(hourOfDay); //Set hour
                            setDate.setMinutes(minuteOfHour); //Set minute

                            //Set am or pm indicator
                            Calendar cal = Calendar.getInstance();
                            // The label updates at once, although the full refresh below rebinds
                            // the row anyway.
                            cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            int amPm = cal.get(Calendar.AM_PM);

                            if (amPm == Calendar.AM) {
                                holder.mAmPmIndicator.setText("AM");
                            } else {
                                holder.mAmPmIndicator.setText("PM");
                            }

                            //Format correctly for storing on the alarm
                            SimpleDateFormat saveDateFormat = new SimpleDateFormat(TIME_FORMAT_PARSING, getResources().getConfiguration().locale);
                            // Replaces only this alarm's time, so its message, day flags and habit
                            // id are kept.
                            alarm.setAlarmTime(saveDateFormat.format(setDate));

                            //Sort list and update recyclerview
                            Collections.sort(mCreateHabitActivityPrem.getAlarmList());
                            notifyDataSetChanged();

                        } //onTimeSet
                    }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), mTpDialog24Hrs);

                    timePickerDialog.show();
                } //onClick
            }); //Alarm time text click

            //alarm delete button click
            holder.mDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder deleteDialog = new AlertDialog.Builder(getActivity());
                    deleteDialog.setTitle(getString(R.string.dialog_delete_alarm_title));
                    deleteDialog.setMessage(getString(R.string.dialog_delete_alarm_message));

                    //Positive alertdialog button listener
                    deleteDialog.setPositiveButton(getString(R.string.dialog_im_sure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes from the shared list, then onAlarmItemRemoved swaps in the
                            // empty view if this was the last alarm.
                            mCreateHabitActivityPrem.getAlarmList().remove(position);
                            notifyDataSetChanged();
                            onAlarmItemRemoved();
                        } //onClick
                    });

                    //Negative alertdialog button listener
                    deleteDialog.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        } //onClick
                    });

                    //Show alertdialog
                    deleteDialog.show();
                } //onClick
            }); //delete button click

            //Alarm toggle listeners
            CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each case sets one day flag on the alarm at this row's position, and any
                    // other id is ignored.
                    switch (buttonView.getId()) {
                        case R.id.all_mon_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setMonAlarm(isChecked);
                            break;
                        case R.id.all_tues_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setTuesAlarm(isChecked);
                            break;
                        case R.id.all_wed_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setWedAlarm(isChecked);
                            break;
                        case R.id.all_thurs_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setThursAlarm(isChecked);
                            break;
                        case R.id.all_fri_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setFriAlarm(isChecked);
                            break;
                        case R.id.all_sat_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setSatAlarm(isChecked);
                            break;
                        case R.id.all_sun_toggle:
                            mCreateHabitActivityPrem.getAlarmList().get(position).setSunAlarm(isChecked);
                            break;
                    } //Switch
                } //onCheckedChanged()
            }; //toggle listener obj

            //Invoke toggle listener obj for each day
            holder.mMonToggle.setOnCheckedChangeListener(listener);
            holder.mTuesToggle.setOnCheckedChangeListener(listener);
            holder.mWedToggle.setOnCheckedChangeListener(listener);
            holder.mThursToggle.setOnCheckedChangeListener(listener);
            holder.mFriToggle.setOnCheckedChangeListener(listener);
            holder.mSatToggle.setOnCheckedChangeListener(listener);
            holder.mSunToggle.setOnCheckedChangeListener(listener);

        } //OnBindViewholder

        @Override
        public int getItemCount() {
            // Reads the host list on every call, so changes made through getAlarmList() show after
            // a notify call.
            return mCreateHabitActivityPrem.getAlarmList().size();
        }
    }
}
