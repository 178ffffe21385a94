/*
 * Handles two share buttons on the shareFragment of the ShareRowsBuilder held as owner. Index 0
 * and index 1 each call a different static share method of UpgradeShareFragment; other indexes
 * throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.upgrade.ShareRowsBuilder;
import app.upgrade.UpgradeShareFragment;

public final class RecordActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be a ShareRowsBuilder; both branches cast it to reach shareFragment.
     */
    public final Object owner;

    public RecordActionClickListener(int i, Object recordActionBuilder) {
        this.caseIndex = i;
        this.owner = recordActionBuilder;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                throw null;
            }
            UpgradeShareFragment.shareOnTwitter(((ShareRowsBuilder) this.owner).shareFragment);
            return;
        }
        UpgradeShareFragment.shareOnFacebook(((ShareRowsBuilder) this.owner).shareFragment);
    }
}
