package unnamed;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stands in for Play services' GoogleSignIn under the name the renamed code calls. The Google
 * account "on the device" is the one a run or a test sets with setAccount; SignInHubActivity answers
 * a sign-in with it, or as cancelled when none is set. getSignedInAccountFromIntent reads that
 * answer back.
 */
public final class GoogleSignIn {
    private static volatile String account;

    private GoogleSignIn() {
    }

    /** Sets the Google account (email) that sign-ins answer with; null makes them cancelled. */
    public static void setAccount(String email) {
        account = email;
    }

    public static String account() {
        return account;
    }

    /** The account of a sign-in result intent, or a SignInApiException with the result's status. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource<GoogleSignInAccount> source = new TaskCompletionSource<>();
        GoogleSignInAccount signedIn = data != null ? data.getParcelableExtra("googleSignInAccount") : null;
        Status status = data != null ? data.getParcelableExtra("googleSignInStatus") : null;
        // An account in the intent gives a result whatever the status says; Play services'
        // GoogleSignIn fails with the status when it is not a success.
        if (signedIn != null) {
            source.setResult(signedIn);
        } else {
            source.setException(new SignInApiException(status != null ? status : new Status(8, "The sign-in result is missing.")));
        }
        return source.getTask();
    }
}
