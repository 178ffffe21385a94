/*
 * Dagger binding for SybeVoActivity. attach looks up the SharedPreferences and DataManager
 * bindings by key. getDependencies reports both as member dependencies, and injectMembers copies
 * their values into the activity's fields. get builds a new instance and then injects it.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.SharedPreferences;

import com.dalranix.brooks.sybevo.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SybeVoActivity$$InjectAdapter extends Binding<SybeVoActivity> implements Provider<SybeVoActivity>, MembersInjector<SybeVoActivity> {
  private Binding<SharedPreferences> mSharedPreferences;
  private Binding<DataManager> mLiveDataManager;

  public SybeVoActivity$$InjectAdapter() {
    super("com.dalranix.brooks.sybevo.app.SybeVoActivity", "members/com.dalranix.brooks.sybevo.app.SybeVoActivity", false, SybeVoActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Must run before injectMembers; the bindings resolved here are the ones whose get() supplies
    // the field values.
    mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SybeVoActivity.class, getClass().getClassLoader());
    mLiveDataManager = (Binding<DataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.DataManager", SybeVoActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set, and getBindings stays empty, because only fields are injected
    // and the constructor takes no arguments.
    injectMembersBindings.add(mSharedPreferences);
    injectMembersBindings.add(mLiveDataManager);
  }

  @Override
  public SybeVoActivity get() {
    SybeVoActivity result = new SybeVoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SybeVoActivity object) {
    object.mSharedPreferences = mSharedPreferences.get();
    object.mLiveDataManager = mLiveDataManager.get();
  }
}
