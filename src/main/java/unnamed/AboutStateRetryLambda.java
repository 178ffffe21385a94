/*
 * For index 0 or 1, takes an MvRxState, calls postInvalidate on the MvRxView held as owner, and
 * returns Unit. Both indexes run the same code. A null state goes to Kotlin's null-parameter check
 * for "it".
 */
package unnamed;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutStateRetryLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Only 0 and 1 are handled; any other value makes invoke throw a
     * NullPointerException.
     */
    public final int caseIndex;
    /**
     * Must be an MvRxView, since invoke casts it on every call. Any other type fails with
     * ClassCastException only when the function runs.
     */
    public final Object owner;

    public AboutStateRetryLambda(int i, Object dayOfWeekViewModelProvider) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.caseIndex = i;
        this.owner = dayOfWeekViewModelProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                throw null;
            } else if (((MvRxState) obj) != null) {
                ((MvRxView) this.owner).postInvalidate();
                return Unit.INSTANCE;
            } else {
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
