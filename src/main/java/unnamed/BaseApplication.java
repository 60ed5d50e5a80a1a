package unnamed;

import android.app.Application;

/**
 * Base of the app's Application class (MelvoRioApplication), which overrides attachBaseContext,
 * onCreate and onTrimMemory and calls through to these.
 */
public class BaseApplication extends Application {
}
