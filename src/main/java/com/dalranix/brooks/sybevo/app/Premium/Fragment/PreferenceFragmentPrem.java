/*
 * Builds the premium settings screen from the preferences_prem XML and attaches handlers to its
 * entries. onCreate casts the host activity to MainActivityPrem and looks up its toolbar, which
 * onResume later retitles, so onCreate must run first. Three entries open color or icon picker
 * dialogs on the activity's support fragment manager. The theme entry refreshes the widgets and
 * restarts the activity, and another entry cancels and deletes every stored alarm after a
 * confirmation. The rest open a web link or build email intents. The public keys and TYPE
 * constants are also used by other classes, such as the icon picker adapter.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import com.dalranix.brooks.sybevo.app.MainActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.MissIconPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.SelectorIconPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.data.database.HabitDbHelper;
import com.dalranix.brooks.sybevo.app.data.models.Alarm;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.ParseException;
import java.util.List;

public class PreferenceFragmentPrem extends PreferenceFragment {

    /**
     * Public so other classes can use the same preference keys; THEME_PREFERENCE_LIGHT_DARK is
     * also looked up below as an entry of this screen.
     */
    public static final String COLOR_PREFERENCE = "colorPreferenceColorId";
    public static final String COMPLETE_ICON_PREFERENCE = "completeIconPreference";
    public static final String MISS_ICON_PREFERENCE = "missIconPreference";
    public static final String COMPLETE_ICON_COLOR_PREFERENCE = "completeIconColorPreference";
    public static final String MISS_ICON_COLOR_PREFERENCE = "missIconColorPreference";
    public static final String WAKEUP_PREFERENCE = "wakeupPref";
    public static final String VIBRATION_PREFERENCE = "vibrationPref";
    public static final String NOTIFICATION_SOUND = "notificationSound";
    public static final String THEME_PREFERENCE_LIGHT_DARK = "themePreferenceLightDark";
    public static final String PREFERENCE_SNOOZE_TIME_MINUTES = "snoozeTimeMinutes";

    /**
     * Keys of clickable entries. Each must exist in the preferences XML, because findPreference
     * returns null for an unknown key and the listener calls below would then fail.
     */
    private static final String COLOR_PREFERENCE_CLICK = "colorPreferenceClick";
    private static final String COMPLETE_ICON_PREFERENCE_CLICK = "drawablePreferenceClick";
    private static final String MISS_ICON_PREFERENCE_CLICK = "missIconPreferenceClick";
    private static final String FIX_ALARMS_PREFERENCE_CLICK = "fixAlarmPreferenceClick";
    private static final String BETA_OPT_IN_PREFERENCE_CLICK = "joinBetaPreferenceClick";
    private static final String SEND_BUG_REPORT_PREFERENCE_CLICK = "sendBugReportPreferenceClick";
    private static final String SEND_TRANSLATION_PREFERENCE_CLICK = "sendTranslationPreferenceClick";

    /**
     * Tags under which the picker dialogs are added to the fragment manager.
     */
    private static final String DIALOG_COLOR_PICKER = "dialogColorPicker";
    private static final String DIALOG_COMPLETE_ICON_PICKER = "dialogCompleteIconPicker";
    private static final String DIALOG_MISSED_ICON_PICKER = "dialogMissedIconPicker";

    private static final String BETA_OPT_IN_LINK = "https://play.google.com/apps/testing/YOUR_APP_PACKAGE";

    /**
     * Icon shape codes. Their values match the row order of the icon picker grid: row 0 is x, row
     * 1 is check and row 2 is circle.
     */
    public static final int TYPE_X = 0;
    public static final int TYPE_CHECK = 1;
    public static final int TYPE_CIRCLE = 2;

    private MainActivityPrem mainActivityPrem;
    private Toolbar mToolbar;

    @Override
    public void onResume() {
        // Relies on mToolbar having been set in onCreate; the logo is cleared so only the settings
        // title shows.
        super.onResume();

        mToolbar.setTitle(R.string.action_settings);
        mToolbar.setLogo(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences_prem);
        mainActivityPrem = (MainActivityPrem) getActivity();
        // The toolbar belongs to the host activity, not to this fragment, so the title set in
        // onResume changes the activity's bar.
        mToolbar = (Toolbar) mainActivityPrem.findViewById(R.id.map_toolbar);

        Preference colorPref = findPreference(COLOR_PREFERENCE_CLICK);
        colorPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentManager fragmentManager = ((MainActivityPrem) getActivity()).getSupportFragmentManager();
                ColorPickerDialogFragment colorPickerDialogFragment = new ColorPickerDialogFragment();
                // A new dialog instance is created on every click and shown under a fixed tag;
                // returning true marks the click as handled.
                colorPickerDialogFragment.show(fragmentManager, DIALOG_COLOR_PICKER);
                return true;
            }
        });

        Preference completeIconPref = findPreference(COMPLETE_ICON_PREFERENCE_CLICK);
        completeIconPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentManager fragmentManager = ((MainActivityPrem) getActivity()).getSupportFragmentManager();
                SelectorIconPickerDialogFragment selectorIconPickerDialogFragment = new SelectorIconPickerDialogFragment();
                selectorIconPickerDialogFragment.show(fragmentManager, DIALOG_COMPLETE_ICON_PICKER);
                return true;
            }
        });

        Preference missIconPref = findPreference(MISS_ICON_PREFERENCE_CLICK);
        missIconPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                FragmentManager fragmentManager = ((MainActivityPrem) getActivity()).getSupportFragmentManager();
                MissIconPickerDialogFragment missIconPickerDialogFragment = new MissIconPickerDialogFragment();
                missIconPickerDialogFragment.show(fragmentManager, DIALOG_MISSED_ICON_PICKER);
                return true;
            }
        });

        Preference lightOrDarkThemePref = findPreference(THEME_PREFERENCE_LIGHT_DARK);
        lightOrDarkThemePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Update widgets to the new theme
                SybeVoUtils.updateWidgetThemes(getActivity());

                // reload activity to apply changes
                Intent mainActivityRefresh = MainActivityPrem.newIntent(getActivity(), -1, 1);
                // Transitions are turned off before finishing, and the new intent carries
                // FLAG_ACTIVITY_NO_ANIMATION, so the restart replaces the screen without the
                // default animation; a fade pair is then set after finish.
                getActivity().overridePendingTransition(0, 0);
                mainActivityRefresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                startActivity(mainActivityRefresh);

                // Returning true lets the preference store the new theme value.
                return true;
            }
        });

        Preference fixAlarmBugPref = findPreference(FIX_ALARMS_PREFERENCE_CLICK);
        fixAlarmBugPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // Nothing changes until the user confirms with the positive button; the negative
                // button only dismisses the prompt.
                AlertDialog.Builder dialogEveryDayPrompt = new AlertDialog.Builder(getActivity());
                dialogEveryDayPrompt.setTitle(getString(R.string.dialog_confirm_fix_alarm_bug_title));
                dialogEveryDayPrompt.setMessage(getString(R.string.dialog_confirm_fix_alarm_bug_message));
                dialogEveryDayPrompt.setPositiveButton(getString(R.string.dialog_im_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Both lists are read once, before the loop deletes any rows.
                        HabitDbHelper habitDbHelper = new HabitDbHelper(getActivity());
                        List<Alarm> alarmList = habitDbHelper.getAllAlarms();
                        List<Habit> habitList = habitDbHelper.getAllHabits();

                        for (int i = 0; i < alarmList.size(); i++) {
                            // cancel the alarm
                            try {
                                // A ParseException here is only printed, so the second cancel call
                                // and the delete still run for this alarm and the loop goes on to
                                // the next one.
                                SybeVoUtils.cancelAlarm(getActivity(), alarmList.get(i));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // also cancel via the fix method
                            SybeVoUtils.cancelAlarmFix(getActivity(), alarmList.get(i));

                            // delete from db
                            habitDbHelper.deleteAlarm(alarmList.get(i).getId());
                        }

                        // clear the alarm list of every habit
                        for (int i = 0; i < habitList.size(); i++) {
                            Habit habit = habitList.get(i);
                            // Once every alarm row is deleted, each habit's alarm string is
                            // emptied and saved, so no habit still refers to the deleted alarms.
                            habit.setAlarmArrayStr("");
                            habitDbHelper.updateHabit(habit);
                        }
                    }
                });
                dialogEveryDayPrompt.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                dialogEveryDayPrompt.show();

                return true;
            }
        });

        Preference betaOptInPref = findPreference(BETA_OPT_IN_PREFERENCE_CLICK);
        betaOptInPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // An ACTION_VIEW intent with a web URI is handled by whatever app opens links,
                // usually a browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(BETA_OPT_IN_LINK));
                startActivity(browserIntent);
                return true;
            }
        });

        Preference reportBugPref = findPreference(SEND_BUG_REPORT_PREFERENCE_CLICK);
        reportBugPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                Intent i = new Intent(Intent.ACTION_SEND);
                // The message/rfc822 type asks for apps that handle email-style messages.
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {
                        "bugs@habits.example"
                });
                i.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Bug Report");
                final String newLine = "\n";
                // The body starts with device details; for example, an SDK_INT of 23 gives the
                // line "Android Version: 23". These are followed by the app version and an empty
                // message section under a dashed rule for the user to fill in.
                String message = "Android Version: " + Integer.toString(Build.VERSION.SDK_INT) + newLine +
                        "Manufacturer: " + Build.MANUFACTURER + newLine +
                        "Model: " + Build.MODEL + newLine +
                        "Version: " + "3.2.1" + " P" + newLine + newLine +
                        "Message" + newLine + "-----------------" + newLine;

                i.putExtra(Intent.EXTRA_TEXT, message);

                // Wrapping the intent in a chooser lets the user pick the mail app each time
                // instead of a stored default.
                getActivity().startActivity(Intent.createChooser(i, "Send Email"));

                return true;
            }
        });

        Preference translatePref = findPreference(SEND_TRANSLATION_PREFERENCE_CLICK);
        translatePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[] {
                        "translations@habits.example"
                });
                i.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Translation Help");
                final String newLine = "\n";
                // Uses the same email intent shape as the bug report, but the body asks for
                // languages and wrong translations instead of device details.
                String message = "Please include what language(s) you're fluent in and/or incorrect translations you found." + newLine +
                        "Thanks for your help!" + newLine + newLine +
                        "Message" + newLine + "-----------------" + newLine;

                i.putExtra(Intent.EXTRA_TEXT, message);

                getActivity().startActivity(Intent.createChooser(i, "Send Email"));

                return true;
            }
        });
    }
}
