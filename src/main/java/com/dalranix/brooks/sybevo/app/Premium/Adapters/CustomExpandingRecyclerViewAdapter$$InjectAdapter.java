/*
 * Adds Dagger members injection for CustomExpandingRecyclerViewAdapter. attach looks up the
 * DataManager binding and the superclass members binding through the linker, and getDependencies
 * reports both. injectMembers then fills the field and hands the object to the superclass binding.
 * attach must run before injectMembers, because both binding fields stay null until it does.
 */
package com.dalranix.brooks.sybevo.app.Premium.Adapters;

import com.dalranix.brooks.sybevo.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import sybevo.ryanbrooks.expandingrecyclerview.Adapter.ExpandableRecyclerAdapter;

public final class CustomExpandingRecyclerViewAdapter$$InjectAdapter
        extends Binding<CustomExpandingRecyclerViewAdapter> implements MembersInjector<CustomExpandingRecyclerViewAdapter> {
    private Binding<DataManager> mLiveDataManager;
    private Binding<ExpandableRecyclerAdapter> supertype;

    public CustomExpandingRecyclerViewAdapter$$InjectAdapter() {
        // The null provide key means this binding only injects members into an adapter that
        // already exists; it never constructs one.
        super(null, "members/com.dalranix.brooks.sybevo.app.Premium.Adapters.CustomExpandingRecyclerViewAdapter", false,
                CustomExpandingRecyclerViewAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        mLiveDataManager = (Binding<DataManager>) linker.requestBinding("com.dalranix.brooks.sybevo.app.data.DataManager",
                CustomExpandingRecyclerViewAdapter.class, getClass().getClassLoader());
        supertype = (Binding<ExpandableRecyclerAdapter>) linker.requestBinding("members/sybevo.ryanbrooks.expandingrecyclerview.Adapter.ExpandableRecyclerAdapter",
                CustomExpandingRecyclerViewAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mLiveDataManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(CustomExpandingRecyclerViewAdapter object) {
        object.mLiveDataManager = mLiveDataManager.get();
        // The subclass field is set first, then the superclass binding injects the members it
        // declares.
        supertype.injectMembers(object);
    }
}
