/*
 * Concrete session type created by the connection; it only passes the service and component name
 * up to TabsServiceClient.
 */
package unnamed;

import android.content.ComponentName;

public final class DefaultCustomTabsSession extends TabsServiceClient {
    public DefaultCustomTabsSession(TabsServiceInterface tabsService, ComponentName componentName) {
        super(tabsService, componentName);
    }
}
