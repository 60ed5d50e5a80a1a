/*
 * Handles two callbacks through one context field, whose type must match the path used: a Window
 * for the insets listener and an Fw for the settings callback, or the cast throws
 * ClassCastException. When the insets' o() is true for 1 or 2, the listener sets a fixed flag
 * value on the decor view below API 30, and from API 30 calls setImmersiveBehavior and hide(7) on
 * a controller. Given non-null settings, the settings callback sends cached reports and completes
 * the store's completion.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener, Continuation2 {

    public final Object context;

    public WindowInsetsHandler(Object obj) {
        this.context = obj;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Primitives.decode("", "");
        WindowInsetsCompat.k impl = windowInsets.a;
        if (impl.o(1) || impl.o(2)) {
            Window window = (Window) this.context;
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                Preconditions.checkExpressionNotNull(decorView, "getDecorView(...)");
                decorView.setSystemUiVisibility(5894);
            } else {
                View decorView2 = window.getDecorView();
                ViewWrapper viewWrapper = new ViewWrapper(decorView2);
                AdsUtil windowInsetsControllerCompat;
                if (Build.VERSION.SDK_INT >= 30) {
                    windowInsetsControllerCompat = new Api30SystemBarsController(window, viewWrapper);
                } else {
                    windowInsetsControllerCompat = new LegacySystemBarsController(window, viewWrapper);
                }

                windowInsetsControllerCompat.setImmersiveBehavior();
                windowInsetsControllerCompat.hide(7);
            }
        }
        // Every call returns WindowInsetsCompat.b, whatever insets were passed in.
        return WindowInsetsCompat.b;
    }

    public WindowInsetsHandler(Service service) {
        Preconditions2.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        // The application context is kept rather than the service itself.
        this.context = applicationContext;
    }

    @Override
    public Task onSettingsLoaded(Object obj) {

        Measurement settingsData = (Measurement) obj;
        TaskCompletionSource2 taskCompletionSource;
        // Null settings end here with a warning and a task already resolved with null, so cached
        // reports stay unsent.
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return FutureAwaiter.forResult(null);
        }
        Fw crashlyticsCore = (Fw) this.context;
        CrashlyticsReportStore.validate(crashlyticsCore.n);
        CrashlyticsReportStore crashlyticsReportStore = crashlyticsCore.n;
        crashlyticsReportStore.sender.send(crashlyticsReportStore.state.value, null);
        crashlyticsReportStore.completion.complete(null);
        taskCompletionSource = FutureAwaiter.forResult(null);
        return taskCompletionSource;
    }
}
