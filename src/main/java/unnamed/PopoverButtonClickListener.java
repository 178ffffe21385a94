/*
 * Forwards a tap on a PopoverContainer to one of its three optional listeners, chosen by
 * caseIndex: 0 to the dismiss listener, 1 to the primary-button listener, 2 to the
 * secondary-button listener. The listener is read from the container at click time and receives
 * the container itself. If that listener is unset, the tap does nothing.
 */
package unnamed;

import android.view.View;

import com.sybevo.primitives.modal.popover.PopoverContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopoverButtonClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Must be a PopoverContainer; it both supplies the listeners and is passed to them.
     */
    public final Object owner;

    public PopoverButtonClickListener(int i, Object popoverContainer) {
        this.caseIndex = i;
        this.owner = popoverContainer;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex == 2) {
                    // Fetched on each click, so a listener set after this handler was attached
                    // still receives taps.
                    Function1<PopoverContainer, Unit> onSecondaryButtonClickListener = ((PopoverContainer) this.owner).getOnSecondaryButtonClickListener();
                    if (onSecondaryButtonClickListener != null) {
                        // The Unit result is not used.
                        Unit invoke = onSecondaryButtonClickListener.invoke((PopoverContainer) this.owner);
                    }
                } else {
                    // Indexes outside 0 to 2 throw a NullPointerException.
                    throw null;
                }
            } else {
                Function1<PopoverContainer, Unit> onPrimaryButtonClickListener = ((PopoverContainer) this.owner).getOnPrimaryButtonClickListener();
                if (onPrimaryButtonClickListener != null) {
                    Unit invoke2 = onPrimaryButtonClickListener.invoke((PopoverContainer) this.owner);
                }
            }
        } else {
            Function1<PopoverContainer, Unit> onDismissClickListener = ((PopoverContainer) this.owner).getOnDismissClickListener();
            if (onDismissClickListener != null) {
                Unit invoke3 = onDismissClickListener.invoke((PopoverContainer) this.owner);
            }
        }
    }
}
