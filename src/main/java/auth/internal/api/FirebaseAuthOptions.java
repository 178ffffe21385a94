/*
 * Options holding the API key that identifies this auth client. Equality and hashing combine that
 * key with the inherited enabled flag.
 */
package auth.internal.api;

import java.util.Arrays;

import d.h.a.b.d.l.a.d_2;

public final class FirebaseAuthOptions extends AuthOptionsBase implements d_2 {

    public final String apiKey;

    /**
     * The factory parameter is not stored. Only the key is kept, after it is passed to j0.x.t_2.r
     * together with the error message.
     */
    public FirebaseAuthOptions(String apiKey, AuthClientFactory factory) {
        j0.x.t_2.r(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    @Override
    public final Object clone() {
        String str = this.apiKey;
        j0.x.t_2.q(str);
        // The copy is built from the key alone, so the enabled flag it gets comes from
        // AuthOptionsBase and is not copied from this instance.
        return new FirebaseAuthOptions(str, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FirebaseAuthOptions)) {
            return false;
        }
        FirebaseAuthOptions options = (FirebaseAuthOptions) obj;
        return j0.x.t_2.Y(this.apiKey, options.apiKey) && this.enabled == options.enabled;
    }

    @Override
    public final int hashCode() {
        // Example: if the key hashes to h, enabled true gives h + (1 ^ 1) = h, and false gives h +
        // 1.
        return Arrays.hashCode(new Object[]{this.apiKey}) + (1 ^ (this.enabled ? 1 : 0));
    }
}
