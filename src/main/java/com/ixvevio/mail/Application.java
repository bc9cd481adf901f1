/*
 * Application entry point that builds the dependency component lazily through a holder and
 * resolves it once at startup. It then installs a crash-logging handler that is given the previous
 * default handler, creates notification channels and schedules an initial sync. A channel failure
 * is logged and a sync-scheduling failure is swallowed, so neither one stops startup.
 */
package com.ixvevio.mail;

import android.util.Log;

import unnamed.ApplicationComponent;
import unnamed.ComponentSupplier;
import unnamed.CrashLogHandler;
import unnamed.LazyAppHolder;
import unnamed.Lazy;
import unnamed.MessageDispatcher;
import unnamed.SyncIdentity;

public final class Application extends android.app.Application implements Lazy {
    public static final int defaultValue = 0;

    public boolean initialized = false;
    public final LazyAppHolder componentProvider = new LazyAppHolder(new ComponentSupplier(this));

    public final void initialize() {
        // The flag stops the component from being resolved again if initialize runs twice, but
        // super.onCreate is still called on every call.
        if (!this.initialized) {
            this.initialized = true;
            ((ApplicationComponent) this.componentProvider.get()).getClass();
        }
        super.onCreate();
    }

    @Override // unnamed.Lazy
    public final Object generatedComponent() {
        return this.componentProvider.get();
    }

    @Override // android.app.Application
    public final void onCreate() {
        initialize();
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(defaultUncaughtExceptionHandler));
        try {
            MessageDispatcher.createChannels(this);
        } catch (Throwable e) {
            Log.e("AcmeMail", "Notification channels failed", e);
        }
        // Unlike channel creation, a failure here is ignored without logging.
        try {
            SyncIdentity.scheduleInitialSync(this);
        } catch (Throwable e) {
        }
    }
}
