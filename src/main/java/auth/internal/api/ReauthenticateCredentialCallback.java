/*
 * Sends the reauthentication request for a ReauthenticateWithCredentialOperation. After installing
 * the TaskCompleter, it sends either the inner n1 request held in reauthRequest.g through the
 * legacy call, or the whole k0_2 through reauthenticateWithData.
 */
package auth.internal.api;

import d.h.a.b.d.l.i.l;
import d.h.a.b.k.h;

public final class ReauthenticateCredentialCallback implements l {

    public final ReauthenticateWithCredentialOperation operation;

    public ReauthenticateCredentialCallback(ReauthenticateWithCredentialOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void a(Object rawClient, Object rawSource) {
        ReauthenticateWithCredentialOperation op = operation;
        AuthClient client = (AuthClient) rawClient;
        h taskSource = (h) rawSource;
        // The completer must exist before either remote call, because the operation later
        // completes the task through it.
        op.completer = new TaskCompleter<>(op, taskSource);
        if (op.useLegacy)
            client.getService().reauthenticateWithToken(op.reauthRequest.g, op.callback);
        else
            client.getService().reauthenticateWithData(op.reauthRequest, op.callback);
    }
}
