/*
 * A no-argument function that, for index 0 or 1, returns the object captured at construction, cast
 * to t.a.a.a.v0.b.h0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object value;

    public ProviderLambda(int i, Object scope) {
        super(0);
        this.caseIndex = i;
        this.value = scope;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                // Any other index throws a NullPointerException. The cast throws
                // ClassCastException if the stored value has another type.
                throw null;
            }
            return (t.a.a.a.v0.b.h0) this.value;
        }
        return (t.a.a.a.v0.b.h0) this.value;
    }
}
