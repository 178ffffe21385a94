/*
 * Dagger binding that builds LiveDataManager from a Context. attach looks up the Context binding,
 * getDependencies reports it to the graph, and get calls the constructor with the resolved
 * Context.
 */
package com.dalranix.brooks.sybevo.app.data;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LiveDataManager$$InjectAdapter extends Binding<LiveDataManager> implements Provider<LiveDataManager> {
  private Binding<Context> context;

  public LiveDataManager$$InjectAdapter() {
    // The false flag marks the binding as not a singleton here, so get() itself builds a new
    // manager on each call.
    super("com.dalranix.brooks.sybevo.app.data.LiveDataManager", "members/com.dalranix.brooks.sybevo.app.data.LiveDataManager", false, LiveDataManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Must run before get(), otherwise context is still null.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", LiveDataManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public LiveDataManager get() {
    // Constructor injection only; no members are injected afterwards.
    LiveDataManager result = new LiveDataManager(context.get());
    return result;
  }
}
