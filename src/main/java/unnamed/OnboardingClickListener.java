/*
 * Handles the two buttons of the habit-creation onboarding screen, reaching the fragment through a
 * captured CreateHabitOnboardingInvoker to either move on to the next screen or skip out.
 */
package unnamed;

import android.view.View;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitOnboardingFragment;

import app.createhabit.flow.ui.CreateHabitOnboardingInvoker;
import app.base.popover.BaseFragment;

public final class OnboardingClickListener implements View.OnClickListener {
    // 0 continues to the habit info screen, 1 skips the onboarding
    public final int kind;
    /**
     * Must be a CreateHabitOnboardingInvoker; the cast happens on each click, so a wrong type
     * fails only then.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch(this.kind) {
        // Navigates along the onboarding-to-info action with a null arguments bundle.
        case 0:
            ((CreateHabitOnboardingInvoker)this.target).getFragment().navigateToId(R.id.action_create_habit_onboarding_to_create_habit_info, null);
            break;
        case 1:
            // logOnboardingSkipped must run before onExitClicked on the same fragment.
            ((CreateHabitOnboardingInvoker)this.target).getFragment().logOnboardingSkipped();
            ((CreateHabitOnboardingInvoker)this.target).getFragment().onExitClicked();
            break;
        default:
            // An unknown kind throws NullPointerException.
            throw null;
        }

    }

    public OnboardingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
