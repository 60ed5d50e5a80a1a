/*
 * Runs a screen that unlocks content through a rewarded ad, with full-screen ads as fallbacks and
 * an optional premium route. A click on the unlock button shows a ready reward ad, or starts a
 * load with a timeout. The StepHandler's delayed messages then move the flow from the reward ad to
 * the Unlock ad, then to the ResultPage and Picker ads, and finally to a retry state. The two
 * anonymous listeners are assigned to the static listener fields of RewardAdManager and
 * FullAdManager, so each assignment replaces the one before, and the success paths clear the other
 * manager's field. The rewarded, adRequested and unlocked flags survive recreation through the
 * saved-state bundle. Finishing paths set page index 8 on the shared view model before
 * openNextScreen pops this fragment, while the close button pops it without setting the index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class RewardUnlockFragment extends CommonFragment implements View.OnClickListener {
    /**
     * Serves as the log tag in onResume and as the screen name returned by getScreenName.
     */
    public static final String logTag = StringDecoder.decode("", "");
    /**
     * Set by a click on the unlock button and cleared by reset messages 3 and 4. When it is
     * restored as true, onViewCreated registers the ad listeners again.
     */
    public boolean adRequested;
    public RewardUnlockBinding binding;
    /**
     * Counts unlock-button clicks. No reset message clears it and it is not saved, so it only
     * grows during one instance's life; it is compared against maxRetries.
     */
    public int clickCount;
    /**
     * Created in onViewCreated and null until then.
     */
    public StepHandler handler;
    public int maxRetries;
    /**
     * Time an Unlock ad load is given before message 4 gives up. Read in onViewCreated, with a
     * default of 4000 ms.
     */
    public int retryDelayMs;
    /**
     * Delay before message 6 falls back from the reward ad. Read in onViewCreated, with a default
     * of 10000 ms.
     */
    public int rewardTimeoutMs;
    /**
     * True once a reward ad has been shown; onResume then checks the reward count before
     * unlocking.
     */
    public boolean rewarded;
    /**
     * True once a full-screen ad was shown or a reward view completed; onResume then leaves the
     * screen.
     */
    public boolean unlocked;
    /**
     * Set by the premium button, so that a later onLoadingChanged(true) leaves the screen.
     */
    public boolean launchPending;
    public final ViewModelLazy<EventViewModel> viewModel;
    public final RewardAdManager.RewardAdListener rewardListener;
    public final FullAdManager.AdEventListener unlockListener;

    public RewardUnlockFragment() {
        // The view model is shared with the hosting activity.
        KClass<EventViewModel> viewModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
        Function0<ViewModelStore> storeProducer = () -> requireActivity().getViewModelStore();
        Function0<CreationExtras> extrasProducer = () -> requireActivity().getDefaultViewModelCreationExtras();
        Function0<ViewModelProvider.Factory> factoryProducer = () -> requireActivity().getDefaultViewModelProviderFactory();
        // All three producers call requireActivity, and the model is only created on the first
        // getValue, so that call needs the fragment to be attached.
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Handles FullAdManager callbacks; it acts on the Unlock ad type and ignores every other
        // type.
        unlockListener = new FullAdManager.AdEventListener() {
            @Override
            public final void onAdLoaded(AdType adType) {
                if (adType == AdType.Unlock) {
                    Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    RewardUnlockFragment rewardUnlockFragment = RewardUnlockFragment.this;
                    if (!rewardUnlockFragment.isAdded()) {
                        return;
                    }
                    Handler handler2 = rewardUnlockFragment.handler;
                    // Shows the ad only while message 4 is still pending. An Unlock ad that loads
                    // after message 4 has already fired is left unshown.
                    if (handler2 != null && handler2.hasMessages(4)) {
                        HashMap<AdType, FullAdManager.AdHolder> loadedAds = FullAdManager.loadedAds;
                        FragmentActivity activity = rewardUnlockFragment.requireActivity();
                        StringDecoder.decode("", "");
                        if (FullAdManager.showAd(activity, adType)) {
                            // Marks the screen unlocked and detaches the reward listener, so the
                            // reward path no longer reaches this fragment.
                            rewardUnlockFragment.unlocked = true;
                            RewardAdManager.listener = null;
                            Handler handler3 = rewardUnlockFragment.handler;
                            // Cancels the pending give-up and returns the button to its idle
                            // state.
                            handler3.removeMessages(4);
                            Handler handler4 = rewardUnlockFragment.handler;
                            handler4.sendEmptyMessage(1);
                        }
                    }
                }
            }

            @Override
            public final void onAdLoadFailed(AdType adType) {
                if (adType == AdType.Unlock) {
                    RewardUnlockFragment rewardUnlockFragment = RewardUnlockFragment.this;
                    if (!rewardUnlockFragment.isAdded()) {
                        return;
                    }
                    // Detaches this listener before trying the fallbacks.
                    FullAdManager.listener = null;
                    FragmentActivity activity = rewardUnlockFragment.requireActivity();
                    StringDecoder.decode("", "");
                    // The fallback order is the ResultPage ad and then the Picker ad; the first
                    // one shown marks the screen unlocked.
                    if (FullAdManager.showAd(activity, AdType.ResultPage)) {
                        rewardUnlockFragment.unlocked = true;
                        RewardAdManager.listener = null;
                        FullAdManager.resumeAd(AdType.ResultPage);
                        return;
                    }
                    FragmentActivity activity2 = rewardUnlockFragment.requireActivity();
                    StringDecoder.decode("", "");
                    if (FullAdManager.showAd(activity2, AdType.Picker)) {
                        rewardUnlockFragment.unlocked = true;
                        RewardAdManager.listener = null;
                        FullAdManager.resumeAd(AdType.Picker);
                        return;
                    }
                    // Neither fallback could be shown, so the pending message 4 is replaced by an
                    // immediate one. That message tries the same two ads again before it resets
                    // the screen or leaves it.
                    Handler handler2 = rewardUnlockFragment.handler;
                    handler2.removeMessages(4);
                    Handler handler3 = rewardUnlockFragment.handler;
                    handler3.sendEmptyMessage(4);
                }
            }

            @Override
            public final void onAdDismissed(AdType adType) {
            }
        };
        // Handles RewardAdManager callbacks after a click found no reward ad ready.
        rewardListener = new RewardAdManager.RewardAdListener() {
            @Override
            public final void onAdLoaded() {
                Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                RewardUnlockFragment rewardUnlockFragment = RewardUnlockFragment.this;
                if (!rewardUnlockFragment.isAdded()) {
                    return;
                }
                LinkedHashMap adCache = RewardAdManager.adCache;
                FragmentActivity context = rewardUnlockFragment.requireActivity();
                StringDecoder.decode("", "");
                // Shows the freshly loaded ad at once; if it cannot be shown, the load is handled
                // as a failure.
                if (RewardAdManager.showRewardAd(context)) {
                    Handler handler2 = rewardUnlockFragment.handler;
                    if (handler2 != null) {
                        // Removing 4 and 6 cancels both the give-up and the timeout fallback.
                        // Clearing FullAdManager.listener keeps a late Unlock ad callback from
                        // reaching this fragment.
                        handler2.removeMessages(4);
                        Handler handler3 = rewardUnlockFragment.handler;
                        handler3.removeMessages(6);
                        FullAdManager.listener = null;
                        rewardUnlockFragment.rewarded = true;
                        Handler handler4 = rewardUnlockFragment.handler;
                        handler4.sendEmptyMessage(1);
                    }
                } else {
                    onAdFailed();
                }
            }

            @Override
            public final void onAdFailed() {
                RewardAdManager.listener = null;
                RewardUnlockFragment rewardUnlockFragment = RewardUnlockFragment.this;
                Handler handler2 = rewardUnlockFragment.handler;
                // A pending message 4 means the Unlock fallback is already under way, started by
                // message 6, so nothing more is done. Otherwise the timeout is cancelled and the
                // same fallback starts now.
                if (!handler2.hasMessages(4)) {
                    Handler handler3 = rewardUnlockFragment.handler;
                    handler3.removeMessages(6);
                    AdType adType = AdType.Unlock;
                    if (!rewardUnlockFragment.isAdded()) {
                        return;
                    }
                    HashMap<AdType, FullAdManager.AdHolder> loadedAds = FullAdManager.loadedAds;
                    FragmentActivity activity = rewardUnlockFragment.requireActivity();
                    StringDecoder.decode("", "");
                    if (FullAdManager.showAd(activity, adType)) {
                        rewardUnlockFragment.unlocked = true;
                    } else {
                        FullAdManager.listener = rewardUnlockFragment.unlockListener;
                        FullAdManager.loadAd(adType);
                        Handler handler4 = rewardUnlockFragment.handler;
                        handler4.removeMessages(4);
                        Handler handler5 = rewardUnlockFragment.handler;
                        // Example: with the default 4000 ms, a reward failure at time t gives the
                        // Unlock ad until t plus 4000 ms to load before message 4 fires.
                        handler5.sendEmptyMessageDelayed(4, rewardUnlockFragment.retryDelayMs);
                    }
                }
            }

            @Override
            public final void onRewarded(boolean z) {
                Logger.d(StringDecoder.decode("", ""), "onRewarded isCompletedView = " + z);
                RewardUnlockFragment rewardUnlockFragment = RewardUnlockFragment.this;
                // A completed view only sets unlocked, and onResume leaves the screen on it. An
                // unfinished view sends message 3, which resets the screen without trying any
                // full-screen ad.
                if (z) {
                    rewardUnlockFragment.unlocked = true;
                    Logger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    Handler handler2 = rewardUnlockFragment.handler;
                    if (handler2 != null) {
                        handler2.sendEmptyMessage(3);
                    }
                }
            }
        };
    }

    /**
     * Pops this fragment off the activity's stack; finishing paths set page index 8 before calling
     * it.
     */
    public final void openNextScreen() {
        FragmentNavigator.popFragmentByClass(requireActivity(), RewardUnlockFragment.class);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        // Leaves only after the premium button was clicked and loading then reports true.
        if (this.launchPending && z) {
            this.viewModel.getValue().setPageIndex(8);
            openNextScreen();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the three flags that onCreate reads back; clickCount, launchPending and the timing
        // values are not saved.
        bundle.putBoolean(StringDecoder.decode("", ""), this.rewarded);
        bundle.putBoolean(StringDecoder.decode("", ""), this.adRequested);
        bundle.putBoolean(StringDecoder.decode("", ""), this.unlocked);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Binds the layout by hand. Each required child is looked up in turn, and id holds the one
        // being checked, so the exception names the first view that is missing.
        View view = layoutInflater.inflate(R.layout.dh, null, false);
        int id = R.id.fv;
        View premiumButton = ViewBindingUtils.findChildViewById(R.id.fv, view);
        if (premiumButton != null) {
            id = R.id.ht;
            View unlockButton = ViewBindingUtils.findChildViewById(R.id.ht, view);
            if (unlockButton != null) {
                id = R.id.lz;
                // These children are checked for presence but are not kept in the binding.
                if ((ConstraintLayout) ViewBindingUtils.findChildViewById(R.id.lz, view) != null) {
                    id = R.id.va;
                    ProgressBar progressBar = (ProgressBar) ViewBindingUtils.findChildViewById(R.id.va, view);
                    if (progressBar != null) {
                        id = R.id.vc;
                        if ((CustomLottieAnimationView) ViewBindingUtils.findChildViewById(R.id.vc, view) != null) {
                            // The inflated root must itself be a ConstraintLayout, or this cast
                            // throws.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.aen;
                            if ((TextView) ViewBindingUtils.findChildViewById(R.id.aen, view) != null) {
                                id = R.id.afu;
                                AppCompatTextView proLabel = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.afu, view);
                                if (proLabel != null) {
                                    id = R.id.ai7;
                                    if ((AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.ai7, view) != null) {
                                        id = R.id.aiy;
                                        AppCompatTextView actionText = (AppCompatTextView) ViewBindingUtils.findChildViewById(R.id.aiy, view);
                                        if (actionText != null) {
                                            id = R.id.ajr;
                                            View closeButton = ViewBindingUtils.findChildViewById(R.id.ajr, view);
                                            if (closeButton != null) {
                                                this.binding = new RewardUnlockBinding(root, premiumButton, unlockButton,
                                                        progressBar, proLabel, actionText, closeButton);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // All three buttons are routed to onClick.
        ViewUtils.setClickListeners(this, this.binding.closeButton, this.binding.unlockButton, this.binding.premiumButton);
        // The premium button and its label are shown together or hidden together.
        if (BillingPreferences.isProCelebrateEnabled()) {
            ViewUtils.setVisible(this.binding.premiumButton, true);
            ViewUtils.setVisible(this.binding.proLabel, true);
        } else {
            ViewUtils.setVisible(this.binding.proLabel, false);
            ViewUtils.setVisible(this.binding.premiumButton, false);
        }
        this.handler = new StepHandler(this);
        StepHandler stepHandler = this.handler;
        // Message 1 is queued rather than handled here, so the idle state is drawn after this
        // method returns, once the timing values below are set.
        stepHandler.sendEmptyMessage(1);
        MelvoRioApplication application = MelvoRioApplication.instance;
        // Timing and retry values come from stored preferences. The defaults are 10000 ms, 4000 ms
        // and 3 when nothing is stored.
        this.rewardTimeoutMs = PreferenceReader.getInt(MelvoRioApplication.Companion.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 10000);
        this.retryDelayMs = PreferenceReader.getInt(MelvoRioApplication.Companion.getContext(), StringDecoder.decode("", ""), StringDecoder.decode("", ""), 4000);
        this.maxRetries = PreferenceReader.getInt(MelvoRioApplication.Companion.getContext(), (String) null, StringDecoder.decode("", ""), 3);
        // After recreation in the middle of an ad flow, the new instance puts its own listeners
        // back into the managers' fields. The Unlock listener is skipped once a reward ad has been
        // shown.
        if (this.adRequested) {
            LinkedHashMap adCache = RewardAdManager.adCache;
            RewardAdManager.listener = this.rewardListener;
            if (!this.rewarded) {
                HashMap<AdType, FullAdManager.AdHolder> loadedAds = FullAdManager.loadedAds;
                FullAdManager.listener = this.unlockListener;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs before onViewCreated, so the restored flags are in place when listeners are
        // registered again. Missing keys read as false.
        if (bundle != null) {
            this.rewarded = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.adRequested = bundle.getBoolean(StringDecoder.decode("", ""), false);
            this.unlocked = bundle.getBoolean(StringDecoder.decode("", ""), false);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // The close button leaves without setting page index 8.
        if (id == this.binding.closeButton.getId()) {
            openNextScreen();
        } else if (id == this.binding.unlockButton.getId()) {
            Handler handler2 = this.handler;
            // Shows the loading state at once, before the ad result is known.
            handler2.sendEmptyMessage(2);
            this.adRequested = true;
            this.clickCount++;
            LinkedHashMap adCache = RewardAdManager.adCache;
            FragmentActivity context = requireActivity();
            StringDecoder.decode("", "");
            // A ready reward ad is shown immediately, and no timeout is scheduled.
            if (RewardAdManager.showRewardAd(context)) {
                this.rewarded = true;
                return;
            }
            Handler handler3 = this.handler;
            // Otherwise message 6 is scheduled, and the listener is set before the load starts.
            // Example: with the default 10000 ms, if no reward ad has loaded after 10 s, the
            // handler falls back to the Unlock ad.
            handler3.sendEmptyMessageDelayed(6, this.rewardTimeoutMs);
            RewardAdManager.listener = this.rewardListener;
            RewardAdManager.loadRewardAd();
        } else if (id == this.binding.premiumButton.getId()) {
            // The screen is left later, by onLoadingChanged, not here.
            this.launchPending = true;
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            FragmentActivity activity = requireActivity();
            StringDecoder.decode("", "");
            FragmentNavigator.navigateToFragment(fragmentNavigator, activity, bundle, false, false, 60);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // If an ad was requested but none has been shown, every queued timeout and fallback is
        // dropped and the button returns to idle, so no queued message fires after the screen is
        // left.
        if (this.adRequested && !this.unlocked && !this.rewarded) {
            Handler handler2 = this.handler;
            handler2.removeCallbacksAndMessages(null);
            Handler handler3 = this.handler;
            handler3.sendEmptyMessage(1);
        }
        // The host must be a BaseActivity, or the cast below throws; this removes the mask that
        // onResume shows.
        FragmentActivity activity = requireActivity();
        StringDecoder.decode("", "");
        ((BaseActivity) activity).dismissMaskView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the mask that onPause removes; the host must be a BaseActivity.
        FragmentActivity activity = requireActivity();
        StringDecoder.decode("", "");
        ((BaseActivity) activity).showMaskView();
        String message = StringDecoder.decode("", "");
        Logger.d(logTag, message);
        // On return from an ad, an unlock leaves the screen at once.
        if (this.unlocked) {
            this.viewModel.getValue().setPageIndex(8);
            openNextScreen();
        } else if (this.rewarded) {
            // A shown reward ad unlocks only when RewardAdManager reports a count of exactly 2.
            // Any other count just restores the idle button.
            if (RewardAdManager.getRewardCount() == 2) {
                this.unlocked = true;
                this.viewModel.getValue().setPageIndex(8);
                openNextScreen();
            } else {
                Handler handler2 = this.handler;
                if (handler2 != null) {
                    handler2.sendEmptyMessage(1);
                }
            }
        }
        LinkedHashMap adCache = RewardAdManager.adCache;
        // Runs on every resume, after the flags have been checked.
        RewardAdManager.release();
    }

    @Override
    public final String getScreenName() {
        return logTag;
    }

    /**
     * Drives the unlock button state: 1 shows the idle state, 2 the loading state,
     * 3 and 4 reset after a failed or unfinished ad, and 6 falls back to the unlock ad
     * when the reward ad did not load in time.
     */
    public static final class StepHandler extends Handler {
        /**
         * Held weakly so that delayed messages, queued up to rewardTimeoutMs ahead, do not keep a
         * removed fragment alive.
         */
        public final WeakReference<RewardUnlockFragment> activityRef;

        public StepHandler(RewardUnlockFragment rewardUnlockFragment) {
            // Bound to the main looper, so every message updates views on the UI thread.
            super(Looper.getMainLooper());
            StringDecoder.decode("", "");
            this.activityRef = new WeakReference<>(rewardUnlockFragment);
        }

        @Override
        public final void handleMessage(Message message) {
            RewardUnlockFragment rewardUnlockFragment = this.activityRef.get();
            if (rewardUnlockFragment == null) {
                return;
            }
            // Messages that arrive after the fragment is detached are dropped, since
            // requireActivity would throw for them.
            if (!rewardUnlockFragment.isAdded()) {
                return;
            }
            // Clears any icon first; only the idle and retry states put one back, so the loading
            // state shows none.
            rewardUnlockFragment.binding.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            int i = message.what;
            if (i != 1) {
                if (i != 2) {
                    if (i == 3 || i == 4) {
                        // Both reset messages clear the flow flags and detach both listeners, so
                        // later ad callbacks no longer reach this fragment.
                        rewardUnlockFragment.unlocked = false;
                        rewardUnlockFragment.adRequested = false;
                        RewardAdManager.listener = null;
                        FullAdManager.listener = null;
                        // Only message 4 tries the ResultPage ad and then the Picker ad before
                        // resetting.
                        if (i == 4) {
                            FragmentActivity h0 = rewardUnlockFragment.requireActivity();
                            StringDecoder.decode("", "");
                            if (FullAdManager.showAd(h0, AdType.ResultPage)) {
                                rewardUnlockFragment.unlocked = true;
                                FullAdManager.resumeAd(AdType.ResultPage);
                                return;
                            }
                            FragmentActivity h02 = rewardUnlockFragment.requireActivity();
                            StringDecoder.decode("", "");
                            if (FullAdManager.showAd(h02, AdType.Picker)) {
                                rewardUnlockFragment.unlocked = true;
                                FullAdManager.resumeAd(AdType.Picker);
                                return;
                            }
                        }
                        // Example with maxRetries 3: after the first and second clicks a reset
                        // shows the retry state, and after the third it leaves the screen with
                        // page index 8.
                        if (rewardUnlockFragment.clickCount >= rewardUnlockFragment.maxRetries) {
                            rewardUnlockFragment.viewModel.getValue().setPageIndex(8);
                            rewardUnlockFragment.openNextScreen();
                            return;
                        }
                        // Retry state, laid out like idle but with a different icon, text, color
                        // and background.
                        ViewUtils.setEnabledSafely(rewardUnlockFragment.binding.unlockButton, true);
                        ViewUtils.setVisible(rewardUnlockFragment.binding.unlockButton, true);
                        ViewUtils.setVisible(rewardUnlockFragment.binding.actionText, true);
                        ViewUtils.setVisible(rewardUnlockFragment.binding.progressBar, false);
                        rewardUnlockFragment.binding.actionText.setCompoundDrawablePadding(DensityUtil.dpToPx(rewardUnlockFragment.requireActivity(), 12.0f));
                        rewardUnlockFragment.binding.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.s2, 0, 0, 0);
                        ViewUtils.setTextIfNotNull(rewardUnlockFragment.binding.actionText, rewardUnlockFragment.requireActivity().getString(2131886945));
                        rewardUnlockFragment.binding.actionText.setTextColor(rewardUnlockFragment.requireActivity().getColor(R.color.uf));
                        FragmentActivity activity4 = rewardUnlockFragment.requireActivity();
                        ViewUtils.capitalizeFirst(rewardUnlockFragment.binding.actionText, activity4);
                        rewardUnlockFragment.binding.unlockButton.setBackgroundResource(R.drawable.k_);
                    } else if (i == 6) {
                        // Timeout fallback while the reward ad has not loaded: show a ready Unlock
                        // ad, or else load one and give it retryDelayMs before message 4.
                        AdType adType = AdType.Unlock;
                        HashMap<AdType, FullAdManager.AdHolder> loadedAds = FullAdManager.loadedAds;
                        FragmentActivity activity = rewardUnlockFragment.requireActivity();
                        StringDecoder.decode("", "");
                        if (FullAdManager.showAd(activity, adType)) {
                            RewardAdManager.listener = null;
                            rewardUnlockFragment.unlocked = true;
                            return;
                        }
                        // RewardAdManager.listener stays set here, so a reward ad that loads
                        // during this wait is still shown and cancels message 4.
                        FullAdManager.listener = rewardUnlockFragment.unlockListener;
                        FullAdManager.loadAd(adType);
                        sendEmptyMessageDelayed(4, rewardUnlockFragment.retryDelayMs);
                    }
                } else {
                    // Loading state: the button is disabled and the spinner replaces the text.
                    ViewUtils.setEnabledSafely(rewardUnlockFragment.binding.unlockButton, false);
                    ViewUtils.setVisible(rewardUnlockFragment.binding.progressBar, true);
                    ViewUtils.setVisible(rewardUnlockFragment.binding.actionText, false);
                    ViewUtils.setVisible(rewardUnlockFragment.binding.unlockButton, true);
                    FragmentActivity activity2 = rewardUnlockFragment.requireActivity();
                    ViewUtils.capitalizeFirst(rewardUnlockFragment.binding.actionText, activity2);
                    rewardUnlockFragment.binding.unlockButton.setBackgroundResource(R.drawable.ji);
                }
            } else {
                // Idle state: the button is enabled, its text, icon and color are restored, and
                // the spinner is hidden.
                ViewUtils.setEnabledSafely(rewardUnlockFragment.binding.unlockButton, true);
                ViewUtils.setVisible(rewardUnlockFragment.binding.actionText, true);
                ViewUtils.setVisible(rewardUnlockFragment.binding.progressBar, false);
                ViewUtils.setTextIfNotNull(rewardUnlockFragment.binding.actionText, rewardUnlockFragment.requireActivity().getString(2131886247));
                rewardUnlockFragment.binding.actionText.setTextColor(rewardUnlockFragment.requireActivity().getColor(R.color.ae));
                rewardUnlockFragment.binding.actionText.setCompoundDrawablePadding(DensityUtil.dpToPx(rewardUnlockFragment.requireActivity(), 12.0f));
                rewardUnlockFragment.binding.actionText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.t1, 0, 0, 0);
                FragmentActivity activity3 = rewardUnlockFragment.requireActivity();
                ViewUtils.capitalizeFirst(rewardUnlockFragment.binding.actionText, activity3);
                rewardUnlockFragment.binding.unlockButton.setBackgroundResource(R.drawable.ji);
            }
        }
    }
}
