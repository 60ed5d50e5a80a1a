package unnamed;

import android.content.Context;

/** Keeps the application context for code that has none at hand; the application creates it. */
public class AdCallbacks {
    private static AdCallbacks instance;

    private final Context context;

    public AdCallbacks(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static AdCallbacks getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /** Makes the lists the ad callbacks collect into (set by the application at start). */
    public ArrayListFactory factory;
}
