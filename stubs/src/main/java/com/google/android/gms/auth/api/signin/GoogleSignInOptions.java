// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInOptions: what a
// Google sign-in asks for (scopes, account, ID token, server auth code, hosted domain). The
// renamed code reads it through R8 names, which this stand-in carries: q = DEFAULT_SIGN_IN,
// r/s/t/u = the email, openid, games-lite and games scopes, b = the extension map of a list, a =
// options saved as JSON (sign-in Storage), and the fields h..p below.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.qe;

public class GoogleSignInOptions implements qe {
    private static final Scope PROFILE = new Scope(1, "profile");
    public static final Scope r = new Scope(1, "email");
    public static final Scope s = new Scope(1, "openid");
    public static final Scope t = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope u = new Scope(1, "https://www.googleapis.com/auth/games");

    /** The default sign-in: the user's ID (openid) and basic profile. */
    public static final GoogleSignInOptions q;

    static {
        ArrayList<Scope> scopes = new ArrayList<>();
        scopes.add(s);
        scopes.add(PROFILE);
        q = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap(), null);
    }

    /** Requested scopes. */
    public final ArrayList h;
    /** The account to sign in with, or null to let the user choose. */
    public final Account i;
    /** ID token requested. */
    public final boolean j;
    /** Server auth code requested. */
    public final boolean k;
    /** Force a refresh token with the server auth code. */
    public final boolean l;
    /** The server client id for the ID token or auth code. */
    public final String m;
    /** The hosted domain the account must belong to. */
    public final String n;
    /** Extensions. */
    public final ArrayList o;
    /** Log session id. */
    public final String p;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
            boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.h = new ArrayList(scopes);
        this.i = account;
        this.j = idTokenRequested;
        this.k = serverAuthCodeRequested;
        this.l = forceCodeForRefreshToken;
        this.m = serverClientId;
        this.n = hostedDomain;
        this.o = new ArrayList(extensions.values());
        this.p = logSessionId;
    }

    /** The extensions of a list, keyed by position (what the constructor takes back). */
    public static HashMap b(List extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            // Keyed by list position here, where the real method keys each extension by its type;
            // two extensions of one type both stay here but collapse to one there.
            for (int index = 0; index < extensions.size(); index++) map.put(index, extensions.get(index));
        }
        return map;
    }

    /**
     * Options saved as JSON: {"scopes": [uri…], "accountName"?, "idTokenRequested",
     * "serverAuthRequested", "forceCodeForRefreshToken", "serverClientId"?, "hostedDomain"?}.
     */
    public static GoogleSignInOptions a(String json) throws JSONException {
        JSONObject saved = new JSONObject(json);
        ArrayList<Scope> scopes = new ArrayList<>();
        JSONArray uris = saved.getJSONArray("scopes");
        for (int index = 0; index < uris.length(); index++) scopes.add(new Scope(1, uris.getString(index)));
        String accountName = saved.optString("accountName", null);
        return new GoogleSignInOptions(3, scopes, accountName == null ? null : new Account(accountName, "com.google"),
                saved.getBoolean("idTokenRequested"), saved.getBoolean("serverAuthRequested"), saved.getBoolean("forceCodeForRefreshToken"),
                saved.optString("serverClientId", null), saved.optString("hostedDomain", null), new HashMap(), null);
    }
}
