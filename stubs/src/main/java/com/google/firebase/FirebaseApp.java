// Stand-in for Firebase's com.google.firebase.FirebaseApp: the process-wide registry of initialized
// Firebase apps. Only the default app is made here (SyncIdentity initializes it once per process).
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseApp {
    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    public final Context context;
    public final FirebaseOptions options;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (LOCK) {
            List<FirebaseApp> apps = new ArrayList<>();
            if (defaultApp != null) apps.add(defaultApp);
            return apps;
        }
    }

    /** Initializes the default app; a second initialization is refused, as Firebase refuses it. */
    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (LOCK) {
            if (defaultApp != null) throw new IllegalStateException("FirebaseApp name [DEFAULT] already exists!");
            Context applicationContext = context.getApplicationContext();
            // Only records the app; Firebase's initializeApp also sets up the app's components.
            defaultApp = new FirebaseApp(applicationContext != null ? applicationContext : context, options);
            return defaultApp;
        }
    }

    /** The default app; fails when it has not been initialized. */
    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            if (defaultApp == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            return defaultApp;
        }
    }
}
