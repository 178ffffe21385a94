/*
 * Binds the fragment's three @Bind views from the inflated layout and routes the habit type
 * spinner's item selections to onHabitTypeSpinnerItemSelected; unbind clears those fields again.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.R;

public class EditHabitDetailsFragment$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the id is not in the layout, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.fragment_edit_habit_details_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_edit_habit_details_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_edit_habit_details_habit_type_selector_spinner, "field 'mHabitTypeSpinner' and method 'onHabitTypeSpinnerItemSelected'");
    target.mHabitTypeSpinner = finder.castView(view, R.id.fragment_edit_habit_details_habit_type_selector_spinner, "field 'mHabitTypeSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onHabitTypeSpinnerItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_edit_habit_details_habit_type_selector_layout, "field 'mHabitTypeSelectorCardView'");
    target.mHabitTypeSelectorCardView = finder.castView(view, R.id.fragment_edit_habit_details_habit_type_selector_layout, "field 'mHabitTypeSelectorCardView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to views that belong to a destroyed
    // layout.
    target.mRecyclerView = null;
    target.mHabitTypeSpinner = null;
    target.mHabitTypeSelectorCardView = null;
  }
}
