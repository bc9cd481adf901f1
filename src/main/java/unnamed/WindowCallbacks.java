/*
 * Forwards Android window and memory callbacks to a ComposeHost. Configuration changes go to
 * applyConfiguration and focus changes to windowInfo.focusState. Low-memory and trim signals empty
 * its image cache and evict its resource cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ComposeHost owner;

    public WindowCallbacks(ComposeHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        owner.applyConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        ComposeHost host = owner;
        host.imageCache.entries.clear();

        SynchronizedCache lock;
        SynchronizedCache cache = lock = host.resourceCache;
        // evictAll runs while holding the resourceCache monitor; the image cache is cleared before
        // this and outside that lock.
        synchronized (lock) {
            cache.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Any trim level, even a mild one, drops both caches in full.
        ComposeHost host = owner;
        host.imageCache.entries.clear();

        SynchronizedCache lock;
        SynchronizedCache cache = lock = host.resourceCache;
        synchronized (lock) {
            cache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.windowInfo.focusState.setValue(hasFocus);
    }
}
