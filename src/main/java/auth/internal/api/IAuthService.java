/*
 * Contract for the remote auth service. Each method sends one request and returns nothing; the
 * outcome arrives through the AuthCallback argument. The deprecated methods are older forms that
 * take loose strings or bare credentials. LinkEmailCallback, LinkEmailLinkCallback and
 * ReauthenticateCredentialCallback call them only when the operation's useLegacy flag is set, and
 * otherwise use the request-object forms.
 */
package auth.internal.api;

import android.os.IInterface;

import d.h.a.b.g.f.b0;
import d.h.a.b.g.f.d0;
import d.h.a.b.g.f.f0;
import d.h.a.b.g.f.h0;
import d.h.a.b.g.f.k0_2;
import d.h.a.b.g.f.m0_2;
import d.h.a.b.g.f.n1;
import d.h.a.b.g.f.o0_2;
import d.h.a.b.g.f.q0_2;
import d.h.b.h.c;
import d.h.b.h.m;

public interface IAuthService extends IInterface {

    @Deprecated
    void fetchSignInMethods(String value, AuthCallback callback);

    void verifyCustomToken(d0 request, AuthCallback callback);

    void signInWithEmailCredential(h0 request, AuthCallback callback);

    /**
     * Legacy counterpart that LinkEmailCallback uses instead of signInWithEmailCredential: the
     * same string and credential travel as separate arguments rather than wrapped in h0.
     */
    @Deprecated
    void linkWithProviderCredential(String value, m credential, AuthCallback callback);

    void sendVerificationCode(b0 request, AuthCallback callback);

    @Deprecated
    void updateUserProfile(m credential, AuthCallback callback);

    void linkWithEmailLink(o0_2 request, AuthCallback callback);

    void getAccountInfoData(m0_2 request, AuthCallback callback);

    void getLinkedAccount(f0 request, AuthCallback callback);

    @Deprecated
    void linkWithEmailCredential(c credential, AuthCallback callback);

    @Deprecated
    void reauthenticateWithEmail(String value, n1 request, AuthCallback callback);

    void reauthenticateWithData(k0_2 request, AuthCallback callback);

    @Deprecated
    void reauthenticateWithToken(n1 request, AuthCallback callback);

    @Deprecated
    void createUserWithEmail(String first, String second, String third, AuthCallback callback);

    @Deprecated
    void sendPasswordResetEmail(String first, String second, AuthCallback callback);

    void signInWithPhoneCredential(q0_2 request, AuthCallback callback);
}
