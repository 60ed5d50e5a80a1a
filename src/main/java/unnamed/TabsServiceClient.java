package unnamed;

import android.content.ComponentName;

/** A client bound to a browser's custom tabs service. */
public class TabsServiceClient {
    public final TabsServiceInterface service;
    public final ComponentName componentName;

    public TabsServiceClient(TabsServiceInterface service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }
}
