/*
 * Keeps a set of listeners whose dispatch may run only on the Android main thread, which is read
 * from the main Looper once and cached in MainThreadHolder.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class ListenerRegistry {
    public final HashSet listeners = new HashSet();

    public final void dispatchToListeners() {
        if (MainThreadHolder.mainThread == null) {
            MainThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        // Any other thread gets IllegalStateException; on the main thread an empty set returns at
        // once.
        if (Thread.currentThread() == MainThreadHolder.mainThread) {
            Iterator it = this.listeners.iterator();
            if (!it.hasNext()) {
                return;
            }
            it.next().getClass();
            TransportContextLoader.throwClassCast();
            return;
        }
        throw new IllegalStateException("Must be called on the Main thread.");
    }
}
