// Stand-in for Play services' com.google.android.gms.auth.UserRecoverableAuthException: a token
// request that needs the user's consent first.
package com.google.android.gms.auth;

public class UserRecoverableAuthException extends Exception {
    /**
     * Carries no recovery intent, unlike the real class's getIntent.
     */
    public UserRecoverableAuthException(String message) {
        super(message);
    }
}
