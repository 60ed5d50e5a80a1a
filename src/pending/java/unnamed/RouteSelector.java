/*
 * Holds what is needed to choose connection routes for one address and call. The constructor fixes
 * the proxies to try, starting at index 0. Postponed routes are kept in their own list, and
 * hasNextRoute is true while either source has something left.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
    public final Address address;
    public final AdCallbacks routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public Object addresses;
    public final ArrayList postponedRoutes;

    public RouteSelector(Address address,
                         AdCallbacks routeDatabase,
                         Call call,
                         EventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;

        this.addresses = this.proxies = EmptyList.m;
        this.postponedRoutes = new ArrayList();

        HttpUrl url = this.address.url;

        URI uri = url.uri();
        String host = uri.getHost();

        // A URI without a host gets only Proxy.NO_PROXY, and the selector is never asked. A
        // selector returning null or an empty list falls back the same way, so both fallbacks
        // leave exactly one proxy.
        if (host == null) {
            this.proxies = ImmutableLists.listOf(new Proxy[]{Proxy.NO_PROXY});
            this.nextProxyIndex = 0;
        } else {
            List<Proxy> selectedProxies = this.address.proxySelector.select(uri);
            if (selectedProxies == null || selectedProxies.isEmpty()) {
                this.proxies = ImmutableLists.listOf(new Proxy[]{Proxy.NO_PROXY});
                this.nextProxyIndex = 0;
            } else {
                this.proxies = ImmutableLists.copyOf(selectedProxies);
                this.nextProxyIndex = 0;
            }
        }

    }

    /**
     *  Returns true if there's another set of routes to attempt. */
    public final boolean hasNextRoute() {
        return nextProxyIndex < proxies.size() || !postponedRoutes.isEmpty();
    }

    /**
     * Walks a route list through a public index that starts at 0; hasNext is true while index is
     * below the list size.
     */
    public static final class ProxyIterator {
        public final ArrayList routes;
        public int index;

        public ProxyIterator(ArrayList routes) {
            this.routes = routes;

        }

        public final boolean hasNext() {
            return index < routes.size();
        }

    }
}
