/*
 * Holds one shared client key and one AuthClientFactory, combined into the auth API descriptor
 * under a fixed name, plus a helper that builds a FirebaseAuthClient from a context and options.
 */
package auth.internal.api;

import android.content.Context;

import d.h.a.b.d.l.a;
import d.h.a.b.d.l.a.a_2;
import d.h.a.b.d.l.a.g;

public final class FirebaseAuthApis {

    public static final g<AuthClient> clientKey = new g<>();

    public static final a_2<AuthClient, FirebaseAuthOptions> clientFactory = new AuthClientFactory();

    public static final a<FirebaseAuthOptions> authApi = new a<>("InternalFirebaseAuth.FIREBASE_AUTH_API", clientFactory, clientKey);

    public static FirebaseAuthClient createClient(Context context, FirebaseAuthOptions options) {
        return new FirebaseAuthClient(context, options);
    }
}
