/*
 * Reauthenticates the current user with an email-link credential. The constructor wraps the
 * credential once in o0_2, and createOperation registers ReauthenticateEmailLinkCallback to send
 * it. execute converts the reply and compares its h.g value with the one held in firebaseApp. On a
 * match it saves to UserCache and returns an x; otherwise it fails with status 17024.
 */
package auth.internal.api;

import com.google.android.gms.common.api.Status;

import d.h.a.b.d.d_2;
import d.h.a.b.d.l.i.o;
import d.h.a.b.g.f.o0_2;
import d.h.a.b.g.f.r0_2;
import d.h.b.h.c;
import d.h.b.h.t.c0;
import d.h.b.h.t.r;
import d.h.b.h.t.x;

public final class ReauthenticateEmailLinkOperation extends AuthOperation<Object, r> {

    public final o0_2 emailLinkRequest;

    public ReauthenticateEmailLinkOperation(c link) {
        super(2);
        j0.x.t_2.u(link, "credential cannot be null or empty");
        // The field is final, so the same o0_2 is reused for every attempt of this operation.
        this.emailLinkRequest = new o0_2(link);
    }

    @Override
    public final void execute() {
        c0 response = FirebaseAuthClient.toCredential(rawResponse, options);

        // Reject a response that belongs to a different user.
        c0 credentialResponse = (c0) firebaseApp;
        // The comparison ignores letter case, so values that differ only in case count as the same
        // user and pass; any other difference fails.
        if (!credentialResponse.h.g.equalsIgnoreCase(response.h.g)) {
            finished = true;
            // A mismatch completes with a null result and a Status error, and returns before
            // UserCache.save, so nothing is stored for the rejected response.
            completer.complete(null, new Status(17024));
            return;
        }
        UserCache.save(user, response);
        finished = true;
        completer.complete(new x(response), null);
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final o<AuthClient, Object> createOperation() {
        o.a builder = o.a();

        builder.b = false;

        // Same feature rule as the other operations: no required features under useLegacy or
        // skipFeatureCheck, otherwise r0_2.b.
        builder.c = useLegacy || skipFeatureCheck ? null : new d_2[] {r0_2.b};

        builder.a = new ReauthenticateEmailLinkCallback(this);

        return builder.a();
    }
}
