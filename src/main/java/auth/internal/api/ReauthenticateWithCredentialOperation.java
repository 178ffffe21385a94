/*
 * Reauthenticates the current user with a general credential. The constructor turns the credential
 * and str into an n1 request and wraps it in k0_2. createOperation registers
 * ReauthenticateCredentialCallback to send it. execute accepts the reply only when its h.g
 * matches, ignoring case, the value held in firebaseApp; it then saves the reply to UserCache and
 * completes with an x, and otherwise fails with status 17024 without saving.
 */
package auth.internal.api;

import com.google.android.gms.common.api.Status;

import d.h.a.b.d.d_2;
import d.h.a.b.d.l.i.o;
import d.h.a.b.g.f.k0_2;
import d.h.a.b.g.f.n1;
import d.h.a.b.g.f.r0_2;
import d.h.b.h.b;
import d.h.b.h.t.c0;
import d.h.b.h.t.r;
import d.h.b.h.t.x;

public final class ReauthenticateWithCredentialOperation extends AuthOperation<Object, r> {

    public final k0_2 reauthRequest;

    public ReauthenticateWithCredentialOperation(b credential, String str) {
        super(2);
        j0.x.t_2.u(credential, "credential cannot be null");
        // d.h.a.b.d.q.e.c6 builds the request from the credential and str; its p flag is cleared
        // before wrapping, so both the legacy path (reauthRequest.g) and the newer path send it
        // with p false.
        n1 verifyPasswordRequest = d.h.a.b.d.q.e.c6(credential, str);
        verifyPasswordRequest.p = false;
        this.reauthRequest = new k0_2(verifyPasswordRequest);
    }

    @Override
    public final void execute() {
        c0 response = FirebaseAuthClient.toCredential(rawResponse, options);

        // Reject a response that belongs to a different user.
        c0 credentialResponse = (c0) firebaseApp;
        // For example, two values differing only in upper and lower case pass this check; any
        // other difference takes the failure branch.
        if (!credentialResponse.h.g.equalsIgnoreCase(response.h.g)) {
            finished = true;
            // The failure completes with a null result and returns before UserCache.save, so a
            // rejected response never replaces the stored user data.
            completer.complete(null, new Status(17024));
            return;
        }
        UserCache.save(user, response);
        finished = true;
        completer.complete(new x(response), null);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithCredentialWithData";
    }

    @Override
    public final o<AuthClient, Object> createOperation() {
        o.a builder = o.a();

        builder.b = false;

        builder.c = useLegacy || skipFeatureCheck ? null : new d_2[] {r0_2.b};

        builder.a = new ReauthenticateCredentialCallback(this);

        return builder.a();
    }
}
