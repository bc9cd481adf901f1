package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for Play services' sign-in Storage under its renamed name (LocalStore's Context kind):
 * the process-wide preferences file that keeps the default Google account's id and, under
 * "<kind>:<id>" keys, its saved account and options as JSON. Members by their R8 names: a(Context) =
 * getInstance, a = the lock, b = the preferences, b() = the saved default account, d = a stored
 * value, f = the key of a kind and id.
 */
public final class nw2 {
    private static nw2 instance;

    public final Lock a = new ReentrantLock();
    public final SharedPreferences b;

    private nw2(Context context) {
        this.b = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static synchronized nw2 a(Context context) {
        if (instance == null) instance = new nw2(context.getApplicationContext());
        return instance;
    }

    /** The saved default account ({"email": …} under "googleSignInAccount:<id>"), or null. */
    public GoogleSignInAccount b() {
        String id = d("defaultGoogleSignInAccount");
        String json = id == null || id.isEmpty() ? null : d(f("googleSignInAccount", id));
        if (json == null) return null;
        try {
            // Only the email field is read, so every other detail of the account is lost; Play
            // services rebuilds the whole saved account (id, tokens, scopes) from this JSON.
            return new GoogleSignInAccount(new JSONObject(json).getString("email"));
        } catch (JSONException e) {
            return null;
        }
    }

    public String d(String key) {
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    public static String f(String kind, String id) {
        return kind + ":" + id;
    }
}
