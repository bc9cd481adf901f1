/*
 * Runnable that passes its stored ScheduledFuture to one of two Futures helpers, chosen by the
 * mode given at construction.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FutureCallbackTask implements Runnable {
    public final int mode;
    public final ScheduledFuture future;

    public FutureCallbackTask(ScheduledFuture future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ScheduledFuture future = this.future;
        // Mode 0 selects the first helper. Every other value, negative ones included, selects the
        // second.
        switch (mode) {
            case 0:
                Futures.e(future);
                return;
            default:
                Futures.a(future);
                return;
        }
    }
}
