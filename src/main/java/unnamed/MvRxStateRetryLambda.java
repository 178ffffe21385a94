/*
 * A one-argument function taking an MvRxState. For index 0 or 1 it calls postInvalidate on the
 * owner, which must be an MvRxView, and returns Unit. The state's contents are not read; the state
 * is only checked for null.
 */
package unnamed;

import com.airbnb.mvrx.MvRxState;
import com.airbnb.mvrx.MvRxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MvRxStateRetryLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Cast to MvRxView on each invoke. The constructor accepts any Object, so a wrong type fails
     * only when the function runs.
     */
    public final Object owner;

    public MvRxStateRetryLambda(int i, Object viewModelLazy) {
        super(1);
        this.caseIndex = i;
        this.owner = viewModelLazy;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                // Any index other than 0 or 1 throws a NullPointerException.
                throw null;
            } else if (((MvRxState) obj) != null) {
                ((MvRxView) this.owner).postInvalidate();
                return Unit.INSTANCE;
            } else {
                // A null state fails here through Kotlin's null-parameter check for "it".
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
