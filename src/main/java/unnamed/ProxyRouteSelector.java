package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class ProxyRouteSelector {
    public final b4 address;
    public final g2 routeDatabase;
    public final boolean forceProxy;
    public List proxies;
    public List pendingProxies;
    public final ArrayList failedRoutes;
    public int nextProxyIndex;

    public ProxyRouteSelector(b4 address, g2 routeDatabase, we2 listener, boolean forceProxy) {
        routeDatabase.getClass();
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.forceProxy = forceProxy;
        this.pendingProxies = this.proxies = qk0.g;
        this.failedRoutes = new ArrayList<>();
        URI uri = address.h.g();
        List list;
        if (uri.getHost() == null) {
            list = hk3.j(new Proxy[]{Proxy.NO_PROXY});
        } else {
            List<Proxy> selected = address.g.select(uri);
            if (selected == null || selected.isEmpty()) {
                list = hk3.j(new Proxy[]{Proxy.NO_PROXY});
            } else {
                list = hk3.i(selected);
            }
        }
        this.proxies = list;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        if (this.nextProxyIndex >= this.proxies.size() && this.failedRoutes.isEmpty()) {
            return false;
        }
        return true;
    }
}
