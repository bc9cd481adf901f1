/*
 * Helpers around Google Play services sign-in. One builds the explicit intent that opens the
 * sign-in hub activity. The other wipes stored sign-in state and signals the shared client
 * manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInUtils {
    public static final GmsLogger LOG = new GmsLogger("GoogleSignInCommon", new String[0]);

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions googleSignInOptions) {
        LOG.debug("getSignInIntent()", new Object[0]);
        // The configuration ties the options to the caller's package name. It travels as a
        // parcelable inside a bundle stored under the config extra, so a reader must unpack the
        // bundle before reaching the configuration.
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void clearAllSignInState(Context context) {
        // Local storage is cleared first, before the listeners or the client manager are touched.
        LocalStore.getInstance(context).clearAll();
        Set set = SignInListener.listeners;
        synchronized (set) {
        }
        Iterator iterator = set.iterator();
        if (iterator.hasNext()) {
            ((SignInListener) iterator.next()).getClass();
            throw new UnsupportedOperationException();
        }
        // Only acts when a ClientManager instance exists; under instanceLock its pending counter
        // is raised before message 10 is posted to the front of its handler queue.
        synchronized (ClientManager.instanceLock) {
            ClientManager clientManager = ClientManager.instance;
            if (clientManager != null) {
                clientManager.pendingCount.incrementAndGet();
                Handler handler = clientManager.handler;
                handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
            }
        }
    }
}
