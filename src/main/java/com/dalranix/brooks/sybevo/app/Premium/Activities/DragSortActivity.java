/*
 * Lists every stored habit as a card that the user can reorder by dragging its handle. The new
 * order is written back only when save is pressed. onCreate loads the habits once and wraps the
 * inner adapter in the drag-drop manager's adapter. The inner adapter both renders and reorders
 * the same mHabitList that the save handler walks, so that list's order is the one source of the
 * saved positions. Each card shows the habit's name, its formatted start date, an icon for today's
 * state, and a status line picked by habit type. Leaving through back or up writes nothing.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DragSortActivity extends SybeVoActivity {

	@Bind(R.id.activity_drag_sort_recyclerview)
	protected RecyclerView      mRecyclerView;
	@Bind(R.id.activity_drag_sort_toolbar)
	protected Toolbar           mToolbar;
	/**
	 * Shared by the adapter, which reorders it in place, and by onSaveChangesClicked, which turns
	 * its index order into stored positions.
	 */
	private   List<Habit>       mHabitList;
	/**
	 * The RecyclerView is given this wrapper, not the inner adapter, so the drag-drop manager sits
	 * between the list and its data.
	 */
	private   RecyclerView.Adapter                         mWrappedAdapter;
	private   CustomDragSortAdapter                        mCustomDragSortAdapter;
	private   RecyclerViewDragDropManager                  mRecyclerViewDragDropManager;



	public static Intent newIntent(Context packageContext) {
		return new Intent(packageContext, DragSortActivity.class);
	}



	@Override public void onCreate(Bundle savedInstanceState) {
		// Set theme before anything else, choose which style from the SharedPreference
		setTheme(PreferenceUtils.getStyleFromColorPref(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drag_sort);
		// Runs after setContentView so that mRecyclerView and mToolbar are filled before the
		// action bar and adapter code below use them.
		ButterKnife.bind(this);

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The order returned here is the starting order of the list.
		mHabitList = mLiveDataManager.getAllHabitsFromLocalDb();

		mCustomDragSortAdapter = new CustomDragSortAdapter();

		mRecyclerViewDragDropManager = new RecyclerViewDragDropManager();

		mWrappedAdapter = mRecyclerViewDragDropManager.createWrappedAdapter(mCustomDragSortAdapter);

		mRecyclerView.setAdapter(mWrappedAdapter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

		// Once attached, touches on the list can start drags, which the inner adapter permits or
		// refuses.
		mRecyclerViewDragDropManager.attachRecyclerView(mRecyclerView);
	}



	@OnClick(R.id.activity_drag_sort_save_order_button)
	public void onSaveChangesClicked() {
		// Every habit is updated, even one that never moved, with its index as the new position.
		// For example, dragging C to the top of [A,B,C] gives [C,A,B], which saves C=0, A=1, B=2.
		for (int i = 0; i < mHabitList.size(); i++) {
			Habit habit = mHabitList.get(i);
			habit.setHabitListPosition(i);
			mLiveDataManager.updateHabitFromLocalDb(habit);
		}
		finish();
	}



	@Override public boolean onOptionsItemSelected(MenuItem item) {

		// Up acts the same as back, so the new order is dropped unsaved.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;

		} else {
			return super.onOptionsItemSelected(item);
		}
	}



	/**
	 * Binds and reorders mHabitList for the drag-drop manager. Stable ids come from habit ids, so
	 * each view stays tied to its habit as items move.
	 */
	private class CustomDragSortAdapter extends RecyclerView.Adapter<DragSortViewHolder> implements DraggableItemAdapter<DragSortViewHolder> {

		public CustomDragSortAdapter() {
			setHasStableIds(true);
		}



		@Override public DragSortViewHolder onCreateViewHolder(ViewGroup parent,
																													 int viewType) {
			// attachToRoot is false because the RecyclerView adds the item view itself.
			final View view = LayoutInflater.from(DragSortActivity.this)
				.inflate(R.layout.adapter_drag_and_drop_card, parent, false);
			return new DragSortViewHolder(view);
		}



		@Override public void onBindViewHolder(DragSortViewHolder holder,
																					 int position) {
			Habit habit = mHabitList.get(position);
			holder.mNameTextView.setText(mHabitList.get(position).getName());

			Date startDate = SybeVoUtils.convertDateFromString(mHabitList.get(position).getStartDate());
			// The pattern comes from the "dateFormat" preference and falls back to "M-d-yyyy". A
			// new formatter is built on every bind.
			SimpleDateFormat formatter = new SimpleDateFormat(
				mSharedPreferences.getString("dateFormat", "M-d-yyyy"),
				Locale.getDefault());
			String startDateSimple = formatter.format(startDate);
			double completePercent = SybeVoUtils.getCompletedDays(mHabitList.get(position));

			// One less than the count from getDaysBetween, used as a zero-based index into
			// dayArray. For example, a count of 3 reads dayArray[2].
			int currentDay = SybeVoUtils.getDaysBetween(startDate, Calendar.getInstance().getTime()) - 1;
			int[] dayArray = SybeVoUtils.toIntArray(mHabitList.get(position).getDayArrayString());

			// An index past the end of the array means the habit's days are over, so a star is
			// shown. A negative index means the habit has not started, so the icon is hidden.
			if (currentDay >= dayArray.length) {
				holder.mCheckIcon.setText(getString(R.string.mi_complete_star));
				holder.mCheckIcon.setVisibility(View.VISIBLE);
			} else if (currentDay < 0) {
				holder.mCheckIcon.setVisibility(View.INVISIBLE);
			} else if (dayArray[currentDay] == 1 || dayArray[currentDay] == 2) {
				// The default text is restored because a recycled holder may still show the star
				// from another habit.
				holder.mCheckIcon.setText(holder.mCheckIconDefaultText);
				holder.mCheckIcon.setVisibility(View.VISIBLE);
			} else {
				holder.mCheckIcon.setVisibility(View.INVISIBLE);
			}

			holder.mStartDateTextView.setText(getString(R.string.all_habits_started) + " " + startDateSimple);

			switch (habit.getHabitType()) {
				case 0: // every day: show the current streak
					// A result of -1 shows the complete message, and 1 uses the singular day word.
					// Zero and larger counts use the plural form.
					int streakLength = SybeVoUtils.calculateStreak(dayArray, currentDay);
					if (streakLength == 0) {
						holder.mDayCountText.setText(getString(R.string.single_habit_current_streak) + " " + streakLength + " " + getString(R.string.miscellaneous_days_plural));
					} else if (streakLength == 1) {
						holder.mDayCountText.setText(getString(R.string.single_habit_current_streak) + " " + streakLength + " " + getString(R.string.miscellaneous_days_singular_exclaimed));
					} else if (streakLength == -1) {
						holder.mDayCountText.setText(getString(R.string.single_habit_current_streak_complete));
					} else {
						holder.mDayCountText.setText(getString(R.string.single_habit_current_streak) + " " + streakLength + " " + getString(R.string.miscellaneous_days_plural_exclaimed));
					}
					break;
				case 1: // selected days of the week: show today's state
					// DAY_OF_WEEK runs from 1 (Sunday) to 7. Subtracting 1 gives an index from 0
					// to 6, starting at Sunday.
					int currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
					int[] todaysWeekArray = SybeVoUtils.getCurrentWeek(currentDay, habit.getStartDate(), habit.getDayArrayString());
					int[] activeDayArray;
					// An empty selection string counts as no active days, so every weekday falls
					// into the inactive branch below.
					if(habit.getSelectedDaysArrayString().equals("")) {
						activeDayArray = new int[]{0, 0, 0, 0, 0, 0, 0};
					} else {
						activeDayArray = SybeVoUtils.toIntArray(habit.getSelectedDaysArrayString());
					}
					// On an active day, 1 means complete, 2 missed and 3 inactive, and anything
					// else means not done yet. On an inactive day, only a value of 1 gets its own
					// message.
					if (activeDayArray[currentDayOfWeek] == 1) {
						if (todaysWeekArray[currentDayOfWeek] == 1) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_active_complete_message));
						} else if (todaysWeekArray[currentDayOfWeek] == 2) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_active_missed_message));
						} else if (todaysWeekArray[currentDayOfWeek] == 3) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_inactive_message));
						} else {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_incomplete_message));
						}
					} else {
						if (todaysWeekArray[currentDayOfWeek] == 1) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_inactive_complete_message));
						} else if (todaysWeekArray[currentDayOfWeek] == 2) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_inactive_message));
						} else if (todaysWeekArray[currentDayOfWeek] == 3) {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_inactive_message));
						} else {
							holder.mDayCountText.setText(getString(R.string.single_habit_today_inactive_message));
						}
					}
					break;
				case 2: // weekly goal: show progress towards the goal this week
					int[] todaysWeekArrayWeekGoal = SybeVoUtils.getCurrentWeek(currentDay, habit.getStartDate(), habit.getDayArrayString());
					int dayCount = 0;
					int inactiveCount = 0;
					// Counts this week's completed days (1) and inactive days (3). Other values
					// count toward neither.
					for (int i = 0; i < todaysWeekArrayWeekGoal.length; i++) {
						if (todaysWeekArrayWeekGoal[i] == 1) {
							dayCount++;
						} else if (todaysWeekArrayWeekGoal[i] == 3) {
							inactiveCount++;
						}
					}
					int daysPerWeekGoal;
					// The goal is capped so that goal plus inactive days never exceeds 7. For
					// example, a goal of 5 with 3 inactive days sums to 8, so the goal becomes 4.
					if (habit.getNumDaysPerWeek() + inactiveCount <= 7) {
						daysPerWeekGoal = habit.getNumDaysPerWeek();
					} else {
						daysPerWeekGoal = 7 - inactiveCount;
					}
					String daysWord;
					if (daysPerWeekGoal == 1) {
						daysWord = getString(R.string.miscellaneous_day_singular_lower);
					} else {
						daysWord = getString(R.string.miscellaneous_days_plural_lower);
					}
					// Renders as the label followed by a count such as "2/4" and the matching day
					// word.
					holder.mDayCountText.setText(getString(R.string.single_habit_weekly_goal_progress_recyclerview) + " " + dayCount + "/" + daysPerWeekGoal + " " + daysWord);
					break;
			}

		}



		/**
		 * Returning the habit's id keeps the id with the item as it moves, which the stable ids
		 * set in the constructor rely on.
		 */
		@Override public long getItemId(int position) {
			return mHabitList.get(position).getId();
		}



		@Override public int getItemCount() {
			return mHabitList.size();
		}



		@Override public boolean onCheckCanStartDrag(DragSortViewHolder dragSortViewHolder,
																									int position, int x, int y) {
			final View containerView = dragSortViewHolder.mContainer;
			final View dragHandleView = dragSortViewHolder.mDragHandle;

			// Converts the touch point into the container's own coordinates. Adding 0.5f before
			// the int cast rounds a positive translation to the nearest pixel, so left 10 with
			// translation 2.6 gives an offset of 13.
			final int offsetX = containerView.getLeft() + (int) (ViewCompat.getTranslationX(containerView) + 0.5f);
			final int offsetY = containerView.getTop() + (int) (ViewCompat.getTranslationY(containerView) + 0.5f);

			// A drag starts only when the touch lands inside the handle, so touches elsewhere on
			// the card act normally.
			return SybeVoUtils.hitTest(dragHandleView, x - offsetX, y - offsetY);
		}



		/**
		 * No range is given, so this adapter does not limit a drag to a sub-range of items.
		 */
		@Override public ItemDraggableRange onGetItemDraggableRange(DragSortViewHolder dragSortViewHolder,
																																int i) {
			return null;
		}



		@Override public void onMoveItem(int fromPosition, int toPosition) {
			// An unchanged position skips the list edit and the move notification.
			if (fromPosition == toPosition) {
				return;
			}

			// Removing first and then inserting shifts the items between the two positions. Moving
			// from 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
			final Habit habit = mHabitList.remove(fromPosition);
			mHabitList.add(toPosition, habit);

			// Reports a move rather than a data change, so RecyclerView shifts the existing views.
			notifyItemMoved(fromPosition, toPosition);
		}

		// advrecyclerview 1.0 asks these too: any drop position is allowed, and the start and end
		// of a drag need no extra work here.
		@Override public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
			return true;
		}

		@Override public void onItemDragStarted(int position) {
		}

		@Override public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
		}
	}

	/**
	 * Keeps references to a card's subviews so that binding does not search the layout again.
	 */
	private class DragSortViewHolder extends AbstractDraggableItemViewHolder {

		LinearLayout  mContainer;
		RelativeLayout                 mDragHandle;
		TextView                       mCheckIcon;
		TextView                       mNameTextView;
		TextView                       mStartDateTextView;
		TextView                       mDayCountText;
		CharSequence                   mCheckIconDefaultText;



		public DragSortViewHolder(View itemView) {
			super(itemView);
			mContainer = (LinearLayout) itemView.findViewById(R.id.adapter_drag_and_drop_container);
			mDragHandle = (RelativeLayout) itemView.findViewById(R.id.adapter_drag_and_drop_drag_handle);
			mCheckIcon = (TextView) itemView.findViewById(R.id.adapter_drag_and_drop_complete_icon);
			mNameTextView = (TextView) itemView.findViewById(R.id.adapter_drag_and_drop_habit_name);
			mStartDateTextView = (TextView) itemView.findViewById(R.id.adapter_drag_and_drop_start_date);
			mDayCountText = (TextView) itemView.findViewById(R.id.adapter_drag_and_drop_days_completed);
			// Captures the icon's text from the layout, so onBindViewHolder can put it back after
			// showing the star.
			mCheckIconDefaultText = mCheckIcon.getText();
		}

	}

}
