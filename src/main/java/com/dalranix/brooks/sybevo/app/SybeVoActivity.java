/*
 * Base activity that the app's screens extend. It wraps the context with Calligraphy, injects
 * DataManager and SharedPreferences during onCreate, and provides helpers for theme-based
 * backgrounds, an OS version check and toasts. Subclasses must call super.onCreate before touching
 * the injected fields.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SybeVoActivity extends AppCompatActivity {

    @Inject
    protected DataManager mLiveDataManager;

    @Inject
    protected SharedPreferences mSharedPreferences;

    // -- Calligraphy --
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets Calligraphy apply its font handling to
        // every view in the activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    // -- Activity Lifecycle --
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields stay null until this runs, so subclasses can use them only after
        // super.onCreate returns.
        InjectionUtils.injectClass(this);
    }

    // -- UI --

    // Changes window background colors by reading theme pref
    protected void setActivityBackgroundColor() {
        View view = getWindow().getDecorView();
        if (isLightTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.dark_white));
        } else {
            view.setBackgroundColor(getResources().getColor(R.color.main_gray_alternate));
        }
    }

    // Changes window background colors by reading theme pref
    protected void setActivityBackgroundColorDarker() {
        View view = getWindow().getDecorView();
        if (isLightTheme()) {
            view.setBackgroundColor(getResources().getColor(R.color.dark_white));
        } else {
            // Same as setActivityBackgroundColor except for the dark-theme color.
            view.setBackgroundColor(getResources().getColor(R.color.main_gray));
        }
    }

    // -- Convenience --
    protected boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    protected boolean isLightTheme() {
        // A missing preference counts as dark; only the exact value "light" selects the light
        // colors.
        return mSharedPreferences.getString("themePreferenceLightDark", "dark").equals("light");
    }

    protected void toast(int resId) {
        // Resolves the string resource, then shows it as a short toast.
        toast(getString(resId));
    }

    protected void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
