package unnamed;

import android.content.Context;

/** The app's context and its version code, read by the local list loaders. */
public final class AppContext2 {
    public static Context context;
    public int version;

    public AppContext2(int version) {
        this.version = version;
    }
}
