/*
 * Returns at once when the activity's pendingDialog flag is already set. Otherwise it waits 300
 * ms, runs the preference and purchase checks, and sets the flag at the end. The delay is the only
 * suspension point, and label 0 and 1 track it. Each check reads an AppPreferences flag with a
 * default, and each outcome opens a screen through FragmentNavigator or through the activity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/**
 * The home screen's set-up, 300 ms after its pages came (the guide page's button starts it through MainActivityCoroutine):
 * the subscribe page for an unpaid user, else the update check (loadAd) or what's new, as the subscribe page's close
 * does (SubscribeProFragment), and the launch offer (AppUtils.shouldShowAd).
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$setupFragments$1$1", f = "MainActivity.kt", l = {327}, m = "invokeSuspend")
public final class MainSetupFragmentsDelayCoroutine extends SuspendLambda2 implements LambdaFunction2 {
    public int label;
    public final MainActivity activity;

    public MainSetupFragmentsDelayCoroutine(MainActivity activity, Continuation<? super MainSetupFragmentsDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        MainActivity mainActivity = this.activity;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(p0);
        } else {
            ResultKt.throwOnFailure(p0);
            // Checked before the delay, so a run after a finished pass skips the wait as well as
            // the checks.
            if (mainActivity.pendingDialog) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // The label is set to 1 first, so the resume after the delay goes straight to the
            // checks.
            if (CoroutineUtilsKt.delay(300L, this) == object) {
                return object;
            }
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configKey.getValue();
        Boolean bl = Boolean.TRUE;
        // When no value is stored the flag counts as true. An unpaid user then gets the pro page,
        // and the body returns without setting pendingDialog, so a later run repeats the checks.
        if ((Boolean) appPreferences.getValue(key, bl)) {
            if (!BillingPreferences.checkPurchaseState()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.openPro(FragmentNavigator.INSTANCE, this.activity, bundle, true, false, 56);
                return Unit.INSTANCE;
            }
        }
        // Leaving this block early skips the tab refresh and the update or what's-new step when
        // ads may show and no purchase is recorded. Paid users, and users for whom shouldShowAd is
        // false, go through it.
        startup: {
            if (AppUtils.shouldShowAd()) {
                if (!BillingPreferences.checkPurchaseState()) {
                    break startup;
                }
            }
            if ((Boolean) appPreferences.getValue((Preferences.Key) AppPreferences.ConfigFlows.tabRefreshKey.getValue(), bl) && !AppPreferences.isEnabledByDefault()) {
                androidx.fragment.app.d fragment = mainActivity.findFragmentByTab(MainBottomNavView.Tab.PRIMARY);
                // The refresh runs on the background dispatcher in the fragment's own lifecycle
                // scope, and only when the primary tab holds a HomeTrendingNewFragment.
                if (fragment != null && fragment instanceof HomeTrendingNewFragment) {
                    CoroutineLauncher.launch(LifecycleScopes.scopeOf((HomeTrendingNewFragment) fragment), CoroutineDispatchers.background, new HomeTabSetupTask(), 2);
                }
            }
            // The two steps exclude each other: the what's-new page shows only when this flag is
            // false and isEnabledByDefault is true.
            if ((Boolean) appPreferences.getValue(AppPreferences.ConfigFlows.getConfigL(), bl)) {
                mainActivity.loadAd();
            } else if (AppPreferences.isEnabledByDefault()) {
                WhatsNewFragment.Companion.show(mainActivity);
            }
        }
        if (mainActivity.bannerEnabled && AppUtils.shouldShowAd()) {
            if (!BillingPreferences.checkPurchaseState()) {
                Bundle bundle = new Bundle();
                // When the flag is unset it defaults to false, so the stored value becomes "Open"
                // followed by AppPreferences.getStringValue().
                if ((Boolean) appPreferences.getValue((Preferences.Key) AppPreferences.ConfigFlows.paywallSourceKey.getValue(), Boolean.FALSE)) {
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    bundle.putString(StringDecoder.decode("", ""), "Open" + AppPreferences.getStringValue());
                }
                FragmentNavigator.openPro(FragmentNavigator.INSTANCE, this.activity, bundle, true, false, 56);
            }
        }
        // Set on every path that gets here, even when no screen was opened.
        mainActivity.pendingDialog = true;
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        CoroutineScope scope = (CoroutineScope) p0;
        return ((MainSetupFragmentsDelayCoroutine) create((Continuation) p1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object2) {
        return new MainSetupFragmentsDelayCoroutine(this.activity, continuation);
    }
}
