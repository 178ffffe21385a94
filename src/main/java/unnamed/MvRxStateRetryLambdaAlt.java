/*
 * A Kotlin Function1 used as a state callback. The state argument only passes a null check, and
 * the one side effect falls on the owner, never on the state.
 */
package unnamed;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both indexes behave the same. A non-null state posts an invalidate to the MvRxView
 * owner, queuing a redraw.
 */
public final class MvRxStateRetryLambdaAlt extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * The constructor stores any Object, but invoke casts it to MvRxView, so a wrong type fails
     * with ClassCastException on the first call.
     */
    public final Object owner;

    public MvRxStateRetryLambdaAlt(int i, Object habitViewModelProvider) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.caseIndex = i;
        this.owner = habitViewModelProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                // Indexes other than 0 and 1 throw a NullPointerException.
                throw null;
            } else if (((MvRxState) obj) != null) {
                ((MvRxView) this.owner).postInvalidate();
                return Unit.INSTANCE;
            } else {
                // A null state fails in Kotlin's null-parameter check for "it", and no invalidate
                // is posted.
                Intrinsics.checkNotNullParameter(obj, "it");
                throw null;
            }
        } else if (((MvRxState) obj) != null) {
            ((MvRxView) this.owner).postInvalidate();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(obj, "it");
            throw null;
        }
    }
}
