/*
 * Builds the auth service client when the API framework asks for one, casting the untyped options
 * argument to FirebaseAuthOptions, so any other options type fails with ClassCastException.
 */
package auth.internal.api;

import android.content.Context;
import android.os.Looper;

import d.h.a.b.d.l.a.a_2;
import d.h.a.b.d.l.a.f;
import d.h.a.b.d.l.i.e;
import d.h.a.b.d.l.i.k;
import d.h.a.b.d.m.c;

public final class AuthClientFactory extends a_2 {
    @Override
    public final f b(Context context, Looper looper, c clientSettings, Object obj, e connectionCallbacks, k connectionFailedListener) {
        return new AuthServiceClient(context, looper, clientSettings, (FirebaseAuthOptions) obj, connectionCallbacks, connectionFailedListener);
    }
}
