/*
 * Sends the link request for a LinkEmailOperation once it is given a connected AuthClient and a
 * task source. It first installs a TaskCompleter on the operation, then sends the app's y() value
 * and the credential, either as two separate arguments (legacy) or wrapped in h0.
 */
package auth.internal.api;

import d.h.a.b.d.l.i.l;
import d.h.a.b.g.f.h0;
import d.h.a.b.k.h;

public final class LinkEmailCallback implements l {

    public final LinkEmailOperation operation;

    public LinkEmailCallback(LinkEmailOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void a(Object rawClient, Object rawSource) {
        LinkEmailOperation op = operation;
        AuthClient client = (AuthClient) rawClient;
        h taskSource = (h) rawSource;
        // The completer is built around the task source and stored before the request goes out, so
        // it is in place for the operation's later completion.
        op.completer = new TaskCompleter<>(op, taskSource);
        if (op.useLegacy) {
            client.getService().linkWithProviderCredential(op.firebaseApp.y(), op.credential, op.callback);
        } else {
            client.getService().signInWithEmailCredential(new h0(op.firebaseApp.y(), op.credential), op.callback);
        }
    }
}
