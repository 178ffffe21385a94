/*
 * Dagger binding for SybeVoDialogFragment. attach looks up the DataManager and SharedPreferences
 * bindings by key. getDependencies lists both as member dependencies, and injectMembers assigns
 * their values to the fragment's fields. get constructs the fragment and injects it in one step.
 */
package com.dalranix.brooks.sybevo.app;

import android.content.SharedPreferences;

import com.dalranix.brooks.sybevo.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SybeVoDialogFragment$$InjectAdapter extends Binding<SybeVoDialogFragment> implements Provider<SybeVoDialogFragment>, MembersInjector<SybeVoDialogFragment> {
  private Binding<DataManager> mLiveDataManager;
  private Binding<SharedPreferences> mSharedPreferences;

  public SybeVoDialogFragment$$InjectAdapter() {
    // The members key with the "members/" prefix identifies field injection for this class; the
    // provide key is the plain class name.
    super("com.dalranix.brooks.sybevo.app.SybeVoDialogFragment", "members/com.dalranix.brooks.sybevo.app.SybeVoDialogFragment", false, SybeVoDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mLiveDataManager = (Binding<DataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.DataManager", SybeVoDialogFragment.class, getClass().getClassLoader());
    // Must run before injectMembers, which reads values from these two bindings.
    mSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SybeVoDialogFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mLiveDataManager);
    injectMembersBindings.add(mSharedPreferences);
  }

  @Override
  public SybeVoDialogFragment get() {
    SybeVoDialogFragment result = new SybeVoDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SybeVoDialogFragment object) {
    // Field order is irrelevant here; each value comes from its own binding.
    object.mLiveDataManager = mLiveDataManager.get();
    object.mSharedPreferences = mSharedPreferences.get();
  }
}
