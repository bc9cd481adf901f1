/*
 * Turns sign-in failures into user-facing messages, reads the signed-in account from a result
 * Intent, fetches a Drive token for an account, and builds a SignInClient with the drive.appdata
 * scope added. getSignInResult and getDriveToken wrap failures in IllegalStateException with a
 * readable message and the original as cause. The one exception is UserRecoverableAuthException
 * from the token fetch, which passes through unchanged. The methods are static and share no state;
 * getSignInResult yields the GoogleSignInAccount type that getDriveToken takes.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Google Sign-In (app-data scope) setup and access-token retrieval.
 */
public abstract class DriveSignInHelper {

    /**
     * Only status 10 consults the context; with a null context it returns the fixed setup text
     * instead.
     */
    public static String getSignInErrorMessage(Context context, SignInApiException e) {
        int code = e.status.statusCode;
        switch (code) {
            case 7:
                return "Network error during Google Sign-In. Check connectivity and try again.";
            case 10:
                return context != null
                        ? AppSignatureUtils.getSignInErrorMessage(context)
                        : "Google Sign-In configuration error (status 10). Create an Android OAuth client in Google Cloud for this app\u2019s package and SHA-1. Open Settings \u2192 Private Google Drive \u2192 Setup help for copy-ready values.";
            case 12500:
                return "Google Sign-In failed. Try again.";
            case 12501:
                return "Google Sign-In was cancelled.";
            case 12502:
                return "Google Sign-In is already in progress.";
            default:
                // Unlisted codes append the exception message unless it is null, empty, or only
                // digits with an optional colon: code 13 with message "13:" gives "Google Sign-In
                // failed (status 13).", but message "timeout" gives "Google Sign-In failed (status
                // 13): timeout".
                String msg = e.getMessage();
                if (msg != null && !msg.isEmpty() && !msg.matches("\\d+:?")) {
                    return "Google Sign-In failed (status " + code + "): " + msg;
                }
                return "Google Sign-In failed (status " + code + ").";
        }
    }

    public static GoogleSignInAccount getSignInResult(Intent data) {
        try {
            // Lets the compiler accept the checked catch below.
            if (false) {
                throw (SignInApiException) null;
            }
            return GoogleSignIn.getSignedInAccountFromIntent(data).getResult(SignInApiException.class);
        } catch (SignInApiException e) {
            // A null context is passed here, so status 10 always gets the fixed setup text, never
            // the AppSignatureUtils message; other exceptions keep their message or fall back to
            // "Google Sign-In failed."
            throw new IllegalStateException(getSignInErrorMessage(null, e), e);
        } catch (Exception e) {
            throw new IllegalStateException(
                    e.getMessage() != null && !e.getMessage().isEmpty()
                            ? e.getMessage()
                            : "Google Sign-In failed.",
                    e);
        }
    }

    public static String getDriveToken(Context context, GoogleSignInAccount account) {
        try {
            // An Account of type com.google is built only when account.j is non-null; otherwise
            // the code goes to the unavailable-account path.
            Account androidAccount = account.j != null
                    ? new Account(account.j, "com.google")
                    : null;
            if (androidAccount != null) {
                try {
                    // Lets the compiler accept the checked catch below.
                    if (false) {
                        throw (UserRecoverableAuthException) null;
                    }
                    return DriveTokens.fetchToken(context.getApplicationContext(), androidAccount);
                } catch (UserRecoverableAuthException e) {
                    throw e;
                } catch (Exception e) {
                    String msg = e.getMessage();
                    if (msg == null || msg.isEmpty()) {
                        msg = "Try Connect again.";
                    } else {
                        // Whitespace runs, newlines included, collapse to single spaces: "bad", a
                        // newline and two spaces, then "request" becomes "bad request".
                        msg = msg.replaceAll("\\s+", " ").trim();
                    }
                    throw new IllegalStateException("Google would not issue a Drive token. " + msg, e);
                }
            }
            DispatchHelper.throwIllegalStateWithMessage("Google account is unavailable.");
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static SignInClient buildSignInClient(Context context) {
        GoogleSignInOptions options = buildSignInOptions();
        // The application context, not the given one, goes to the client.
        Context applicationContext = context.getApplicationContext();
        int mode = SignInClient.implementationMode;
        // The mapper for API exceptions; results are delivered on the main looper.
        StatusExceptionMapper exceptionMapper = new StatusExceptionMapper();
        Looper mainLooper = Looper.getMainLooper();
        ApiSettings settings = new ApiSettings(exceptionMapper, mainLooper);
        SignInApi api = AuthApis.GOOGLE_SIGN_IN;
        return new SignInClient(applicationContext, api, options, settings);
    }

    /**
     * Copies each field of GoogleSignInOptions.q, adds scope r and the drive.appdata scope, and
     * rebuilds the options; the HashSet drops duplicate scopes, so the final list has no repeats
     * and no defined order.
     */
    private static GoogleSignInOptions buildSignInOptions() {
        GoogleSignInOptions defaults = GoogleSignInOptions.q;
        new HashSet<>();
        new HashMap<>();
        java.util.Objects.requireNonNull(defaults);
        ArrayList defaultScopes = defaults.h;
        HashSet scopeSet = new HashSet<>(defaultScopes);
        boolean serverAuthCodeRequested = defaults.k;
        boolean forceCodeForRefreshToken = defaults.l;
        boolean idTokenRequested = defaults.j;
        String serverClientId = defaults.m;
        Account account = defaults.i;
        String hostedDomain = defaults.n;
        HashMap extensions = GoogleSignInOptions.b(defaults.o);
        String logSessionId = defaults.p;
        scopeSet.add(GoogleSignInOptions.r);
        Scope appDataScope = new Scope(1, "https://www.googleapis.com/auth/drive.appdata");
        Scope[] extraScopes = new Scope[0];
        scopeSet.add(appDataScope);
        scopeSet.addAll(Arrays.asList(extraScopes));
        if (scopeSet.contains(GoogleSignInOptions.u)) {
            Scope supersededScope = GoogleSignInOptions.t;
            if (scopeSet.contains(supersededScope)) {
                scopeSet.remove(supersededScope);
            }
        }
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.s);
        }
        ArrayList scopes = new ArrayList<>(scopeSet);
        return new GoogleSignInOptions(3, scopes, account, idTokenRequested, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
