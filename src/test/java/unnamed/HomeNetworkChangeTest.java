package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

/** The home page's connectivity receiver (NetworkChangeReceiver), as the page registers it at start. */
@RunWith(RobolectricTestRunner.class)
public class HomeNetworkChangeTest {

    /**
     * The app's preference stores live as long as the test process, and other tests leave values in them
     * under the hidden key "" (of other types than the home screen reads there): it starts on empty stores,
     * as on a first start.
     */
    static void emptyTheStores() throws InterruptedException {
        for (BasePreferences store : new BasePreferences[]{AppPreferences.INSTANCE, PreferenceHolder.INSTANCE}) {
            try {
                DataStore<Preferences> data = store.getDataStore();
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> PreferencesKt.edit(data, (values, next) -> {
                            values.clear();
                            return Unit.INSTANCE;
                        }, cont));
            } catch (UninitializedPropertyAccessException notOpenedYet) {
                // nothing stored
            }
        }
    }

    @Test
    public void homePageReloadsWhenTheNetworkComesBack() throws InterruptedException {
        emptyTheStores();
        Application app = RuntimeEnvironment.getApplication();
        // As SplashStartTest starts the home screen: the permission under its hidden name "".
        shadowOf(app).grantPermissions("");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppState.purchased = true; // test only: paid, so the
        try { // set-up after the guide opens no subscribe page (which stops at its signing check: SplashStartTest)
            home.onBackPressed(); // the first-run guide goes
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            AppState.purchased = false;
        }
        HomeTrendingNewFragment page = (HomeTrendingNewFragment) home.getSupportFragmentManager().getFragments().get(0);

        NetworkChangeReceiver receiver = null;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) {
                receiver = (NetworkChangeReceiver) wrapper.getBroadcastReceiver();
            }
        }
        assertTrue("the home page listens on the registered receiver", receiver.listeners.contains(page));
        // The start's own load still runs (it waits up to 15 s for the lists): its loading view is taken off
        // by hand, as the load's end leaves it, so that a reload shows.
        View loading = page.binding.loadingBinding.rootLayout;
        loading.setVisibility(View.GONE);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);

        // The system's broadcast reaches the receiver, which compares its action with a hidden name ("" here): no reload.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, loading.getVisibility());

        // The broadcast as the receiver reads it (its action under the hidden name): online, so the page reloads.
        receiver.onReceive(app, new Intent(""));
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
