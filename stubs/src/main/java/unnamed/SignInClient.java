package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Stands in for Play services' GoogleSignInClient under the name the renamed code uses, with the
 * members it reads by their R8 names: a = the application context, d = the sign-in options, g() =
 * the 1-based sign-in implementation mode. The mode is 4 (Play services present: the plain sign-in
 * intent), since SignInHubActivity's stand-in is always there.
 */
public final class SignInClient {
    public static int implementationMode = 4;

    public final Context a;
    public final GoogleSignInOptions d;

    public SignInClient(Context context, SignInApi api, GoogleSignInOptions options, ApiSettings settings) {
        this.a = context;
        this.d = options;
    }

    public int g() {
        return implementationMode;
    }
}
