/*
 * Sends the email-link link request for a LinkEmailAuthCredentialOperation. It installs the
 * TaskCompleter, stamps the operation's credential with the app's y() value and a true k flag, and
 * wraps it in o0_2. The legacy call sends only the wrapper's g field; the newer call sends the
 * whole wrapper.
 */
package auth.internal.api;

import d.h.a.b.d.l.i.l;
import d.h.a.b.g.f.o0_2;
import d.h.a.b.k.h;
import d.h.b.h.c;
import d.h.b.h.e;

public final class LinkEmailLinkCallback implements l {

    public final LinkEmailAuthCredentialOperation operation;

    public LinkEmailLinkCallback(LinkEmailAuthCredentialOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void a(Object rawClient, Object rawSource) {
        LinkEmailAuthCredentialOperation op = operation;
        AuthClient client = (AuthClient) rawClient;
        h taskSource = (h) rawSource;
        op.completer = new TaskCompleter<>(op, taskSource);

        c credential = op.credential;
        e firebaseApp = op.firebaseApp;
        // The credential is changed in place rather than copied, so the operation's own credential
        // keeps these j and k values after this call.
        credential.j = firebaseApp.y();
        credential.k = true;
        o0_2 linkRequest = new o0_2(credential);
        if (op.useLegacy) client.getService().linkWithEmailCredential(linkRequest.g, op.callback);
        else client.getService().linkWithEmailLink(linkRequest, op.callback);
    }
}
