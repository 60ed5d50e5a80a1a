package unnamed;

import android.os.Bundle;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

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
            if (mainActivity.fragmentsSetUp) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (CoroutineUtilsKt.delay(300L, this) == object) {
                return object;
            }
        }
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        Preferences.Key key = (Preferences.Key) AppPreferences.ConfigFlows.configKey.getValue();
        Boolean bl = Boolean.TRUE;
        if ((Boolean) appPreferences.getValueOr(key, bl)) {
            if (!BillingPreferences.checkPurchaseState()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.showFragmentWithParams(FragmentNavigator.instance, this.activity, bundle, true, false, 56);
                return Unit.INSTANCE;
            }
        }
        startup: {
            if (LaunchConditions.isMet()) {
                if (!BillingPreferences.checkPurchaseState()) {
                    break startup;
                }
            }
            if ((Boolean) appPreferences.getValueOr((Preferences.Key) AppPreferences.ConfigFlows.tabRefreshKey.getValue(), bl) && !AppPreferences.hasShownPrompt()) {
                androidx.fragment.app.d fragment = mainActivity.findTabFragment(MainBottomNavView.Tab.PRIMARY);
                if (fragment != null && fragment instanceof TabFragment) {
                    JvmContinuation.launch(LifecycleScopes.scopeOf((TabFragment) fragment), CoroutineDispatchers.background, new FragmentTask(2, null), 2);
                }
            }
            if ((Boolean) appPreferences.getValueOr(AppPreferences.ConfigFlows.promptKey(), bl)) {
                mainActivity.handleStartupPrompt();
            } else if (AppPreferences.hasShownPrompt()) {
                PromptDialog.Companion.show(mainActivity);
            }
        }
        if (mainActivity.firstLaunch && LaunchConditions.isMet()) {
            if (!BillingPreferences.checkPurchaseState()) {
                Bundle bundle = new Bundle();
                if ((Boolean) appPreferences.getValueOr((Preferences.Key) AppPreferences.ConfigFlows.paywallSourceKey.getValue(), Boolean.FALSE)) {
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    bundle.putString(StringDecoder.decode("", ""), "Open" + appPreferences.launchSource());
                }
                FragmentNavigator.showFragmentWithParams(FragmentNavigator.instance, this.activity, bundle, true, false, 56);
            }
        }
        mainActivity.fragmentsSetUp = true;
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
