/*
 * Navigates the AccountListFragment held as owner to one of three screens by caseIndex: 0 to
 * settings, 1 to reminder settings, 2 to an about screen. Each goes through navigateToId with a
 * navigation action id.
 */
package unnamed;

import android.view.View;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.screen.account.AccountListFragment;

public final class AccountListNavigationClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be an AccountListFragment; it is cast on each click.
     */
    public final Object owner;

    public AccountListNavigationClickListener(int i, Object accountListFragment) {
        this.caseIndex = i;
        this.owner = accountListFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex == 1) {
                // The null args navigate without a bundle.
                ((AccountListFragment) this.owner).navigateToId(R.id.action_account_fragment_to_reminder_settings_fragment, null);
            } else if (caseIndex == 2) {
                ((AccountListFragment) this.owner).navigateToId(R.id.action_account_fragment_to_about_seven_weeks_fragment, null);
            } else {
                // Indexes outside 0 to 2 throw a NullPointerException.
                throw null;
            }
        } else {
            ((AccountListFragment) this.owner).navigateToId(R.id.action_account_fragment_to_settings_fragment, null);
        }
    }
}
