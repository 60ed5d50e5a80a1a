package unnamed;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test starts from a clean store, as on a new install. The app opens its stores once per process (the three
 * preference DataStores, the preferences and the task database it keeps in static fields), while Robolectric gives
 * each test a new data folder in the same JVM: before a test's application is created, those holders let go, so the
 * application opens its stores anew in that test's folder. Robolectric finds this class through
 * META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin (test resources).
 */
public class FreshStores implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        forget(PreferencesStoreDelegate.class, "value", DataStoreDelegates.appDelegate);
        forget(PreferencesStoreDelegate.class, "value", DataStoreDelegates.editDelegate);
        forget(PreferencesStoreDelegate.class, "value", DataStoreDelegates.billingDelegate);
        forget(CreditPreferences.Store.class, "store", null);
        forget(AiTaskRepository.class, "helper", null);
        PrefsHolder.preferences = null;
        TaiChiPrefs.prefs = null;
        // and, as in a new process, no click of the last test's screens holds the click guard nor the progress pages'
        // throttle (their keys are hidden: all ""), and no home page of the last test's application listens for the network
        ClickGuard.clickTimes.clear();
        FeatureGate.lastChecks.clear();
        AppLifecycleRegistry.getInstance().receiver = null;
        AppLifecycleRegistry.getInstance().context = null;
        // and no message of the last test's screens waits in the app's toast queue
        AppToastQueue.toastHandler = null;
    }

    private static void forget(Class<?> holder, String name, Object owner) {
        try {
            Field field = holder.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
