/*
 * Splash screen that shows an app-open ad and closes itself when the ad is closed, the ad fails to
 * load, or a configurable timeout passes. onCreate starts a SplashAdHandler with the timeout
 * message and a self-repeating 20 ms tick. It then shows an ad that is already available and
 * records the time through AdDelayCoroutine. Otherwise it registers adListener and asks
 * OpenAdManager to load one. onDestroy clears the static callback and drops pending handler
 * messages, so nothing reaches a destroyed screen.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import unnamed.ActivityHost2;
import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.DecoderHelper;
import unnamed.FirebaseEventLogger;
import unnamed.LanguageUtils;
import unnamed.LifecycleScopes;
import unnamed.Logger;
import unnamed.OpenAdManager;
import unnamed.Preconditions;
import unnamed.PreferenceReader;
import unnamed.StringDecoder;

public final class SplashAdActivity extends ActivityHost2 {

    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Set in onCreate and null until then, which is why onDestroy checks it before removing
     * messages.
     */
    public SplashAdHandler handler;

    public final OpenAdManager.OpenAdCallback adListener = new OpenAdManager.OpenAdCallback() {
        @Override
        public final void onAdLoaded() {
            // If the loaded ad cannot be shown, nothing else happens here, and the screen stays
            // until the timeout closes it.
            if (!OpenAdManager.show(SplashAdActivity.this)) {
                return;
            }
            MelvoRioApplication application = MelvoRioApplication.instance;
            FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(),
                    AnalyticsEvent.SPLASH_AD, StringDecoder.decode("", ""));
            // Records the show time in preferences on the IO dispatcher through AdLoadedCoroutine.
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(SplashAdActivity.this),
                    DecoderHelper.createDecoder(
                            CoroutineDispatchers.IO,
                            CoroutineDispatchers.IO),
                    new AdLoadedCoroutine(2, null), 2);
        }

        @Override
        public final void onAdLoadFailed() {
            Logger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            SplashAdActivity.this.finish();
        }

        @Override
        public final void onAdClosed() {
            Logger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            SplashAdActivity.this.finish();
        }
    };

    @Override
    public final void attachBaseContext(Context newBase) {
        Preconditions.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LanguageUtils.applySavedLocale(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setNavigationBarColor(this, getResources().getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.sw));
        setContentView(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.layout.ba);
        // The timeout and the tick are both posted to this handler; the timeout delay is an int
        // preference read with a default of 5000 ms.
        SplashAdHandler splashAdHandler = this.handler = new SplashAdHandler(this);
        MelvoRioApplication application = MelvoRioApplication.instance;
        // Closes the screen once the configured timeout has passed
        splashAdHandler.sendEmptyMessageDelayed(5,
                PreferenceReader.getInt(MelvoRioApplication.ContextHolder.getContext(),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), 5000));
        SplashAdHandler splashAdHandler2 = this.handler;
        Preconditions.checkNotNull(splashAdHandler2);
        // The tick message re-posts itself in handleMessage every 20 ms while the activity is
        // alive.
        splashAdHandler2.sendEmptyMessageDelayed(12288, 20L);
        Logger.log(TAG, StringDecoder.decode("", ""));
        // An ad that is already available is shown at once. Otherwise the callback is set before
        // load, so the load result reaches adListener.
        if (OpenAdManager.show(this)) {
            CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this),
                    DecoderHelper.createDecoder(
                            CoroutineDispatchers.IO,
                            CoroutineDispatchers.IO),
                    new AdDelayCoroutine(2, null),
                    2);
        } else {
            OpenAdManager.callback = this.adListener;
            OpenAdManager.load();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log(TAG, StringDecoder.decode("", ""));
        // Clears the static callback so a late ad event does not call back into this instance.
        OpenAdManager.callback = null;
        SplashAdHandler splashAdHandler = this.handler;
        if (splashAdHandler != null) {
            // Passing null removes every pending message, which stops both the timeout and the 20
            // ms tick loop.
            splashAdHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger.log(TAG, StringDecoder.decode("", ""));
    }

    @Override
    public final void onStart() {
        super.onStart();
        FirebaseEventLogger.logActionEvent(this, TAG);
    }

    public static final class SplashAdHandler extends Handler {
        /**
         * A weak reference, so queued delayed messages do not keep a closed activity in memory.
         */
        public final WeakReference<SplashAdActivity> activityRef;

        public SplashAdHandler(SplashAdActivity splashAdActivity) {
            super();
            StringDecoder.decode("", "");
            this.activityRef = new WeakReference<>(splashAdActivity);
        }

        @Override
        public final void handleMessage(Message msg) {
            Preconditions.checkNotNullParameter(msg, "msg");
            SplashAdActivity splashAdActivity = (SplashAdActivity) this.activityRef.get();
            // Messages are ignored once the activity is gone, destroyed or finishing, which also
            // ends the tick chain because it is not re-posted.
            if (splashAdActivity == null || splashAdActivity.isDestroyed() || splashAdActivity.isFinishing()) {
                return;
            }
            int what = msg.what;
            // what 5 is the timeout posted in onCreate; 12288 is the tick, which does nothing but
            // schedule itself again.
            if (what == 5) {
                Logger.log(StringDecoder.decode("", ""),
                        "HandleMessage Activity=" + splashAdActivity);
                splashAdActivity.finish();
            } else if (what == 12288) {
                // Re-post the 20 ms tick
                sendEmptyMessageDelayed(12288, 20L);
            }
        }
    }
}
