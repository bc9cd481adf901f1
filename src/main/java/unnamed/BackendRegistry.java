/*
 * Caches one TransportBackend per name, built on first request by the factory BackendFactoryLookup
 * finds for that name, with a BackendContext made from the context and the two clocks held in
 * config.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final BackendFactoryLookup factoryProvider;
    public final HashMap backends = new HashMap();
    public final ViewRef config;

    public BackendRegistry(Context context, ViewRef viewRef) {
        this.factoryProvider = new BackendFactoryLookup(context);
        this.config = viewRef;
    }

    public final TransportBackend getBackend(String name) {
        TransportBackend backend;
        // The check, create and store steps all run under this object's lock, so concurrent
        // callers asking for one name get the same instance.
        synchronized (this) {
            if (!this.backends.containsKey(name)) {
                CctBackendFactory cctBackendFactory = this.factoryProvider.findFactory(name);
                if (cctBackendFactory == null) {
                    // Nothing is cached when no factory exists, so a later call searches again.
                    return null;
                }
                ViewRef viewRef = this.config;
                BackendContext backendContext = new BackendContext((Context) viewRef.context, (TimeSource) viewRef.wallClock, (TimeSource) viewRef.monotonicClock, name);
                TransportBackend backend2 = cctBackendFactory.create(backendContext);
                this.backends.put(name, backend2);
                return backend2;
            }
            backend = (TransportBackend) this.backends.get(name);
        }
        return backend;
    }
}
