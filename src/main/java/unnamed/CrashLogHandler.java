/*
 * As an uncaught-exception handler, it logs the failing thread's name and the throwable under an
 * empty tag, then passes both on to the handler it wraps, if one was given.
 */
package unnamed;

import android.util.Log;

import com.ixvevio.mail.Application;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public CrashLogHandler(Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable t) {
        int x = Application.defaultValue;
        // Any failure while logging is swallowed so the wrapped handler is still reached.
        try {
            Log.e("", "Uncaught on " + thread.getName(), t);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler delegate = this.delegate;
        if (delegate != null) {
            delegate.uncaughtException(thread, t);
        }
    }
}
