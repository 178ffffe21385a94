/*
 * Binds the fragment's three view fields to their views in the inflated layout, sends spinner
 * selections to the fragment, and clears those fields on unbind. bind has to run after the layout
 * exists, because each lookup is a required one. The spinner view is fetched once and used both
 * for the field and for the listener.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.NewHabit;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class NewHabitTypeFragmentPrem$$ViewBinder<T extends NewHabitTypeFragmentPrem> implements ButterKnife.ViewBinder<T>
{
    public NewHabitTypeFragmentPrem$$ViewBinder() {
    }
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted text names the field in any error that the required lookup or the cast
        // raises.
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.fragment_new_habit_type_recyclerview, "field 'mRecyclerView'"), R.id.fragment_new_habit_type_recyclerview, "field 'mRecyclerView'");
        final View spinnerView = (View)finder.findRequiredView(source, R.id.fragment_new_habit_type_habit_type_selector_spinner, "field 'mHabitTypeSpinner' and method 'onHabitTypeSpinnerItemSelected'");
        target.mHabitTypeSpinner = (Spinner)finder.castView(spinnerView, R.id.fragment_new_habit_type_habit_type_selector_spinner, "field 'mHabitTypeSpinner'");
        ((AdapterView)spinnerView).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                target.onHabitTypeSpinnerItemSelected(position);
            }
            
            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
        target.mHabitTypeSelectorCardView = (CardView)finder.castView((View)finder.findRequiredView(source, R.id.fragment_new_habit_type_habit_type_selector_layout, "field 'mHabitTypeSelectorCardView'"), R.id.fragment_new_habit_type_habit_type_selector_layout, "field 'mHabitTypeSelectorCardView'");
    }
    
    @Override
    public void unbind(final T target) {
        // Nulling the fields drops the references to the old view tree. The fragment must not
        // touch these fields again until bind runs.
        target.mRecyclerView = null;
        target.mHabitTypeSpinner = null;
        target.mHabitTypeSelectorCardView = null;
    }
}
