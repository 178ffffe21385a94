/*
 * Shows the settings screen from R.xml.preferences and attaches a listener to each interactive
 * preference in onCreate. The alarm checkboxes and time entries cancel or schedule the morning and
 * evening notifications through SybeVoUtils, using the application context held by
 * MainActivityFree. Other entries open the color picker dialog, launch the upgrade screen by class
 * name, restart the main activity when the theme changes, open the beta testing page, or start a
 * prefilled bug-report or translation email. The host must be MainActivityFree with a maf_toolbar
 * view, and every key looked up must exist in the XML, because each findPreference result is used
 * without a null check.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.dalranix.brooks.sybevo.app.MainActivityFree;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragmentFree;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

public class PreferenceFragment extends android.preference.PreferenceFragment {

    /**
     * Public preference key strings. Of these, the alarm-time, theme and upgrade keys are looked
     * up in onCreate below.
     */
    public static final String UPGRADE_PROMPT_TIMES_OPENED = "upgrade_prompt_times_opened";
    public static final String UPGRADE_DISCOUNT_PREFERENCE = "upgradeDiscount";
    public static final String UPGRADE_DISCOUNT_PREFERENCE_HALF = "upgradeDiscount.half";
    public static final String UPGRADE_DISCOUNT_PREFERENCE_FREE = "upgradeDiscount.free";
    public static final String UPGRADE_DISCOUNT_PREFERENCE_FULL = "upgradeDiscount.full";

    public static final String ALARM_MORN_TIME_FREE_PREF = "morning_time";
    public static final String ALARM_NIGHT_TIME_FREE_PREF = "night_time";



    public static final String THEME_PREFERENCE_LIGHT_DARK = "themePreferenceLightDark";

    public static final String UPGRADE_PREF = "openUpgrade";


    /**
     * Tag under which the color picker dialog is added to the fragment manager.
     */
    private static final String DIALOG_COLOR_PICKER = "dialogColorPicker";

    /**
     * Keys of preferences that act only through their click listeners.
     */
    private static final String SEND_BUG_REPORT_PREFERENCE_CLICK = "sendBugReportPreferenceClick";

    private static final String BETA_OPT_IN_PREFERENCE_CLICK = "joinBetaPreferenceClick";

    private static final String COLOR_PREFERENCE_CLICK = "colorPreferenceClick";

    private static final String SEND_TRANSLATION_PREFERENCE_CLICK = "sendTranslationPreferenceClick";

    private static final String BETA_OPT_IN_LINK = "https://play.google.com/apps/testing/com.dalranix.brooks.sybevo.app";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Gives the activity's toolbar the settings title and removes its logo while this screen
        // is shown.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.maf_toolbar);
        toolbar.setTitle(getActivity().getString(R.string.action_settings));
        toolbar.setLogo(null);

//        Find all the necessary preferences by key
        Preference upgradePref = findPreference(UPGRADE_PREF);
        Preference morningAlarmChange = findPreference(ALARM_MORN_TIME_FREE_PREF);
        Preference eveningAlarmChange = findPreference(ALARM_NIGHT_TIME_FREE_PREF);
        // The checkbox keys are written inline, and the casts require these entries to be
        // CheckBoxPreference in the XML.
        CheckBoxPreference morningAlarmCheckbox = (CheckBoxPreference) findPreference("pref_sync_morning");
        CheckBoxPreference eveningAlarmCheckbox = (CheckBoxPreference) findPreference("pref_sync_evening");
        Preference colorPref = findPreference(COLOR_PREFERENCE_CLICK);

        colorPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Uses the host's support fragment manager, so the host activity must be
                // MainActivityFree.
                FragmentManager fm = ((MainActivityFree) getActivity()).getSupportFragmentManager();
                ColorPickerDialogFragmentFree dialog = new ColorPickerDialogFragmentFree();
                dialog.show(fm, DIALOG_COLOR_PICKER);
                return true;
            }
        });

        morningAlarmCheckbox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // newValue is the checkbox's new Boolean, compared through its string form.
                // Unchecking cancels the morning alarm and checking schedules it. Returning true
                // lets the new value be saved.
                if(newValue.toString().equals("false")){
                    SybeVoUtils.cancelMorning(MainActivityFree.applicationContext);
                } else if(newValue.toString().equals("true")){
                    SybeVoUtils.morningNotify(MainActivityFree.applicationContext);
                }
                return true;
            }
        });

        eveningAlarmCheckbox.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Same as the morning checkbox, but for the evening alarm.
                if(newValue.toString().equals("false")){
                    SybeVoUtils.cancelEvening(MainActivityFree.applicationContext);
                } else if(newValue.toString().equals("true")){
                    SybeVoUtils.eveningNotify(MainActivityFree.applicationContext);
                }
                return true;
            }
        });

        morningAlarmChange.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The morning alarm is cancelled before it is rescheduled at the new time. A null
                // or empty time leaves it only cancelled.
                String newTimeString = (String)newValue;
                SybeVoUtils.cancelMorning(MainActivityFree.applicationContext);
                if(newTimeString != null && !TextUtils.isEmpty(newTimeString)) {
                    SybeVoUtils.morningNotify(MainActivityFree.applicationContext, newTimeString);
                }
                return true;
            }
        });

        eveningAlarmChange.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Same as the morning time change, but for the evening alarm.
                String newTimeString = (String)newValue;
                SybeVoUtils.cancelEvening(MainActivityFree.applicationContext);
                if(newTimeString != null && !TextUtils.isEmpty(newTimeString)) {
                    SybeVoUtils.eveningNotify(MainActivityFree.applicationContext, newTimeString);
                }
                return true;
            }
        });

        upgradePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The upgrade screen is named by a class-name string, so an activity with exactly
                // that name must be declared in the manifest.
                Intent openPremium = new Intent().setClassName(getActivity(), "com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity");
                startActivity(openPremium);
                return true;
            }
        });
        Preference lightOrDarkThemePref = findPreference(THEME_PREFERENCE_LIGHT_DARK);
        lightOrDarkThemePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Restarts the main activity so the new theme takes effect: the current activity
                // finishes and a new MainActivityFree starts with FLAG_ACTIVITY_NO_ANIMATION.
                // Returning true lets the new theme value be saved.
                Intent mainActivityRefresh = MainActivityFree.newIntent(getActivity(), null, 1);
                getActivity().overridePendingTransition(0, 0);
                mainActivityRefresh.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                getActivity().finish();

                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                startActivity(mainActivityRefresh);
                return true;
            }
        });

        Preference betaOptInPref = findPreference(BETA_OPT_IN_PREFERENCE_CLICK);
        betaOptInPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the beta opt-in address in whatever app handles ACTION_VIEW for it.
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
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // message/rfc822 limits the chooser to apps that send email. The body starts with
                // the device's SDK level, manufacturer, model and a fixed app version label,
                // followed by an empty section for the user's message.
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@habit-tracker.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Bug Report");
                String message = "Android Version: " + Integer.toString(Build.VERSION.SDK_INT)
                        + "\nManufacturer: " + Build.MANUFACTURER + "\nModel: " + Build.MODEL
                        + "\nVersion: 3.2.1 F\n\nMessage\n-----------------\n";
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                getActivity().startActivity(Intent.createChooser(emailIntent, "Send Email"));
                return true;
            }
        });

        Preference translatePref = findPreference(SEND_TRANSLATION_PREFERENCE_CLICK);
        translatePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Follows the same email flow as the bug report, with a different recipient and
                // subject and a body that asks which languages the user knows and which
                // translations are wrong.
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"translations@habit-tracker.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "7 Weeks Translation Help");
                String message = "Please include what language(s) you're fluent in and/or incorrect translations you found.\nThanks for your help!\n\nMessage\n-----------------\n";
                emailIntent.putExtra(Intent.EXTRA_TEXT, message);
                getActivity().startActivity(Intent.createChooser(emailIntent, "Send Email"));
                return true;
            }
        });
    }

}
