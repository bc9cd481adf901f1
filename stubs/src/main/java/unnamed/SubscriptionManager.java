// Stand-in for Google Play services' GoogleApiManager (renamed SubscriptionManager): the connections
// by API key, and the handler their events run on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public final class SubscriptionManager {
    public final ConcurrentHashMap subscriptions = new ConcurrentHashMap();
    public final Handler handler;

    public SubscriptionManager(Looper looper) {
        this.handler = new Handler(looper);
    }
}
