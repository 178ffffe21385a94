/*
 * Supplies Dagger 1 field injection for HorizontalWeekRecyclerAdapter. attach asks the linker for
 * the DataManager and SharedPreferences bindings by key, getDependencies reports both as
 * members-injection dependencies, and injectMembers copies each binding's current value into the
 * adapter's matching protected field. attach must run before injectMembers, because both binding
 * fields stay null until then.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.content.SharedPreferences;

import com.dalranix.brooks.sybevo.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HorizontalWeekRecyclerAdapter$$InjectAdapter extends Binding<HorizontalWeekRecyclerAdapter>
        implements MembersInjector<HorizontalWeekRecyclerAdapter> {
    private Binding<DataManager> mLiveDataManager;
    private Binding<SharedPreferences> mSharedPreferences;

    public HorizontalWeekRecyclerAdapter$$InjectAdapter() {
        // The provide key is null and the members key starts with "members/", so this binding only
        // fills fields of an adapter that already exists and never constructs one; false marks it
        // as not a singleton.
        super(null, "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalWeekRecyclerAdapter", false, HorizontalWeekRecyclerAdapter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mLiveDataManager = (Binding<DataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.DataManager", HorizontalWeekRecyclerAdapter.class, getClass().getClassLoader());
        mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", HorizontalWeekRecyclerAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mLiveDataManager);
        injectMembersBindings.add(mSharedPreferences);
    }

    @Override
    public void injectMembers(HorizontalWeekRecyclerAdapter object) {
        object.mLiveDataManager = mLiveDataManager.get();
        object.mSharedPreferences = mSharedPreferences.get();

    }

}
