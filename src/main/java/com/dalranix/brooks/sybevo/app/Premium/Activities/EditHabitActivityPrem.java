/*
 * Edits one stored habit, chosen by the id in the start intent, on two tabbed fragment pages.
 * checkHabitNotNull loads mHabit only when it is null, so the first of onCreate, onResume or
 * getHabit to run loads it, and later edits to that same object are kept. On save or back,
 * habitHasChanged reads the stored copy again and compares fields. Changes are written and widgets
 * are refreshed, and on back a dialog first asks whether to save.
 */
package com.dalranix.brooks.sybevo.app.Premium.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitDetailsFragment;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.EditHabit.EditHabitInformationFragment;
import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.SybeVoActivity;
import com.dalranix.brooks.sybevo.app.SybeVoSupportFragment;
import com.dalranix.brooks.sybevo.app.data.models.Habit;
import com.dalranix.brooks.sybevo.app.util.PreferenceUtils;
import com.dalranix.brooks.sybevo.app.util.SybeVoUtils;

public class EditHabitActivityPrem extends SybeVoActivity {

	/**
	 * Intent extra key that carries the habit id from newIntent to onCreate.
	 */
	private static final String HABIT_ID_EXTRA = "EditHabitActivityPrem.HabitId";
	/**
	 * Holds -1 when the start intent has no id extra.
	 */
	private int mHabitId;
	private Habit       mHabit;
	private EditHabitSwipeAdapter    mEditHabitSwipeAdapter;
	private EditHabitInformationFragment mEditHabitInformationFragment;
	private EditHabitDetailsFragment     mEditHabitDetailsFragment;
	@Bind(R.id.activity_edit_habit_toolbar)
	protected Toolbar mToolbar;
	@Bind(R.id.activity_edit_habit_view_pager)
	protected ViewPager mViewPager;
	@Bind(R.id.activity_edit_habit_tab_strip)
	protected TabLayout   mTabStrip;

	public static Intent newIntent(Context packageContext, int habitId) {
		Intent intent = new Intent(packageContext, EditHabitActivityPrem.class);
		intent.putExtra(HABIT_ID_EXTRA, habitId);
		return intent;
	}



	/**
	 * Loads the habit on first call if needed. It returns the same instance that save and the
	 * change check use.
	 */
	public Habit getHabit() {
		checkHabitNotNull();
		return mHabit;
	}



	@Override protected void onResume() {
		super.onResume();
		checkHabitNotNull();
	}



	@Override public void onCreate(Bundle savedInstanceState) {
		// Set theme before anything else, choose which style from the SharedPreference
		setTheme(PreferenceUtils.getStyleFromColorPref(this));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_habit_prem);
		ButterKnife.bind(this);
		setActivityBackgroundColorDarker();

		Intent startIntent = getIntent();
		if (startIntent != null) {
			// A missing extra yields -1, which checkHabitNotNull treats as an error.
			mHabitId = startIntent.getIntExtra(HABIT_ID_EXTRA, -1);
			checkHabitNotNull();
		} else {
			toast(R.string.miscellaneous_generic_error_message);
			finish();
		}

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Reads mHabit, so the habit must already be loaded by the check above.
		getSupportActionBar().setTitle(getString(R.string.edit_habit_edit_prefix) + " " + mHabit.getName());
		// The keyboard stays hidden when the screen opens, even if a text field takes focus.
		getWindow().setSoftInputMode(
			WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Set up ViewPager and corresponding adapter
		mEditHabitSwipeAdapter = new EditHabitSwipeAdapter();
		mViewPager.setAdapter(mEditHabitSwipeAdapter);
		// The tab strip builds its tabs from the pager's page count and the titles from
		// getPageTitle.
		mTabStrip.setupWithViewPager(mViewPager);
	}



	@Override public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;

		} else {
			return super.onOptionsItemSelected(item);
		}
	}



	@OnClick(R.id.activity_edit_habit_save_button)
	public void onSaveChangesClicked() {
		// The habit is written and widgets are updated only if something differs from the stored
		// copy. The screen finishes in both cases.
		if (habitHasChanged()) {
			mLiveDataManager.updateHabitFromLocalDb(mHabit);
			SybeVoUtils.updateWidgets(this);
		}
		finish();
	}



	@Override
	public void onBackPressed() {
		// With changes, the dialog's save button writes and refreshes widgets before finishing,
		// while "no thanks" finishes without writing. Without changes, the screen just finishes.
		if (habitHasChanged()) {
			AlertDialog.Builder dialogEveryDayPrompt = new AlertDialog.Builder(this);
			dialogEveryDayPrompt.setTitle(getString(R.string.dialog_forgot_save_changes_title));
			dialogEveryDayPrompt.setMessage(getString(R.string.dialog_forgot_save_changes_message));
			dialogEveryDayPrompt.setPositiveButton(getString(R.string.dialog_save), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mLiveDataManager.updateHabitFromLocalDb(mHabit);
					SybeVoUtils.updateWidgets(EditHabitActivityPrem.this);
					finish();
				}
			});
			dialogEveryDayPrompt.setNegativeButton(getString(R.string.dialog_no_thanks), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					finish();
				}
			});
			dialogEveryDayPrompt.show();
		} else {
			finish();
			super.onBackPressed();
		}
	}



	private boolean habitHasChanged() {
		// Reads a fresh stored copy on each call and compares ten fields. Any single difference
		// returns true.
		Habit originalHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
		if (!mHabit.getName().equals(originalHabit.getName())
			|| !mHabit.getHabitDescription().equals(originalHabit.getHabitDescription())
			|| !mHabit.getDayArrayString().equals(originalHabit.getDayArrayString())
			|| !mHabit.getReasonOne().equals(originalHabit.getReasonOne())
			|| !mHabit.getReasonTwo().equals(originalHabit.getReasonTwo())
			|| !mHabit.getReasonThree().equals(originalHabit.getReasonThree())
			|| mHabit.getHabitType() != originalHabit.getHabitType()
			|| !mHabit.getAlarmArrayStr().equals(originalHabit.getAlarmArrayStr())
			|| !mHabit.getSelectedDaysArrayString().equals(originalHabit.getSelectedDaysArrayString())
			|| mHabit.getNumDaysPerWeek() != originalHabit.getNumDaysPerWeek()) {

			return true;
		} else {
			return false;
		}
	}



	/**
	 * Loads only while mHabit is null, so a later call never discards edits already made to the
	 * loaded object.
	 */
	private void checkHabitNotNull() {
		if (mHabit == null) {

			if (mHabitId == -1) {
				toast(R.string.miscellaneous_generic_error_message);
				finish();
			}
			mHabit = mLiveDataManager.getHabitFromLocalDb(mHabitId);
		}
	}



	/**
	 * Serves two pages, information at index 0 and details at index 1.
	 */
	private class EditHabitSwipeAdapter extends FragmentStatePagerAdapter {

		public EditHabitSwipeAdapter() {
			super(getSupportFragmentManager());
		}



		/**
		 * Each call builds a new fragment and replaces the matching field with it. Any index other
		 * than 0 or 1 returns null.
		 */
		@Override public Fragment getItem(int i) {
			SybeVoSupportFragment fragmentToReturn = null;
			if (i == 0) {
				mEditHabitInformationFragment = EditHabitInformationFragment.newInstance();
				fragmentToReturn = mEditHabitInformationFragment;
			} else if (i == 1) {
				mEditHabitDetailsFragment = EditHabitDetailsFragment.newInstance();
				fragmentToReturn = mEditHabitDetailsFragment;
			}
			return fragmentToReturn;
		}



		@Override public CharSequence getPageTitle(int position) {
			// Index 0 gets the info title and index 1 the details title. Any other index gets
			// null.
			return position == 0 ? getString(R.string.edit_habit_info_title) : position == 1 ? getString(R.string.edit_habit_details_title) : null;
		}



		@Override public int getCount() {
			// The page count is fixed at two, matching the indexes handled in getItem and
			// getPageTitle.
			return 2;
		}

	}
}
