package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.auth.UserRecoverableAuthException;

import java.security.SecureRandom;

import stubs.server.StandInServer;

/**
 * Stands in for Play services' GoogleAuthUtil.getToken with the Drive app-data scope, under the
 * name the renamed code calls. A token is issued only for the Google account a run or a test set
 * (GoogleSignIn.setAccount); it is a fresh OAuth-style bearer token that the stand-in Drive server
 * accepts for that account from then on. Any other account first needs the user's consent.
 */
public final class DriveTokens {
    private static final SecureRandom RANDOM = new SecureRandom();

    private DriveTokens() {
    }

    /**
     * Unlike GoogleAuthUtil.getToken, this takes no scope and does not refuse to run on the main
     * thread.
     */
    public static String fetchToken(Context context, Account account) throws UserRecoverableAuthException {
        String signedIn = GoogleSignIn.account();
        if (signedIn == null || !signedIn.equalsIgnoreCase(account.name)) {
            throw new UserRecoverableAuthException("NeedPermission");
        }
        byte[] secret = new byte[48];
        RANDOM.nextBytes(secret);
        String token = "ya29." + Base64.encodeToString(secret, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        StandInServer.allowDriveToken(token, account.name);
        return token;
    }
}
