/*
 * Dagger 1 members injector for HorizontalBoxRecyclerAdapter. attach asks the Linker for the
 * DataManager and SharedPreferences bindings, and getDependencies reports both as
 * members-injection dependencies. injectMembers copies each binding's current value into the
 * adapter's matching field. attach must run before injectMembers, because both binding fields stay
 * null until then.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import android.content.SharedPreferences;

import com.dalranix.brooks.sybevo.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class for Dagger to populate members annotated with @Inject
 */
public final class HorizontalBoxRecyclerAdapter$$InjectAdapter extends Binding<HorizontalBoxRecyclerAdapter>
    implements MembersInjector<HorizontalBoxRecyclerAdapter> {
  private Binding<DataManager> mLiveDataManager;
  private Binding<SharedPreferences> mSharedPreferences;

  public HorizontalBoxRecyclerAdapter$$InjectAdapter() {
    // The provide key is null and only a members key is given, so this binding fills the fields of
    // an existing adapter; the false argument marks it as not a singleton.
    super(null, "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.HorizontalBoxRecyclerAdapter", false, HorizontalBoxRecyclerAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names, and HorizontalBoxRecyclerAdapter is recorded as the
    // class requesting the binding.
    mLiveDataManager = (Binding<DataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.DataManager", HorizontalBoxRecyclerAdapter.class, getClass().getClassLoader());
    mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", HorizontalBoxRecyclerAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLiveDataManager);
    injectMembersBindings.add(mSharedPreferences);
  }

  @Override
  public void injectMembers(HorizontalBoxRecyclerAdapter object) {
    object.mLiveDataManager = mLiveDataManager.get();
    object.mSharedPreferences = mSharedPreferences.get();
  }

}
