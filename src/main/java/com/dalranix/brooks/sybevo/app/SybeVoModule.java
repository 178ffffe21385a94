/*
 * Declares the object graph's providers for an app-wide Context, DataManager and
 * SharedPreferences. Its injects list names the activities, fragments, dialogs and adapters that
 * may receive injected members. Built from an Application, it keeps only the application context,
 * which providesContext hands out and providesSharedPreferences uses to open the default
 * preferences. DataManager requests are answered with the LiveDataManager the graph supplies, so
 * code that depends on DataManager gets that implementation.
 */
package com.dalranix.brooks.sybevo.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalranix.brooks.sybevo.app.Free.Activities.AboutActivityFree;
import com.dalranix.brooks.sybevo.app.Free.Activities.ActivitySevenSuccessFree;
import com.dalranix.brooks.sybevo.app.Free.Activities.CreateHabitActivityFree;
import com.dalranix.brooks.sybevo.app.Free.Fragment.AllHabitsFragment;
import com.dalranix.brooks.sybevo.app.Free.Fragment.CreateHabitFragment;
import com.dalranix.brooks.sybevo.app.Free.Fragment.DrawerFragmentFree;
import com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.HabitStatInfoFragmentFree;
import com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.SingleHabitFragmentFree;
import com.dalranix.brooks.sybevo.app.Premium.Activities.AboutActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.ActivitySevenSuccessPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.CreateHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Activities.DragSortActivity;
import com.dalranix.brooks.sybevo.app.Premium.Activities.EditHabitActivityPrem;
import com.dalranix.brooks.sybevo.app.Premium.Adapters.CustomExpandingRecyclerViewAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalBoxRecyclerAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalWeekRecyclerAdapter;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.AllHabitsFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.AddReasonDialogFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.MissIconPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.NotesDialogFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog.SelectorIconPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.DrawerFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitDetailsFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitInformationFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitInfoFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitReminderFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit.NewHabitTypeFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.Grid.GridHolderFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitMainFragment_Prem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitReminderFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.HabitStatInfoFragmentPrem;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.SingleHabit.SingleHabitFragmentPrem;
import com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragment;
import com.dalranix.brooks.sybevo.app.Universal.ColorPickerDialogFragmentFree;
import com.dalranix.brooks.sybevo.app.Universal.CustomDialogFragment;
import com.dalranix.brooks.sybevo.app.data.DataManager;
import com.dalranix.brooks.sybevo.app.data.LiveDataManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Lists the classes this module declares as members-injection entry points: activities, fragments,
 * dialogs and adapters from both the free and premium packages.
 */
@Module(injects = {
        // SybeVoApplication (now Kotlin, on app.base.popover.SybeVoApplication) takes no injection

        SplashScreen.class,

        /** Activities **/
        MainActivityFree.class,
        MainActivityPrem.class,

        CreateHabitActivityFree.class,
        CreateHabitActivityPrem.class,

        AboutActivityFree.class,
        AboutActivityPrem.class,

        // UpgradeActivity is now the Kotlin screen.upgrade.UpgradeActivity, which takes no injection

        EditHabitActivityPrem.class,
        EditHabitActivityPrem.class,

        DragSortActivity.class,

        ActivitySevenSuccessFree.class,
        ActivitySevenSuccessPrem.class,

        /** Primary Fragments **/
        AllHabitsFragment.class,
        AllHabitsFragmentPrem.class,

        SingleHabitFragmentFree.class,
        HabitMainFragment_Prem.class,
        HabitStatInfoFragmentFree.class,

        SingleHabitFragmentPrem.class,
        DrawerFragmentFree.class,
        DrawerFragmentPrem.class,

        NotesDialogFragment.class,

        HabitMainFragment_Prem.class,
        HabitReminderFragmentPrem.class,
        HabitStatInfoFragmentPrem.class,

        GridHolderFragment.class,

        CreateHabitFragment.class,
        NewHabitInfoFragmentPrem.class,
        NewHabitReminderFragmentPrem.class,
        NewHabitTypeFragmentPrem.class,

        EditHabitInformationFragment.class,
        EditHabitDetailsFragment.class,

        /** Dialog's **/
        NotesDialogFragment.class,
        SelectorIconPickerDialogFragment.class,
        MissIconPickerDialogFragment.class,
        ColorPickerDialogFragment.class,
        ColorPickerDialogFragmentFree.class,
        AddReasonDialogFragment.class,
        CustomDialogFragment.class,

        /** Adapter's **/
        CustomExpandingRecyclerViewAdapter.class,
        HorizontalBoxRecyclerAdapter.class,
        HorizontalWeekRecyclerAdapter.class
})
public class SybeVoModule {
    // Set once in the constructor and read by both providers; protected, so a subclass module can
    // reach it.
    protected Context mContext;

    public SybeVoModule(Application sybeVoApplication) {
        // Keeping getApplicationContext() rather than an activity ties the stored context to the
        // application's lifetime.
        mContext = sybeVoApplication.getApplicationContext();
    }

    // Not @Singleton, but every call returns the same mContext, so every Context injection gets
    // one object.
    @Provides
    Context providesContext() {
        return mContext;
    }

    // The graph supplies a LiveDataManager and this method hands it back unchanged; @Singleton
    // keeps that one instance for all DataManager requests.
    @Provides @Singleton
    DataManager providesDataManager(LiveDataManager liveDataManager) {
        return liveDataManager;
    }

    // Opens the default preferences of the application context; with @Singleton the graph keeps
    // the first result, so every injected SharedPreferences is the object the first call returned.
    @Provides @Singleton
    SharedPreferences providesSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }
}
