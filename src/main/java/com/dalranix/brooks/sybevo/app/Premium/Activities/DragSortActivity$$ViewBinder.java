/*
 * Looks up the recycler view and toolbar in the inflated layout and stores them in the target
 * activity's fields. It also connects the save-order button to the activity's save handler through
 * a debouncing listener. Unbinding clears only the two stored view fields.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import androidx.recyclerview.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalranix.brooks.sybevo.app.R;

public class DragSortActivity$$ViewBinder<T extends com.dalranix.brooks.sybevo.app.Premium.Activities.DragSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_drag_sort_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.activity_drag_sort_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_drag_sort_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.activity_drag_sort_toolbar, "field 'mToolbar'");
    // No field keeps the button. It is looked up only so its click listener can be attached, and a
    // missing button fails here just as the required fields do.
    view = finder.findRequiredView(source, R.id.activity_drag_sort_save_order_button, "method 'onSaveChangesClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onSaveChangesClicked();
      }
    });
  }

  /**
   * The listener set in bind is not removed here. Only the two view references are dropped.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mToolbar = null;
  }
}
