/*
 * ButterKnife view binder for HabitStatInfoFragmentFree: bind finds the recycler view by id and
 * assigns it to the fragment, and unbind clears that field.
 */
package com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class HabitStatInfoFragmentFree$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Free.Fragment.SingleHabit.HabitStatInfoFragmentFree> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks this id, and the string names the field in
        // that error.
        view = (View) finder.findRequiredView(source, R.id.fragment_statinfo_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.fragment_statinfo_recyclerview, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
