package com.dalranix.brooks.sybevo.app;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.util.InjectionUtils;

import javax.inject.Inject;

/**
 * Base framework fragment (hosted through getFragmentManager): it injects DataManager and
 * SharedPreferences, like SybeVoActivity and SybeVoDialogFragment.
 */
public class SybeVoAppFragment extends Fragment {

    @Inject
    protected DataManager mLiveDataManager;

    @Inject
    protected SharedPreferences mSharedPreferences;

    // -- Lifecycle --
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection goes through the host activity, so the fragment must already be attached.
        InjectionUtils.injectClass(getActivity(), this);
    }

    // -- Convenience --
    protected boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    protected boolean isLightTheme() {
        return mSharedPreferences.getString("themePreferenceLightDark", "dark").equals("light");
    }

    protected void toast(int resId) {
        toast(getString(resId));
    }

    protected void toast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
