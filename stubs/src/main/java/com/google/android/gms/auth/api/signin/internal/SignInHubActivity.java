// Stand-in for Play services' com.google.android.gms.auth.api.signin.internal.SignInHubActivity: the
// screen a Google sign-in intent opens. It answers at once with the account a run or a test set
// through GoogleSignIn.setAccount (the Google account "on the device"); with none set, the user is
// taken to have cancelled (status 12501). The result intent is read back by
// GoogleSignIn.getSignedInAccountFromIntent.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import unnamed.GoogleSignIn;

public final class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getBundleExtra("config") : null;
        SignInConfiguration config = extras != null ? extras.getParcelable("config") : null;
        Intent result = new Intent();
        String email = GoogleSignIn.account();
        if (config == null) {
            result.putExtra("googleSignInStatus", new Status(10, "The sign-in intent carries no configuration."));
            setResult(RESULT_CANCELED, result);
        } else if (email == null) {
            result.putExtra("googleSignInStatus", new Status(12501, "Sign in cancelled."));
            setResult(RESULT_CANCELED, result);
        } else {
            result.putExtra("googleSignInAccount", new GoogleSignInAccount(email));
            result.putExtra("googleSignInStatus", Status.k);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
