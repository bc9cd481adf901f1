/*
 * Builds the ordered list of proxies for an OkHttp Address in the constructor. hasNext then
 * reports whether any proxy is still untried or any route has been collected in failedRoutes.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Address;
import okhttp3.EventListener;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;

public final class ProxyRouteSelector {
    public final Address address;
    public final RouteDatabase routeDatabase;
    public final boolean forceProxy;
    public List proxies;
    public List pendingProxies;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public ProxyRouteSelector(Address address, RouteDatabase routeDatabase, EventListener listener, boolean forceProxy) {
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.forceProxy = forceProxy;
        this.pendingProxies = this.proxies = qk0.g;
        this.failedRoutes = new ArrayList<>();
        URI uri = address.url().uri();
        List list;
        Proxy proxy = address.proxy();
        // The choice goes in this order: an explicit proxy on the address wins; a URI with no host
        // gets NO_PROXY; otherwise the address's ProxySelector is asked, and a null or empty
        // answer also falls back to NO_PROXY.
        if (proxy != null) {
            list = Util.immutableListOf(new Proxy[]{proxy});
        } else if (uri.getHost() == null) {
            list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
        } else {
            // The selector may return several proxies; they keep the selector's order in the
            // immutable list.
            List<Proxy> selected = address.proxySelector().select(uri);
            if (selected == null || selected.isEmpty()) {
                list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                list = Util.toImmutableList(selected);
            }
        }
        this.proxies = list;
        // nextProxyIndex is the position in proxies of the next one to try; 0 means none has been
        // taken yet.
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // For example, with one proxy and no failed routes this returns true at index 0 and false
        // at index 1.
        if (this.nextProxyIndex >= this.proxies.size() && this.failedRoutes.isEmpty()) {
            return false;
        }
        return true;
    }
}
