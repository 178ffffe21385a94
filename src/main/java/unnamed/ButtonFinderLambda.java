/*
 * Finds the primary or secondary SybeVoButton inside a captured PopoverContainer when invoked as a
 * no-argument Kotlin function.
 */
package unnamed;

import com.sybevo.primitives.modal.popover.PopoverContainer;
import com.sybevo.primitives.views.SybeVoButton;

import app.drawable.ViewIds;

public final class ButtonFinderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // 0 finds the primary button, 1 the secondary one
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        // Each call casts target to PopoverContainer and looks the button up afresh, and any kind
        // other than 0 or 1 ends in a NullPointerException.
        switch(this.kind) {
        case 0:
            return (SybeVoButton)((PopoverContainer)this.target).findViewById(ViewIds.primary_button);
        case 1:
            return (SybeVoButton)((PopoverContainer)this.target).findViewById(ViewIds.secondary_button);
        default:
            throw null;
        }
    }

    public ButtonFinderLambda(int kind, Object target) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }

}
