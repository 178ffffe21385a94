/*
 * Settings screen built from R.xml.preferences inside MainActivityDrawer. onCreate retitles the
 * activity's toolbar, then attaches listeners. Changing the morning or night time saves the new
 * value at once and calls the activity's morningNotify or eveningNotifiy. The donate entry opens
 * AboutActivityFree.
 */
package com.dalranix.brooks.sybevo.app.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import com.dalranix.brooks.sybevo.app.Free.Activities.AboutActivityFree;
import com.dalranix.brooks.sybevo.app.MainActivityDrawer;
import com.dalranix.brooks.sybevo.app.R;

public class PreferenceFragment extends android.preference.PreferenceFragment {

    MainActivityDrawer mainActivityDrawer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be loaded before findPreference is called below, or the lookups find
        // nothing.
        addPreferencesFromResource(R.xml.preferences);
        mainActivityDrawer = (MainActivityDrawer) getActivity();
        // The toolbar belongs to the activity, so this fragment must be hosted by
        // MainActivityDrawer.
        Toolbar toolbar = (Toolbar) mainActivityDrawer.findViewById(R.id.ma_toolbar);
        toolbar.setTitle("Settings");
        toolbar.setLogo(null);

        // These keys must match the keys declared in the preferences XML.
        Preference donatePref = (Preference) findPreference("openDonate");

        Preference morningAlarmChange = (Preference) findPreference("morning_time");
        Preference eveningAlarmChange = (Preference) findPreference("night_time");

        // The listener runs before the new value is stored, so it stores the value first, and
        // morningNotify reads the new time from preferences. Returning true lets the change be saved.
        morningAlarmChange.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Log.d("Settings changed", newValue.toString());
                // commit writes synchronously, so the stored time is already current when
                // morningNotify runs on the next line.
                preference.getEditor().putString(preference.getKey(), newValue.toString()).commit();
                mainActivityDrawer.morningNotify();
                return true;
            }
        });

        eveningAlarmChange.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Same order as the morning listener: store the night time first, then call
                // eveningNotifiy so it reads the new value.
                preference.getEditor().putString(preference.getKey(), newValue.toString()).commit();
                mainActivityDrawer.eveningNotifiy();
                return true;
            }
        });

        donatePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent i = new Intent(getActivity(), AboutActivityFree.class);
                startActivity(i);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
