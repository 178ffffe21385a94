/*
 * Redraws a captured MvRx view whenever it is called with a new state, acting as a one-argument
 * Kotlin function that returns Unit.
 */
package unnamed;

import com.airbnb.mvrx.MvRxState;

import com.airbnb.mvrx.MvRxView;

/**
 * captured must be the MvRxView to redraw, or the cast throws
 * ClassCastException.
 */
public final class ThemeInvalidator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // both variants invalidate the captured view on a state change
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object it) {
        // Both kinds run the same steps, and a kind other than 0 or 1 throws NullPointerException.
        switch(this.kind) {
        case 0:
            // The cast rejects an argument that is not an MvRxState with ClassCastException, and a
            // null argument reaches checkNotNullParameter, which throws and names it.
            if((MvRxState)it == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            }
            ((MvRxView)this.captured).postInvalidate();
            return kotlin.Unit.INSTANCE;
        case 1:
            if((MvRxState)it == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            }
            ((MvRxView)this.captured).postInvalidate();
            return kotlin.Unit.INSTANCE;
        default:
            throw null;
        }
    }

    public ThemeInvalidator(int kind, Object captured) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

}
