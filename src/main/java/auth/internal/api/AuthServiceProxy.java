/*
 * Client-side binder proxy for the auth service: each method gets a parcel that already starts
 * with the interface token, writes its string arguments, and then hands request objects and the
 * callback to i0_2 together with the parcel. It then sends the parcel under that method's
 * transaction code. Results do not come back in the reply, which is only checked for a remote
 * exception; they come through the AuthCallback argument. The receiving side reads arguments in
 * the order and under the code used here, so reordering writes or changing a code breaks that
 * call.
 */
package auth.internal.api;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import d.h.a.b.g.f.b0;
import d.h.a.b.g.f.d0;
import d.h.a.b.g.f.f0;
import d.h.a.b.g.f.h0;
import d.h.a.b.g.f.i0_2;
import d.h.a.b.g.f.k0_2;
import d.h.a.b.g.f.m0_2;
import d.h.a.b.g.f.n1;
import d.h.a.b.g.f.o0_2;
import d.h.a.b.g.f.q0_2;
import d.h.b.h.c;
import d.h.b.h.m;

public final class AuthServiceProxy implements IAuthService, IInterface {
    /**
     * Remote endpoint that every transaction goes through; asBinder returns it unchanged.
     */
    public final IBinder binder;
    public final String descriptor;

    public AuthServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
        // Interface token written at the head of every request parcel; the receiving side checks
        // it before dispatching, so it must match the service's descriptor exactly.
        this.descriptor = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.binder;
    }

    /**
     * Every request must begin with the interface token, so each proxy method builds its parcel
     * here before writing any argument.
     */
    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends a prepared request synchronously (flag 0, so the caller blocks until the remote side
     * returns) and takes ownership of the parcel. The finally block recycles both the parcel and
     * the reply even when the transaction throws, so callers must not touch the parcel afterwards.
     */
    public final void transact(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, reply, 0);
                // Rethrows an exception the remote side wrote into the reply; nothing else is read
                // from the reply.
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void fetchSignInMethods(String str, AuthCallback iFirebaseAuthCallbacks) {
        // The wire format for code 1 is the string first, then the callback.
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        // The codes are not contiguous (1, 3, 8 and so on up to 129); each one selects a single
        // remote method and must match the service's dispatch table.
        transact(1, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void verifyCustomToken(d0 modelFirebaseApi, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, modelFirebaseApi);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(111, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void signInWithEmailCredential(h0 modelIDP, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, modelIDP);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(124, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void linkWithProviderCredential(String str, m modelIDPLink, AuthCallback iFirebaseAuthCallbacks) {
        // Code 24 carries three values in this order: the string, the credential and then the
        // callback.
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        i0_2.c(newParcel, modelIDPLink);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(24, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void sendVerificationCode(b0 modelSendVerificationCodeRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, modelSendVerificationCodeRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(101, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void updateUserProfile(m modelIDPLink, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, modelIDPLink);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(23, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void linkWithEmailLink(o0_2 linkEmailAuthRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, linkEmailAuthRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(129, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void getAccountInfoData(m0_2 getTokenResponse, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, getTokenResponse);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(108, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void getLinkedAccount(f0 modelIDPGetter, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, modelIDPGetter);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(112, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void linkWithEmailCredential(c authCredential, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, authCredential);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(29, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void reauthenticateWithEmail(String str, n1 verifyPasswordRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        i0_2.c(newParcel, verifyPasswordRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(12, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void reauthenticateWithData(k0_2 authRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, authRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(103, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void reauthenticateWithToken(n1 verifyPasswordRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, verifyPasswordRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(3, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void createUserWithEmail(String str, String str2, String str3, AuthCallback iFirebaseAuthCallbacks) {
        // The three strings are sent by position under code 11, so swapping str, str2 or str3
        // changes what the receiver reads them as.
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        newParcel.writeString(str2);
        newParcel.writeString(str3);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(11, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void sendPasswordResetEmail(String str, String str2, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        newParcel.writeString(str);
        newParcel.writeString(str2);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(8, newParcel);
    }

    @Override
    // com.google.firebase.auth.api.internal.IFirebaseAuthService
    public final void signInWithPhoneCredential(q0_2 authRequest, AuthCallback iFirebaseAuthCallbacks) {
        Parcel newParcel = newParcel();
        i0_2.c(newParcel, authRequest);
        i0_2.b(newParcel, iFirebaseAuthCallbacks);
        transact(123, newParcel);
    }

    // Rethrows a checked exception from the binder call without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original Throwable is thrown unchanged,
        // and the compiler treats it as unchecked because T is inferred as a RuntimeException. The
        // declared RuntimeException return is never actually produced; it only lets callers write
        // "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
