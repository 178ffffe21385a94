/*
 * Links an email-link credential to the current user. createOperation registers
 * LinkEmailLinkCallback, which sends the request. execute converts rawResponse with the options
 * into a c0, saves it to UserCache for the user, marks the operation finished and completes the
 * task with an x built from it.
 */
package auth.internal.api;

import d.h.a.b.d.d_2;
import d.h.a.b.d.l.i.o;
import d.h.a.b.g.f.r0_2;
import d.h.b.h.t.c0;
import d.h.b.h.t.r;
import d.h.b.h.t.x;

public final class LinkEmailAuthCredentialOperation extends AuthOperation<Object, r> {

    public final d.h.b.h.c credential;

    /**
     * A null credential is handed to j0.x.t_2.u along with the message; when the constructor
     * returns, the field holds the argument as given.
     */
    public LinkEmailAuthCredentialOperation(d.h.b.h.c credential) {
        super(2);
        j0.x.t_2.u(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final void execute() {
        c0 result = FirebaseAuthClient.toCredential(rawResponse, options);
        UserCache.save(user, result);
        finished = true;
        completer.complete(new x(result), null);
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final o<AuthClient, Object> createOperation() {
        o.a builder = o.a();

        builder.b = false;
        // When useLegacy or skipFeatureCheck is set, no required features are declared; otherwise
        // the call is tied to r0_2.b.
        builder.c = useLegacy || skipFeatureCheck ? null : new d_2[] {r0_2.b};

        builder.a = new LinkEmailLinkCallback(this);

        return builder.a();
    }
}
