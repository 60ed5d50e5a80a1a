/*
 * Launch screen that waits a fixed time and then opens MainActivity once. onCreate starts an app
 * component init task on the IO dispatcher when media access is already granted. It then launches
 * DelayNavigateCoroutine in the lifecycle scope and keeps its job. After the wait the coroutine
 * calls navigateToMain, and the navigated flag makes any second call do nothing. navigateToMain
 * forwards a set of extras from the launching intent when a boolean extra is set, otherwise resets
 * PremiumState.state, and then finishes this activity.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

import unnamed.ActivityHost2;
import unnamed.AdType;
import unnamed.AnalyticsEvent;
import unnamed.AppComponent;
import unnamed.AppComponentInitTask;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.FaceSwapJob;
import unnamed.FirebaseEventLogger;
import unnamed.FullAdManager;
import unnamed.IntRef;
import unnamed.IntentExtras;
import unnamed.JobHandle;
import unnamed.LanguageUtils;
import unnamed.LifecycleScopes;
import unnamed.Logger;
import unnamed.PermissionRequester;
import unnamed.PremiumState;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

public final class SplashActivity extends ActivityHost2 {

    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Handle of the delay coroutine started in onCreate; the ad listener cancels it before
     * navigating, so the timer cannot start a second navigation.
     */
    public FaceSwapJob job;

    /**
     * Set on the first navigateToMain call; later calls from the timer or the ad listener return
     * early.
     */
    public boolean navigated;

    public SplashActivity() {
        // The listener reacts only to the Splash ad type: a loaded or cancelled load stops the
        // delay job and navigates at once, while a shown ad is only logged.
        new FullAdManager.AdEventListener() {
            @Override
            public final void onAdLoaded(AdType ad2) {
                Preconditions.checkNotNullParameter(ad2, StringDecoder.decode("", ""));
                if (ad2 != AdType.Splash) {
                    return;
                }
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                SplashActivity splashActivity = SplashActivity.this;
                JobHandle jobHandle = splashActivity.job;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                splashActivity.navigateToMain();
            }

            @Override
            public final void onLoadCancelled(AdType ad2) {
                Preconditions.checkNotNullParameter(ad2, StringDecoder.decode("", ""));
                if (ad2 != AdType.Splash) {
                    return;
                }
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                SplashActivity splashActivity = SplashActivity.this;
                JobHandle jobHandle = splashActivity.job;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                splashActivity.navigateToMain();
            }

            @Override
            public final void onAdShown(AdType ad2) {
                Preconditions.checkNotNullParameter(ad2, StringDecoder.decode("", ""));
                if (ad2 != AdType.Splash) {
                    return;
                }
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Preconditions.checkNotNullParameter(newBase, "newBase");
        // The base context is wrapped with the saved locale before the activity uses it, so
        // resources resolve in the chosen language.
        super.attachBaseContext(LanguageUtils.applySavedLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setNavigationBarColor(this, getResources().getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.sw));
        setContentView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ba);
        String mediaPermission = PermissionRequester.mediaPermission;
        // Init work starts only when media access has already been granted; this method never asks
        // for it.
        if (PermissionRequester.PermissionChecks.hasMediaAccess(this)) {
            AppComponent appComponent = AppComponent.Companion.get();
            unnamed.ScopeBridge scope = LifecycleScopes.lifecycleScope(this);
            CoroutineLauncher.launch(scope, CoroutineDispatchers.IO, new AppComponentInitTask(appComponent, null), 2);
        }
        // IntRef holds the wait so the coroutine reads the value through a shared reference.
        final IntRef intRef = new IntRef();
        // The boolean preference defaults to true, so when nothing is stored the wait is 2000 ms;
        // if it is stored as false the wait drops to 300 ms.
        intRef.value = AppPreferences.INSTANCE.getBoolean(StringDecoder.decode("", ""), true) ? 2000 : 300;
        Logger.log(TAG, "onCreate, loadFullAD = false");
        // The returned job is kept in job so the ad listener can cancel it.
        this.job = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, new DelayNavigateCoroutine(intRef, this, null), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String decode = StringDecoder.decode("", "");
        Logger.log(TAG, decode);
        // Clears the static listener in FullAdManager so the field holds no listener once this
        // screen is destroyed.
        FullAdManager.listener = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        String decode = StringDecoder.decode("", "");
        Logger.log(TAG, decode);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FirebaseEventLogger.logActionEvent(this, TAG);
        FirebaseEventLogger.logActionWithLabel(this, AnalyticsEvent.SPLASH_SCREEN, StringDecoder.decode("", ""));
    }

    public final void navigateToMain() {
        if (this.navigated) {
            return;
        }
        this.navigated = true;
        Logger.log(TAG, "ABTest, enableTabHomePage() = false");
        Intent intent = new Intent(this, (Class<?>) MainActivity.class);
        Intent intent2 = getIntent();
        // A missing launch intent counts as false, so the forwarding branch runs only when the
        // boolean extra is present and true.
        if (intent2 != null ? intent2.getBooleanExtra(StringDecoder.decode("", ""), false) : false) {
            intent.putExtra(StringDecoder.decode("", ""), true);
            // The copyExtra calls and the direct putExtra calls carry the remaining values from
            // the launching intent onto the new MainActivity intent.
            IntentExtras.copyExtra("", "", intent2, intent, StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), intent2.getBooleanArrayExtra(StringDecoder.decode("", "")));
            IntentExtras.copyExtra("", "", intent2, intent, StringDecoder.decode("", ""));
            IntentExtras.copyExtra("", "", intent2, intent, StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), intent2.getIntExtra(StringDecoder.decode("", ""), 0));
        } else {
            // Without the flag, the premium state is reset to 0 and a single boolean extra is set
            // instead.
            PremiumState.state = 0;
            intent.putExtra(StringDecoder.decode("", ""), true);
        }
        startActivity(intent);
        // finish ends the splash, so going back from MainActivity does not return here.
        finish();
    }

    // Waits for the splash delay, then opens the main screen.
    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SplashActivity$onCreate$1", f = "SplashActivity.kt", l = 62, m = "invokeSuspend")
    public static final class DelayNavigateCoroutine extends SuspendLambda implements BinaryFunction {
        /**
         * Wait in milliseconds, read through the shared IntRef when the coroutine first runs.
         */
        final IntRef splashWaitMillis;
        final SplashActivity activity;
        public int label;

        public DelayNavigateCoroutine(IntRef splashWaitMillis, SplashActivity activity, Continuation<? super DelayNavigateCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.splashWaitMillis = splashWaitMillis;
            this.activity = activity;
        }

        @Override
        public final Continuation create(Continuation completion, Object value) {
            // A new instance keeps the same wait and activity, so each run navigates the activity
            // that launched it.
            return new DelayNavigateCoroutine(this.splashWaitMillis, this.activity, completion);
        }

        @Override
        public final Object apply(Object scope, Object completion) {
            kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
            return ((DelayNavigateCoroutine) create((Continuation) completion, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            if (state == 0) {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set to 1 before the delay, so a resume after suspension skips past it.
                // For example, with a 2000 ms wait the first call returns the suspended marker,
                // and the call about 2000 ms later reaches navigateToMain.
                if (CoroutineUtilsKt.delay(this.splashWaitMillis.value, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            } else {
                // A failed resume is rethrown here, so navigation runs only after the wait
                // completes normally.
                ResultKt.throwOnFailure(result);
            }
            // The immediate path and the resumed path both end here; navigateToMain ignores repeat
            // calls.
            this.activity.navigateToMain();
            return Unit.INSTANCE;
        }
    }
}
