/*
 * Tests the create-habit reducers by chaining them onto a CreateHabitState with `let`, so each
 * call stands for one dispatch and its result feeds the next. The same chaining also runs
 * CreateHabitStepsReducer, which builds the step list from billing state and a count, and
 * SetStepReducer, which moves to a step and sets its displayed position. The shared weekday
 * helpers convert between the stored Monday-first day list and a row that starts on the locale's
 * first day. Reminder reducers keep the list sorted by time and give out ids from a counter in the
 * state.
 */
package app.createhabit

import app.createhabit.fragment.AddReminderReducer
import app.createhabit.fragment.HabitTitleUpdater
import app.createhabit.fragment.SetHabitColor
import app.createhabit.fragment.SetHabitIcon
import app.createhabit.fragment.SetHabitName
import app.createhabit.fragment.SetStepReducer
import app.createhabit.fragment.UpsertReminderReducer
import app.habit.model.HabitType
import app.util.shiftFirstDay
import app.util.toRepeatDayArray
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStepsReducer
import com.sybevo.base.billing.BillingState
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The create-habit state as the steps change it: each reducer the screens dispatch, and the step
 * list the view model derives.
 */
class CreateHabitReducersTest {

  /**
   * JUnit 4 makes a new test-class object for each test method, so each test gets its own
   * onboarding state to chain from.
   */
  private val start = CreateHabitState(isOnboarding = true)

  @Test
  fun detailsReducersSetDaysPerWeekTypeAndSelectedDays() {
    // SetHabitIcon is given the habit type and SetHabitColor the count 3, and the assertions read
    // both values back from state.habit.
    val state = start.let(SetHabitIcon(HabitType.NUM_DAYS_PER_WEEK)).let(SetHabitColor(3))
    assertEquals(HabitType.NUM_DAYS_PER_WEEK, state.habit.type)
    assertEquals(3, state.habit.numDaysPerWeek)

    // Monday first: the row's third day is Wednesday, which the default (every day) turns off
    val days = 2.toRepeatDayArray(Calendar.MONDAY, state.habit.selectedDays)
    // Trace: the row starts on Monday, so row position 2 is stored index 2. That index is true in
    // the all-true default, so the toggle string turns it off and SetHabitName stores it.
    val selected = state.let(SetHabitName(days)).habit.selectedDays
    assertEquals(listOf(true, true, false, true, true, true, true), selected)
  }

  @Test
  fun weekdayRowsStartOnTheFirstDayOfWeek() {
    // Stored lists begin with Monday. With Sunday first, every stored index moves one place right,
    // so stored 0 lands at row 1, and row 0 maps back to stored index 6.
    val mondayOnly = listOf(true, false, false, false, false, false, false)
    // Sunday first: Monday is the second day of the row
    assertEquals(listOf(false, true, false, false, false, false, false),
      shiftFirstDay(Calendar.SUNDAY, mondayOnly))
    // and the row's first day toggles Sunday, the last stored day
    assertEquals("1,0,0,0,0,0,1", 0.toRepeatDayArray(Calendar.SUNDAY, mondayOnly))
  }

  @Test
  fun stepsFollowTheTypeAndTheFreeReminderLimit() {
    // A BillingState built with no arguments is not premium, so both step lists below are the
    // free-user lists.
    val free = BillingState()
    assertFalse(free.isPremium)

    // With the default type and a second argument of 0, the list ends in HabitReminders.
    val daily = start.let(CreateHabitStepsReducer(free, 0))
    assertEquals(listOf(CreateHabitStep.HabitOnboarding, CreateHabitStep.HabitInfo,
      CreateHabitStep.HabitTypeStep, CreateHabitStep.HabitReminders), daily.steps)

    // A selected-days type with a second argument of 2 ends the list in HabitTypeDetails, and no
    // HabitReminders step follows it.
    val weekly = start.let(SetHabitIcon(HabitType.SELECTED_DAYS))
    assertEquals(listOf(CreateHabitStep.HabitOnboarding, CreateHabitStep.HabitInfo,
      CreateHabitStep.HabitTypeStep, CreateHabitStep.HabitTypeDetails),
      weekly.let(CreateHabitStepsReducer(free, 2)).steps)

    // onboarding and reminders don't count: info is step 1 of 2 in the daily flow
    val onInfo = daily.let(SetStepReducer(CreateHabitStep.HabitInfo))
    // Info and the type step are the two counted steps, and the displayed position is zero-based,
    // so info shows as 0 of 2.
    assertEquals(2, onInfo.totalStepCount)
    assertEquals(0, onInfo.displayableCurrentStepPosition)
  }

  @Test
  fun remindersAreAddedAndMovedInTimeOrder() {
    // The 8:30 reminder is added first and gets id 0, then 7:00 gets id 1. The list is kept in
    // time order, so the ids read [1, 0] and the counter stands at 2.
    val added = start.let(AddReminderReducer(8, 30)).let(AddReminderReducer(7, 0))
    assertEquals(2, added.nextReminderId)
    assertEquals(listOf("7:00", "8:30"), added.reminders.map { it.timeOfDay.format() })
    assertEquals(listOf(1, 0), added.reminders.map { it.notificationId })
    // A new reminder copies the habit's current selectedDays as its repeat days.
    assertEquals(start.habit.selectedDays, added.reminders[1].repeatDays)

    // The first argument matches a notificationId and not a list position. Id 0 is the 8:30
    // reminder, and it moves to 6:05 and sorts ahead of 7:00. Updating by position would have
    // changed 7:00 instead.
    val moved = added.let(UpsertReminderReducer(0, 6, 5))
    assertEquals(listOf("6:05", "7:00"), moved.reminders.map { it.timeOfDay.format() })
    assertEquals(listOf(0, 1), moved.reminders.map { it.notificationId })
  }

  @Test
  fun aHabitNeedsANameToBeSaved() {
    assertFalse(start.canSaveHabit())
    // A title of only spaces counts as no name.
    assertFalse(start.let(HabitTitleUpdater("   ")).canSaveHabit())
    assertTrue(start.let(HabitTitleUpdater("Read")).canSaveHabit())
    // Setting a title also counts as a change, which the screen reads through hasHabitBeenChanged.
    assertTrue(start.let(HabitTitleUpdater("Read")).hasHabitBeenChanged())
  }
}
