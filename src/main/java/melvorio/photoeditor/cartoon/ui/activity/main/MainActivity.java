/*
 * Runs the app's home screen: a ViewPager2 of bottom-tab pages with a banner-ad strip, and a
 * router that turns feature requests carried in intent extras into launches of the editing
 * screens. onCreate builds the view binding by hand, runs the consent step, starts the startup
 * coroutines, routes any request in the launching intent, asks for a runtime permission on API
 * 33+, and then shows either push content, the new-function guide, or the pager. onNewIntent
 * routes requests that arrive later. routeIntent and openStyle first write the request's fields
 * into this activity's own intent, and the target screens' intents are then filled from it, so the
 * order of those writes matters. AppState.mode is shared global state: routing sets it to non-zero
 * values such as 4, 32, 1024 or 2048, and the default set-up, the onNewIntent coroutine and the
 * banner handling in onResume run only while it is 0.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

import launch.process.ActivityProcessor;
import startup.binder.ActivityBinder;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;
import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

import unnamed.ActivityMainBinding;
import unnamed.Ad;
import unnamed.AdType;
import unnamed.AdRefreshTimer;
import unnamed.AppDispatchers;
import unnamed.AppExecutors;
import unnamed.AppExitUtils;
import unnamed.AppLog;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.BannerAdManager;
import unnamed.BaseCameraActivity;
import unnamed.BaseLambda;
import unnamed.BillingPreferences;
import unnamed.ClickGuard;
import unnamed.CollectionUtils;
import unnamed.ConsentDialog;
import unnamed.ConsentDismissListener;
import unnamed.ConsentFlags;
import unnamed.ConsentManager;
import unnamed.ContextModule;
import unnamed.ContextOps;
import unnamed.CoreUtils;
import unnamed.CoroutineLauncher;
import unnamed.CrashReporter;
import unnamed.DebugLog;
import unnamed.DetailFragment;
import unnamed.DialogHelper;
import unnamed.EditorMode;
import unnamed.EntryFragment;
import unnamed.ExitCleanupTask;
import unnamed.ExtraUtils;
import unnamed.FragmentChecks;
import unnamed.FragmentNavigator;
import unnamed.FragmentTags;
import unnamed.MainActivityCoroutine;
import unnamed.NewFunctionGuidePagerFragment;
import unnamed.ActivityHost2;
import unnamed.ImageRequests;
import unnamed.IncludeBinding;
import unnamed.InstallStateListener;
import unnamed.JsonCodec;
import unnamed.JsonProvider;
import unnamed.LanguageUtils;
import unnamed.LazyInitializer;
import unnamed.LifecycleScopes;
import unnamed.LocaleUtils;
import unnamed.MainPagerAdapter;
import unnamed.ManagerComponent;
import unnamed.ManagerFactory;
import unnamed.ManagerProvider;
import unnamed.NavigationBarSetup;
import unnamed.NullChecks;
import unnamed.OverlayFragment;
import unnamed.PageChangeListener;
import unnamed.PendingTask;
import unnamed.PermissionCompat;
import unnamed.PermissionGrantedAction;
import unnamed.PermissionLauncher;
import unnamed.PermissionRequester;
import unnamed.PermissionAskedCoroutine;
import unnamed.PortraitCoroutine;
import unnamed.PreferenceStore;
import unnamed.Preferences;
import unnamed.Deserializer;
import unnamed.ProBarBinding;
import unnamed.Producer;
import unnamed.SubsProFragment;
import unnamed.PushContentFragment;
import unnamed.PushBean;
import unnamed.PushTopics;
import unnamed.Reflections;
import unnamed.AppScopeCoroutine;
import unnamed.ShareIntentCoroutine;
import unnamed.StartupCoroutine;
import unnamed.StatusBarSetup;
import unnamed.StringCipher;
import unnamed.UpdateManager;
import unnamed.UpdateDialogFragment;
import unnamed.SubscribeTopicAction;
import unnamed.SyncLazy;
import unnamed.TextJoin;
import unnamed.TextMatch;
import unnamed.TopicAction;
import unnamed.TopicSubscribedListener;
import unnamed.UiHelper;
import unnamed.UnitValue;
import unnamed.UpdateFailureAction;
import unnamed.UpdateFailureListener;
import unnamed.UpdateSuccessListener;
import unnamed.ViewUtils;
import unnamed.ScreenHelper;

/**
 * Handles clicks only for the pro bar. onCreate registers that listener, and only on the path
 * where AppState.mode is 0.
 */
public final class MainActivity extends BaseCameraActivity implements View.OnClickListener {
    /**
     * The log tag for every AppLog call in this class; getTAG also returns it to the base class.
     */
    public static final String TAG = StringCipher.decode("", "");
    /** Whether the set-up after the pages came has run (MainSetupFragmentsDelayCoroutine, which alone reads it). */
    public boolean pendingDialog;
    /**
     * Built field by field in onCreate and null until then. Most reads here throw through
     * NullChecks.throwUninitialized when it is null, so code that touches views must not run
     * before onCreate has assigned it; onObserveProState is the exception and silently skips.
     */
    public ActivityMainBinding binding;
    /**
     * Created in onCreate after the binding is set, and read later in onCreate when the runtime
     * permission request is made.
     */
    public PermissionRequester permissionRequester;
    /**
     * Whether a share request has already been consumed. onCreate and onNewIntent update it from
     * handleShareIntent's result, and it is passed back in so a link is opened at most once per
     * consumed request.
     */
    public boolean handledShare;
    /**
     * Read from the launching intent only on a fresh start (no saved state); it decides whether
     * onCreate calls handleShareIntent.
     */
    public boolean fromShare;
    /**
     * Set by onActivityResult for request code 18 and cleared by the next onResume, which shows
     * the dialog once.
     */
    public boolean showNotPermissionDialog;
    /**
     * The object taken from the ManagerComponent provider when the update-check preference is on;
     * loadAd does nothing while it is null.
     */
    public Ad loadedAd;
    /**
     * Written to the saved state in onSaveInstanceState and read back in onCreate when the
     * activity is recreated; it is 0 on a fresh start.
     */
    public int mRestoreStackCount;
    /**
     * Null until setupPager runs, so getTabFragment returns null for every tab before the pager
     * exists.
     */
    public MainPagerAdapter pagerAdapter;
    /**
     * Kept across recreation together with mRestoreStackCount: saved in onSaveInstanceState and
     * restored in onCreate, false on a fresh start.
     */
    public boolean mRestoreFlag;
    /**
     * Lazy holder for HomeViewModel; the view model is only created on first access, using this
     * activity's store, factory and creation extras.
     */
    public final ViewModelLazy viewModel;
    /** Off when opened with the extra below; the set-up after the pages came reads it (MainSetupFragmentsDelayCoroutine). */
    public boolean bannerEnabled;
    /** Whether the explore tab was last opened from the home's pro banner container. */
    public boolean pendingAction;
    /** Whether the home tab is the page on show (a section that moves to another tab clears it). */
    public boolean homeVisible = true;

    /**
     * Sets up the lazy view model and the banner default before any lifecycle callback runs; no
     * view work happens here because the binding does not exist yet.
     */
    public MainActivity() {
        Reflections.kotlinClass(PortraitViewModel.class);
        // Supplies the activity's default ViewModel factory; ViewModelLazy calls it only when the
        // view model is first requested, after the activity is attached.
        final class FactoryProvider extends BaseLambda implements Producer {
            public FactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        // Supplies the activity's ViewModelStore, so the HomeViewModel survives configuration
        // changes in the same way as an activity-scoped view model.
        final class StoreProvider extends BaseLambda implements Producer {
            public StoreProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getViewModelStore();
            }
        }
        // Supplies the default creation extras, which ViewModelLazy passes to the factory together
        // with the store.
        final class CreationExtrasProvider extends BaseLambda implements Producer {
            public CreationExtrasProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The argument order is class, store, factory, extras; it does not follow the order in
        // which the providers are declared above.
        viewModel = new ViewModelLazy<>(Reflections.kotlinClass(HomeViewModel.class), new StoreProvider(),
                factoryProvider, new CreationExtrasProvider());
        Reflections.kotlinClass(EventViewModel.class);
        LazyInitializer initializer = new LazyInitializer(this, 10);
        new SyncLazy<>(initializer);
        // The banner starts enabled; onCreate turns it off when the launching intent carries the
        // matching boolean extra and AppState.mode is 0.
        bannerEnabled = true;
    }

    // Applies the default arguments selected by the bits of mask before calling openStyle.
    public static void launchWithDefaults(MainActivity activity, boolean option, int type, String style, int index,
            String extra, int mask) {
        // Example: mask 24 (8 | 16) drops both optional arguments, so openStyle receives index 0
        // and extra null whatever the caller passed.
        activity.openStyle(option, type, style, (mask & 8) != 0 ? 0 : index, (mask & 0x10) != 0 ? null : extra);
    }

    // Stores the request in the intent and opens the screen for its type; mask bits select default arguments.
    public static boolean routeIntent(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        // Stays false when styleId is empty, in which case no extra is written and no screen
        // opens; any non-empty styleId ends in true, even when the launch in the last branch
        // throws.
        boolean handled = false;
        // Each mask bit replaces one argument with its default: 4 gives subType 0, 0x10 gives
        // count 0, 0x20 gives origin null, 0x40 gives label "", 0x80 gives position -1, 0x100
        // gives source null, and 0x200 leaves style null. Example: onCreate passes 1008 (0x3F0),
        // so only styleId, type and subType survive; onNewIntent passes 48 (0x30), which resets
        // only count and origin.
        int resolvedSubType = (mask & 4) != 0 ? 0 : subType;
        int resolvedCount = (mask & 0x10) != 0 ? 0 : count;
        String resolvedStyle = null;
        String resolvedOrigin = (mask & 0x20) != 0 ? null : origin;
        String resolvedLabel;
        if ((mask & 0x40) != 0) {
            resolvedLabel = "";
        } else {
            resolvedLabel = label;
        }
        int resolvedPosition = (mask & 0x80) != 0 ? -1 : position;
        String resolvedSource = (mask & 0x100) != 0 ? null : source;
        if ((mask & 0x200) == 0) {
            resolvedStyle = style;
        }
        // The request fields are stored in this activity's own intent first, because every branch
        // below (and openSwapFace) builds the target intent by reading or copying extras from
        // getIntent().
        if (!TextUtils.isEmpty(styleId)) {
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedStyle);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedCount);
            activity.getIntent().putExtra(StringCipher.decode("", ""), styleId);
            activity.getIntent().putExtra(StringCipher.decode("", ""), type);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedSubType);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedLabel);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedLabel);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedPosition);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedSource);
            activity.getIntent().putExtra(StringCipher.decode("", ""), resolvedOrigin);
            // Drops one stale extra from the activity's intent before dispatching, so the branches
            // below do not see a value left from an earlier request.
            activity.getIntent().removeExtra(StringCipher.decode("", ""));
            // Type 9 is handled inside this activity: FragmentNavigator.openFeature receives a
            // bundle with a string copied from the request and the fixed ints 9 and 1, and no new
            // activity starts.
            if (type == 9) {
                Bundle bundle = new Bundle();
                bundle.putString(StringCipher.decode("", ""),
                        activity.getIntent().getStringExtra(StringCipher.decode("", "")));
                bundle.putString(StringCipher.decode("", ""), StringCipher.decode("", ""));
                bundle.putInt(StringCipher.decode("", ""), 9);
                bundle.putInt(StringCipher.decode("", ""), 1);
                FragmentNavigator.INSTANCE.getClass();
                FragmentNavigator.openFeature(activity, bundle);
            } else if (type == 16) {
                // Types 16, 15, 14 and 13 follow one pattern: a fresh intent receives one or two
                // extras copied from the activity's intent, then the matching AI screen starts
                // with the same enter and exit animations.
                Intent intent = new Intent();
                String key = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, key);
                String secondKey = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, secondKey);
                intent.setClass(activity, AiVideoActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else if (type == 15) {
                Intent intent = new Intent();
                String key = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, key);
                String secondKey = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, secondKey);
                intent.setClass(activity, AiExpressionActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else if (type == 14) {
                Intent intent = new Intent();
                String key = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "4YbacS4s", activity.getIntent(), intent, key);
                intent.setClass(activity, AiBabyActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else if (type == 13) {
                Intent intent = new Intent();
                String key = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, key);
                intent.setClass(activity, AiMuscleActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else if (type == 8) {
                // Type 8 reuses openSwapFace, which reads the request fields that were just
                // written into the activity's intent.
                activity.openSwapFace();
            } else if (CollectionUtils.listOf(new Integer[]{6, 7}).contains(type)) {
                Intent intent = new Intent();
                String stringExtra = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                intent.putExtra(StringCipher.decode("", ""), true);
                String key = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, key);
                String secondKey = StringCipher.decode("", "");
                ExtraUtils.copyExtra("", "", activity.getIntent(), intent, secondKey);
                intent.putExtra(StringCipher.decode("", ""),
                        activity.getIntent().getIntExtra(StringCipher.decode("", ""), 0));
                int intExtra = activity.getIntent().getIntExtra(StringCipher.decode("", ""), 0);
                intent.putExtra(StringCipher.decode("", ""), intExtra);
                intent.putExtra(StringCipher.decode("", ""), stringExtra);
                intent.setClass(activity, StoreAiAvatarActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else if (CollectionUtils.listOf(new Integer[]{17, 18, 19}).contains(type)) {
                Intent intent = new Intent();
                intent.setClass(activity, GalleryBannerActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing gallery instance on
                // the back stack is brought forward and those above it are finished.
                intent.setFlags(67108864);
                String stringExtra = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                int intExtra = activity.getIntent().getIntExtra(StringCipher.decode("", ""), 1);
                String stringExtra2 = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                String stringExtra3 = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                String stringExtra4 = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                int intExtra2 = activity.getIntent().getIntExtra(StringCipher.decode("", ""), -1);
                intent.putExtra(StringCipher.decode("", ""), stringExtra);
                intent.putExtra(StringCipher.decode("", ""), intExtra);
                intent.putExtra(StringCipher.decode("", ""), stringExtra2);
                intent.putExtra(StringCipher.decode("", ""), stringExtra3);
                intent.putExtra(StringCipher.decode("", ""), stringExtra4);
                intent.putExtra(StringCipher.decode("", ""), intExtra2);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.au, R.anim.q);
            } else {
                // Every other type, including -1 when onCreate found no type extra, opens
                // GalleryActivity. The launch is wrapped so that a failure is only logged.
                try {
                    Intent intent = new Intent();
                    intent.setClass(activity, GalleryActivity.class);
                    intent.setFlags(67108864);
                    String stringExtra = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                    int intExtra = activity.getIntent().getIntExtra(StringCipher.decode("", ""), 1);
                    int intExtra2 = activity.getIntent().getIntExtra(StringCipher.decode("", ""), 0);
                    boolean booleanExtra = activity.getIntent().getBooleanExtra(StringCipher.decode("", ""), false);
                    String stringExtra2 = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                    String stringExtra3 = activity.getIntent().getStringExtra(StringCipher.decode("", ""));
                    intent.putExtra(StringCipher.decode("", ""), stringExtra);
                    intent.putExtra(StringCipher.decode("", ""), intExtra);
                    intent.putExtra(StringCipher.decode("", ""), intExtra2);
                    intent.putExtra(StringCipher.decode("", ""), booleanExtra);
                    intent.putExtra(StringCipher.decode("", ""),
                            activity.getIntent().getStringExtra(StringCipher.decode("", "")));
                    intent.putExtra(StringCipher.decode("", ""),
                            activity.getIntent().getIntExtra(StringCipher.decode("", ""), -1));
                    intent.putExtra(StringCipher.decode("", ""), stringExtra2);
                    intent.putExtra(StringCipher.decode("", ""), stringExtra3);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.au, R.anim.q);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = StringCipher.decode("", "");
                    AppLog.error(TAG, message, e);
                }
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Routes a chosen style: type 6 goes to the swap-face screen, and every other type goes to
     * AiPortraitActivity. The request fields are stored in this activity's intent first, because
     * both paths copy from it.
     */
    public final void openStyle(boolean option, int type, String style, int index, String extra) {
        // style must be non-null; NullChecks throws otherwise.
        NullChecks.checkParameter(style, "style");
        getIntent().putExtra(StringCipher.decode("", ""), index);
        getIntent().putExtra(StringCipher.decode("", ""), type);
        getIntent().putExtra(StringCipher.decode("", ""), option);
        getIntent().putExtra(StringCipher.decode("", ""), style);
        getIntent().removeExtra(StringCipher.decode("", ""));
        getIntent().putExtra(StringCipher.decode("", ""), extra);
        // AppState.mode records which flow started: 1024 for swap-face and 2048 for portrait.
        // Because the value is non-zero, the mode-0 steps in onResume and onNewIntent are skipped
        // while the flow runs.
        if (type == 6) {
            AppState.INSTANCE.getClass();
            AppState.mode = 1024;
        } else {
            AppState.INSTANCE.getClass();
            AppState.mode = 2048;
        }
        if (type == 6) {
            openSwapFace();
        } else {
            // PortraitCoroutine is launched on the IO dispatcher in this activity's lifecycle
            // scope before the screen starts. It is not awaited, so the new screen may open before
            // it finishes.
            CoroutineLauncher.launch(LifecycleScopes.of(this),
                    ContextOps.Holder.INSTANCE.plus(CoreUtils.defaultContext(), AppDispatchers.ioDispatcher),
                    new PortraitCoroutine(2, null), 2);
            Intent intent = new Intent();
            intent.setClass(this, AiPortraitActivity.class);
            // Defaults to true when the activity's intent does not carry this boolean.
            intent.putExtra(StringCipher.decode("", ""),
                    getIntent().getBooleanExtra(StringCipher.decode("", ""), true));
            String key = StringCipher.decode("", "");
            ExtraUtils.copyExtra("", "", getIntent(), intent, key);
            String secondKey = StringCipher.decode("", "");
            ExtraUtils.copyExtra("", "", getIntent(), intent, secondKey);
            startActivity(intent);
            overridePendingTransition(R.anim.as, R.anim.at);
        }
    }

    /**
     * Looks up a tab's page by the tag that FragmentTags builds from the tab's ordinal. Returns
     * null before setupPager has created the adapter, and also when the fragment manager has no
     * page under that tag.
     */
    public final Fragment getTabFragment(MainBottomNavView.Tab mType) {
        NullChecks.checkParameter(mType, "mType");
        MainPagerAdapter adapter = this.pagerAdapter;
        Fragment fragment;
        if (adapter != null) {
            String tag = FragmentTags.forIndex(mType.ordinal(), "");
            fragment = adapter.activity.getSupportFragmentManager().findFragmentByTag(tag);
        } else {
            fragment = null;
        }
        return fragment;
    }

    /**
     * Moves both the pager and the bottom navigation bar to the same ordinal. Setting only one
     * would let the highlighted tab and the visible page disagree, because the pager does not take
     * swipes.
     */
    public final void selectTab(MainBottomNavView.Tab mType) {
        NullChecks.checkParameter(mType, "mType");
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        int ordinal = mType.ordinal();
        // false means no smooth scroll, so the page switches at once without passing through the
        // pages in between.
        binding.viewPager.setCurrentItem(ordinal, false);
        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        binding2.bottomNav.setSelectPosition(mType.ordinal());
    }

    /**
     * Result codes: 0 means nothing was done (no intent, or the share flag is absent or false); -1
     * means the request was settled here, either because a required string is missing or because a
     * link was opened; 1 means ShareIntentCoroutine was launched to finish the work
     * asynchronously.
     */
    public final int handleShareIntent(boolean handled, Intent intent) {
        String tag = TAG;
        if (intent == null) {
            AppLog.debug(tag, StringCipher.decode("", ""));
            return 0;
        }
        if (intent.getBooleanExtra(StringCipher.decode("", ""), false)) {
            boolean booleanExtra = intent.getBooleanExtra(StringCipher.decode("", ""), false);
            String stringExtra = intent.getStringExtra(StringCipher.decode("", ""));
            String stringExtra2 = intent.getStringExtra(StringCipher.decode("", ""));
            // When the inner boolean is set, the share needs one more string extra. Without it the
            // request is dropped and -1 is returned, which callers count as handled.
            if (booleanExtra) {
                if (intent.getStringExtra(StringCipher.decode("", "")) == null) {
                    AppLog.debug(tag, StringCipher.decode("", ""));
                    return -1;
                }
                CoroutineLauncher.launch(LifecycleScopes.of(this), null, new ShareIntentCoroutine(this, intent, null), 3);
                return 1;
            }
            // A link is opened only when its string is non-empty and no share has been handled
            // yet, so repeated intents do not reopen it.
            if (!TextUtils.isEmpty(stringExtra) && !handled) {
                UiHelper.openLink(this, stringExtra, stringExtra2, null);
                return -1;
            }
        }
        return 0;
    }

    /**
     * Removes three request extras from the activity's intent, so a later routing pass or a back
     * press does not act on a finished request. It is skipped when the intent is null.
     */
    public final void clearExtras() {
        if (getIntent() != null) {
            getIntent().removeExtra(StringCipher.decode("", ""));
            getIntent().removeExtra(StringCipher.decode("", ""));
            getIntent().removeExtra(StringCipher.decode("", ""));
        }
    }

    /**
     * Must run after onCreate has set the binding, otherwise it throws. It replaces any previous
     * adapter, which is why the guide path calls it only after the guide closes.
     */
    public final void setupPager() {
        pagerAdapter = new MainPagerAdapter(this);
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized(StringCipher.decode("", ""));
            throw null;
        }
        ViewPager2 viewPager2 = binding.viewPager;
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate the neighbouring pages.
        viewPager2.setOffscreenPageLimit(2);
        // Swiping is turned off, so pages change only through selectTab and the bottom navigation
        // listener.
        viewPager2.setUserInputEnabled(false);
        viewPager2.setAdapter(pagerAdapter);
        // Every pager set-up starts on the home tab, whatever tab was shown before.
        selectTab(MainBottomNavView.Tab.HOME);
    }

    /** The new-function guide page was closed: the home screen sets up its pages. */
    public final void onGuideDismissed() {
        // This is the only step taken here; the back-press path at the guide does the same set-up
        // and also launches MainActivityCoroutine.
        setupPager();
    }

    /**
     * Starts SwapFaceActivity with the request fields read from this activity's intent, the fixed
     * values 8 and 1024, and a true flag written back into the activity's own intent.
     * ShowSwapFaceCoroutine is launched on the IO dispatcher first and is not awaited.
     */
    public final void openSwapFace() {
        CoroutineLauncher.launch(LifecycleScopes.of(this),
                ContextOps.Holder.INSTANCE.plus(CoreUtils.defaultContext(), AppDispatchers.ioDispatcher),
                new ShowSwapFaceCoroutine(2, null), 2);
        Intent intent = new Intent();
        String stringExtra = getIntent().getStringExtra(StringCipher.decode("", ""));
        int intExtra = getIntent().getIntExtra(StringCipher.decode("", ""), 0);
        int intExtra2 = getIntent().getIntExtra(StringCipher.decode("", ""), 0);
        intent.putExtra(StringCipher.decode("", ""), intExtra2);
        // This write goes into the activity's intent and not the new one, so it marks this
        // activity's current request rather than being sent to SwapFaceActivity.
        getIntent().putExtra(StringCipher.decode("", ""), true);
        intent.putExtra(StringCipher.decode("", ""), stringExtra);
        intent.putExtra(StringCipher.decode("", ""), 8);
        intent.putExtra(StringCipher.decode("", ""), intExtra);
        intent.putExtra(StringCipher.decode("", ""), 1024);
        intent.setClass(this, SwapFaceActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.as, R.anim.at);
    }

    /**
     * Keeps the push-topic subscriptions in line with the device language and the purchase state.
     * Called from onCreate when the runtime permission check passes or is not needed.
     */
    public final void updatePushTopics() {
        String language = LocaleUtils.getShortLanguage(this);
        String message = TextJoin.concat("updatePushTopic: shortLanguage = ", language);
        AppLog.debug(TAG, message);
        SyncLazy topicKeyLazy = PushTopics.topicKey;
        PushTopics topics = PushTopics.Companion.get();
        String savedTopic = AppPreferences.INSTANCE.getValue((Preferences.Key) PushTopics.topicKey.getValue(), "");
        // Subscribes to a topic named after the short language only when that language is
        // non-empty and does not match the saved topic. TopicSubscribedListener receives the
        // language, the old topic and the topics store, to act once the subscription result
        // arrives.
        if (!TextUtils.isEmpty(language) && !TextMatch.matches(language, savedTopic, false)) {
            FirebaseMessaging messaging = FirebaseMessaging.c();
            NullChecks.checkNotNull(language);
            messaging.getClass();
            SubscribeTopicAction action = new SubscribeTopicAction(language);
            messaging.i.s(action).c(new TopicSubscribedListener(language, savedTopic, topics, this));
        }
        PushTopics.Companion.get();
        BillingPreferences.INSTANCE.getClass();
        // Buyers and non-buyers get different actions on the discount topic: a TopicAction with
        // argument 4 for buyers, and a plain SubscribeTopicAction for everyone else. Both are sent
        // on every call.
        if (BillingPreferences.checkPurchaseState()) {
            FirebaseMessaging messaging = FirebaseMessaging.c();
            messaging.getClass();
            TopicAction action = new TopicAction("melvorio_discount", 4);
            messaging.i.s(action);
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.c();
            messaging.getClass();
            SubscribeTopicAction action = new SubscribeTopicAction("melvorio_discount");
            messaging.i.s(action);
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * Request code 1 is the camera capture, and 18 is a screen whose result can ask for the
     * missing-permission dialog. Every result still reaches the base class afterwards.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String message = StringCipher.decode("", "");
        String tag = TAG;
        AppLog.debug(tag, message);
        if (requestCode == 1) {
            // -1 is Activity.RESULT_OK. Setting the mode to 32 before processActivityResult lets
            // later code see that a camera flow is active.
            if (resultCode == -1) {
                AppLog.log(3, tag, "onActivityResult :Take camera result. Uri = " + getMCameraTempFileUri());
                AppState.INSTANCE.getClass();
                AppState.mode = 32;
                processActivityResult(this, requestCode, resultCode, intent, getMCameraTempFileUri());
            } else {
                // A cancelled or failed capture resets the mode to 0 and stores a reason string in
                // AppState.
                AppState.INSTANCE.getClass();
                AppState.mode = 0;
                AppState.reason = StringCipher.decode("", "");
            }
            // The temporary URI and the start source are cleared after both outcomes, so a later
            // result cannot reuse a stale capture path.
            setMCameraTempFileUri(null);
            setMStartCameraFrom(null);
        } else if (resultCode == -1 && requestCode == 18 && intent != null) {
            showNotPermissionDialog = intent.getBooleanExtra(StringCipher.decode("", ""), false);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Back is handled by the first matching case: the guide is closed and the pager set up; an
     * open overlay gets its own back handling; the subscription page shows its purchase dialog
     * instead of closing; the detail page is removed when K() allows it; with an empty back stack
     * the double-press exit applies; and only then do the extras get cleared and the default back
     * run.
     */
    @Override
    public final void onBackPressed() {
        if (FragmentChecks.hasFragment(this, NewFunctionGuidePagerFragment.class)) {
            NewFunctionGuidePagerFragment guideFragment = (NewFunctionGuidePagerFragment) FragmentNavigator.find(this, NewFunctionGuidePagerFragment.class);
            if (guideFragment != null) {
                // The guide is removed through its own host activity, and the pager is set up only
                // when that host is a MainActivity. With no guide fragment found, the press does
                // nothing.
                unnamed.DialogLauncher.removeFragmentByClass(guideFragment.h0(), NewFunctionGuidePagerFragment.class);
                FragmentActivity activity = guideFragment.h0();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.setupPager();
                    CoroutineLauncher.launch(LifecycleScopes.of(mainActivity), null,
                            new MainActivityCoroutine(mainActivity, null), 3);
                }
            }
        } else if (FragmentChecks.isFragmentShown(this, OverlayFragment.class)) {
            OverlayFragment overlayFragment = (OverlayFragment) FragmentNavigator.find(this, OverlayFragment.class);
            if (overlayFragment != null) {
                overlayFragment.onBackPressed();
            }
        } else if (FragmentChecks.isFragmentShown(this, SubsProFragment.class)) {
            SubsProFragment purchaseFragment = (SubsProFragment) FragmentNavigator.find(this, SubsProFragment.class);
            if (purchaseFragment != null) {
                // Back on the subscription page does not close it; it asks the fragment to show
                // its purchase dialog.
                purchaseFragment.showPurchaseDialog();
            }
        } else if (FragmentChecks.isFragmentShown(this, DetailFragment.class)) {
            DetailFragment detailFragment = (DetailFragment) FragmentNavigator.find(this, DetailFragment.class);
            if (detailFragment != null && detailFragment.K()) {
                FragmentNavigator.remove(detailFragment.x(), DetailFragment.class);
            }
        } else if (FragmentNavigator.getBackStackCount(this) == 0) {
            AppExitUtils mAppExitUtils = getMAppExitUtils();
            mAppExitUtils.getClass();
            // Example: a first press at t = 10,000 ms stores the time and shows a toast; a second
            // press at 12,000 ms (2,000 < 3,000) exits, while a press at 13,500 ms only restarts
            // the window.
            if (System.currentTimeMillis() - mAppExitUtils.lastBackPressTime >= 3000L) {
                mAppExitUtils.lastBackPressTime = System.currentTimeMillis();
                UiHelper.showToast(getString(2131886255));
            } else {
                try {
                    BaseActivity exitActivity = mAppExitUtils.activity;
                    NullChecks.checkParameter(exitActivity, "context");
                    // Cleanup is queued on the background executor before the process is killed.
                    // Because nothing waits for it, it may not finish before the process ends.
                    AppExecutors.background.execute(new ExitCleanupTask(exitActivity, 2));
                    finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String message = StringCipher.decode("", "");
            AppLog.debug(TAG, message);
        } else {
            // Clearing the extras before the default back keeps a finished request from being
            // routed again.
            clearExtras();
            super.onBackPressed();
        }
    }

    /**
     * Only the pro bar reacts; other views reaching this listener are ignored. ClickGuard skips
     * clicks that arrive too soon after the last one under the same key.
     */
    @Override
    public void onClick(View view) {
        NullChecks.checkParameter(view, "");
        if (ClickGuard.canClick(StringCipher.decode("", ""))) {
            AppState.INSTANCE.getClass();
            int id = view.getId();
            ActivityMainBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                throw null;
            }
            if (id == ((ConstraintLayout) binding.proBar.root).getId()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringCipher.decode("", ""), StringCipher.decode("", ""));
                // Opens the pro page with a bundle holding one string entry; the two false flags
                // and the mask 60 select openPro's defaults.
                FragmentNavigator.openPro(FragmentNavigator.INSTANCE, this, bundle, false, false, 60);
            }
        }
    }

    /**
     * Builds the screen and decides what to show first. Every numbered step depends on the binding
     * set partway through, and the method returns on each successful path; reaching the end means
     * a required view was missing.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // These two calls run before super.onCreate, so whatever they set up is in place before
        // the base class starts its own creation steps.
        ActivityProcessor.process(this);
        ActivityBinder.bind(this);
        super.onCreate(bundle);
        StatusBarSetup.apply(this);
        NavigationBarSetup.apply(this);
        View view = getLayoutInflater().inflate(R.layout.b3, null, false);
        // missingId is set to the id about to be looked up before each lookup. If any lookup
        // returns null, the nested ifs fall through to the throw at the end with that id. Example:
        // if R.id.qg is absent, missingId still holds R.id.qg and the exception names that view.
        int missingId = R.id.bs;
        FrameLayout bsFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.bs, view);
        if (bsFrame != null) {
            missingId = R.id.qe;
            FrameLayout qeFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.qe, view);
            if (qeFrame != null) {
                missingId = R.id.qg;
                FrameLayout qgFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.qg, view);
                if (qgFrame != null) {
                    missingId = R.id.qh;
                    FrameLayout qhFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.qh, view);
                    if (qhFrame != null) {
                        missingId = R.id.qi;
                        FrameLayout qiFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.qi, view);
                        if (qiFrame != null) {
                            missingId = R.id.ql;
                            FrameLayout qlFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.ql, view);
                            if (qlFrame != null) {
                                missingId = R.id.uz;
                                if ((AppCompatImageView) CoreUtils.findChildViewById(R.id.uz, view) != null) {
                                    missingId = R.id.xt;
                                    FrameLayout xtFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.xt, view);
                                    if (xtFrame != null) {
                                        missingId = R.id.xv;
                                        FrameLayout xvFrame = (FrameLayout) CoreUtils.findChildViewById(R.id.xv, view);
                                        if (xvFrame != null) {
                                            missingId = R.id.a0r;
                                            MainBottomNavView bottomNav = (MainBottomNavView) CoreUtils
                                                    .findChildViewById(R.id.a0r, view);
                                            if (bottomNav != null) {
                                                missingId = R.id.a0s;
                                                ViewPager2 viewPager = (ViewPager2) CoreUtils
                                                        .findChildViewById(R.id.a0s, view);
                                                if (viewPager != null) {
                                                    // The inflated layout's root is the ConstraintLayout
                                                    // itself. The pro bar and the include are wrapped in
                                                    // their own bindings before the whole binding is
                                                    // built.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    View proBarView = CoreUtils.findChildViewById(R.id.a50, view);
                                                    if (proBarView != null) {
                                                        ProBarBinding proBar = new ProBarBinding(
                                                                (ConstraintLayout) proBarView, 4);
                                                        View includeView = CoreUtils.findChildViewById(R.id.a5b, view);
                                                        if (includeView != null) {
                                                            IncludeBinding include = IncludeBinding.bind(includeView);
                                                            this.binding = new ActivityMainBinding(root, bsFrame,
                                                                    qeFrame, qgFrame, qhFrame, qiFrame, qlFrame,
                                                                    xtFrame, xvFrame, bottomNav, viewPager, proBar,
                                                                    include);
                                                            setContentView(root);
                                                            // Fills the shared application context only if no
                                                            // earlier screen has set it.
                                                            if (MelvoRioApplication.appContext == null) {
                                                                MelvoRioApplication.appContext = getApplicationContext();
                                                            }
                                                            // The consent step runs only when ConsentFlags
                                                            // enables it. With a dialog it waits for the user;
                                                            // without one the callback completes at once; and if
                                                            // anything throws, the error is recorded and the
                                                            // callback still completes, so the consent flow is
                                                            // not left waiting.
                                                            if (ConsentFlags.enabled) {
                                                                ConsentManager consentManager = ConsentManager.getInstance();
                                                                consentManager.getClass();
                                                                Context applicationContext = getApplicationContext();
                                                                try {
                                                                    ConsentDialog dialog = consentManager.dialog;
                                                                    if (dialog != null) {
                                                                        dialog.show(this, new ConsentDismissListener(
                                                                                consentManager, applicationContext));
                                                                    } else if (consentManager.callback != null) {
                                                                        consentManager.callback.onComplete();
                                                                    }
                                                                } catch (Throwable e) {
                                                                    CrashReporter.getInstance().getClass();
                                                                    CrashReporter.record(e);
                                                                    if (consentManager.callback != null) {
                                                                        e.getMessage();
                                                                        consentManager.callback.onComplete();
                                                                    }
                                                                }
                                                            }
                                                            // Created before any permission step below, which
                                                            // reads it and throws when it is missing.
                                                            this.permissionRequester = new PermissionRequester(this);
                                                            // The push payload is kept as a string and defaults
                                                            // to "" when absent, so the log line and the later
                                                            // JSON decode never receive null.
                                                            String pushExtras = getIntent()
                                                                    .getStringExtra(StringCipher.decode("", ""));
                                                            if (pushExtras == null) {
                                                                pushExtras = "";
                                                            }
                                                            boolean isPush = getIntent()
                                                                    .getBooleanExtra(StringCipher.decode("", ""), false);
                                                            String tag = TAG;
                                                            AppLog.debug(tag, "onCreate intentAction extras=" + pushExtras
                                                                    + ", isPush = " + isPush);
                                                            // StartupCoroutine runs on the default context in
                                                            // this activity's lifecycle scope and does not block
                                                            // the rest of onCreate.
                                                            CoroutineLauncher.launch(LifecycleScopes.of(this),
                                                                    CoreUtils.defaultContext(),
                                                                    new StartupCoroutine(2, null), 2);
                                                            ScreenHelper.track(this, StringCipher.decode("", ""));
                                                            AppLog.debug(tag, "onCreate=" + this
                                                                    + ", savedInstanceState=" + bundle);
                                                            // A fresh start with an intent applies the saved app
                                                            // language and handles a share request. A recreation
                                                            // with saved state, or a start with no intent, takes
                                                            // the other branch and restores the two counters,
                                                            // which are false and 0 when there is no bundle.
                                                            if (getIntent() != null && bundle == null) {
                                                                LanguageUtils languageManager = LanguageUtils.INSTANCE;
                                                                PreferenceStore preferences = AppPreferences.INSTANCE;
                                                                preferences.getClass();
                                                                String language = preferences
                                                                        .getString(StringCipher.decode("", ""), "");
                                                                // The saved language string is turned into its
                                                                // position in SUPPORTED_LANGUAGES, and that position
                                                                // selects the locale.
                                                                LanguageUtils.setAppLocale(this,
                                                                        LanguageUtils.SUPPORTED_LANGUAGES.indexOf(language));
                                                                fromShare = getIntent()
                                                                        .getBooleanExtra(StringCipher.decode("", ""), false);
                                                                AppLog.debug(tag, "from share=" + fromShare);
                                                                if (fromShare) {
                                                                    // handledShare becomes true when handleShareIntent
                                                                    // returns -1 and stays true once set. A result of 1
                                                                    // (coroutine launched) or 0 leaves it as it was.
                                                                    handledShare = handleShareIntent(handledShare,
                                                                            getIntent()) < 0 || handledShare;
                                                                }
                                                            } else {
                                                                mRestoreFlag = bundle != null
                                                                        ? bundle.getBoolean(StringCipher.decode("", ""))
                                                                        : false;
                                                                mRestoreStackCount = bundle != null
                                                                        ? bundle.getInt(StringCipher.decode("", ""))
                                                                        : 0;
                                                            }
                                                            AppState.INSTANCE.getClass();
                                                            // The routing, the pro-bar click, the update check,
                                                            // the tab listener and the application-scope
                                                            // coroutine all run only while no flow has set
                                                            // AppState.mode. A mode left non-zero by another
                                                            // screen skips them all.
                                                            if (AppState.mode == 0) {
                                                                if (getIntent() != null) {
                                                                    if (getIntent().getBooleanExtra(
                                                                            StringCipher.decode("", ""), false)) {
                                                                        // An intent flag can switch the banner off for this
                                                                        // launch; the set-up that runs after the pages
                                                                        // arrive reads bannerEnabled.
                                                                        bannerEnabled = false;
                                                                    }
                                                                    if (getIntent().getBooleanExtra(
                                                                            StringCipher.decode("", ""), false)) {
                                                                        String styleId = getIntent().getStringExtra(
                                                                                StringCipher.decode("", ""));
                                                                        int type = getIntent().getIntExtra(
                                                                                StringCipher.decode("", ""), -1);
                                                                        int subType = getIntent().getIntExtra(
                                                                                StringCipher.decode("", ""), -1);
                                                                        // Type 0 is the only value not routed. A missing
                                                                        // type extra yields -1, which is routed, and with a
                                                                        // non-empty styleId it ends in GalleryActivity. The
                                                                        // mode is set to 4 before routing, so routeIntent
                                                                        // runs with the mode already non-zero.
                                                                        if (type != 0) {
                                                                            AppState.mode = 4;
                                                                            // Mask 1008 = 0x3F0 keeps styleId, type and subType,
                                                                            // and resets count to 0, origin to null, label to
                                                                            // "", position to -1, source to null and style to
                                                                            // null.
                                                                            routeIntent(this, styleId, type, subType, 0,
                                                                                    null, null, 0, null, null, 1008);
                                                                        }
                                                                    }
                                                                }
                                                                ActivityMainBinding binding = this.binding;
                                                                if (binding == null) {
                                                                    NullChecks.throwUninitialized(
                                                                            StringCipher.decode("", ""));
                                                                    throw null;
                                                                }
                                                                ViewUtils.setClickListener(this,
                                                                        (ConstraintLayout) binding.proBar.root);
                                                                // The update check is on by default (the preference
                                                                // defaults to TRUE). Turning it off leaves loadedAd
                                                                // null, which also disables loadAd.
                                                                if ((Boolean) AppPreferences.INSTANCE.getValue(
                                                                        AppPreferences.Keys.updateCheckKey(),
                                                                        Boolean.TRUE)) {
                                                                    ManagerComponent component;
                                                                    // ManagerFactory.component is created once per
                                                                    // process under the class lock, using the
                                                                    // application context, or this activity when that
                                                                    // context is null. Later activities reuse the same
                                                                    // component.
                                                                    synchronized (ManagerFactory.class) {
                                                                        if (ManagerFactory.component == null) {
                                                                            Context appContext;
                                                                            ContextModule module = new ContextModule(
                                                                                    (appContext = getApplicationContext())
                                                                                            == null ? this : appContext);
                                                                            ManagerFactory.component =
                                                                                    new ManagerComponent(module);
                                                                        }
                                                                        component = ManagerFactory.component;
                                                                    }
                                                                    Ad ad = (Ad) ((ManagerProvider) component.provider)
                                                                            .get();
                                                                    loadedAd = ad;
                                                                    InstallStateListener listener =
                                                                            new InstallStateListener(this);
                                                                    // The provider may return null; the install-state
                                                                    // listener is attached only to a real object.
                                                                    if (ad != null) {
                                                                        ad.addListener(listener);
                                                                    }
                                                                }
                                                                ActivityMainBinding binding2 = this.binding;
                                                                if (binding2 == null) {
                                                                    NullChecks.throwUninitialized(
                                                                            StringCipher.decode("", ""));
                                                                    throw null;
                                                                }
                                                                // The bottom navigation bar reports tab changes to
                                                                // PageChangeListener, which is how the pager follows
                                                                // taps.
                                                                binding2.bottomNav.setOnChangePager(
                                                                        new PageChangeListener(this));
                                                                Application application = getApplication();
                                                                NullChecks.checkNotNullWithMessage(application,
                                                                        StringCipher.decode("", ""));
                                                                // AppScopeCoroutine runs in the application's scope
                                                                // and not this activity's, so it keeps running after
                                                                // the activity is destroyed.
                                                                CoroutineLauncher.launch(
                                                                        ((MelvoRioApplication.CoroutineScopeHolder) ((MelvoRioApplication) application)
                                                                                .scopeLazy.getValue()).scope,
                                                                        null, new AppScopeCoroutine(2, null), 3);
                                                            }
                                                            // Below API 33 the permission check is skipped and
                                                            // push topics are updated at once. On 33 and above
                                                            // they are updated here only if the permission is
                                                            // already granted.
                                                            int sdkInt = Build.VERSION.SDK_INT;
                                                            if (sdkInt < 33 || PermissionCompat.checkSelfPermission(this,
                                                                    StringCipher.decode("", "")) == 0) {
                                                                updatePushTopics();
                                                            } else if (!(Boolean) AppPreferences.INSTANCE.getValue(
                                                                    (Preferences.Key) AppPreferences.Keys.permissionAskedKey
                                                                            .getValue(),
                                                                    Boolean.FALSE)) {
                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), null,
                                                                        new PermissionAskedCoroutine(2, null), 3);
                                                                PermissionRequester requester = this.permissionRequester;
                                                                if (requester == null) {
                                                                    NullChecks.throwUninitialized(
                                                                            StringCipher.decode("", ""));
                                                                    throw null;
                                                                }
                                                                PermissionGrantedAction grantedAction =
                                                                        new PermissionGrantedAction(this, 9);
                                                                // When the requester was made for a fragment, its
                                                                // host activity is taken from that fragment and must
                                                                // be an ActivityHost2. Without either host it throws
                                                                // as uninitialized.
                                                                Fragment hostFragment = requester.hostFragment;
                                                                if (hostFragment != null) {
                                                                    FragmentActivity hostActivity = hostFragment.getActivity();
                                                                    NullChecks.checkNotNullWithMessage(hostActivity,
                                                                            StringCipher.decode("", ""));
                                                                    requester.hostActivity = (ActivityHost2) hostActivity;
                                                                }
                                                                ActivityHost2 hostActivity = requester.hostActivity;
                                                                if (hostActivity == null) {
                                                                    NullChecks.throwUninitialized(
                                                                            StringCipher.decode("", ""));
                                                                    throw null;
                                                                }
                                                                // With the permission already granted, grantedAction
                                                                // runs at once. Otherwise the request start time and
                                                                // the callback are stored for the launcher's result.
                                                                // If the launcher is null, nothing is asked and the
                                                                // callback simply stays stored.
                                                                if (sdkInt < 33 || PermissionCompat.checkSelfPermission(
                                                                        hostActivity,
                                                                        StringCipher.decode("", "")) == 0) {
                                                                    grantedAction.get();
                                                                } else {
                                                                    requester.requestStartMillis =
                                                                            System.currentTimeMillis();
                                                                    requester.grantedCallback = grantedAction;
                                                                    PermissionLauncher launcher =
                                                                            requester.permissionLauncher;
                                                                    if (launcher != null) {
                                                                        launcher.launch(new String[]{
                                                                                StringCipher.decode("", "")});
                                                                    }
                                                                }
                                                            }
                                                            // A push launch sets up the pager at once and
                                                            // returns before the guide check, so the guide is
                                                            // never shown on this path.
                                                            if (isPush) {
                                                                setupPager();
                                                                JsonCodec json = JsonProvider.jsonConfig;
                                                                json.getClass();
                                                                // The payload string is decoded into a PushBean with
                                                                // the shared JSON config. A malformed string makes
                                                                // decode throw from inside onCreate.
                                                                PushBean payload = (PushBean) json.decode(
                                                                        (Deserializer) PushBean.Companion.serializer(),
                                                                        pushExtras);
                                                                // View type "1" runs a coroutine on the IO
                                                                // dispatcher with the payload and opens the pro page
                                                                // with a three-entry bundle. Every other value shows
                                                                // the push content page instead.
                                                                if (NullChecks.areEqual(payload.viewType, "1")) {
                                                                    CoroutineLauncher.launch(LifecycleScopes.of(this),
                                                                            AppDispatchers.ioDispatcher,
                                                                            new OnCreateLaunchCoroutine(
                                                                                    payload, null),
                                                                            2);
                                                                    Bundle bundle1 = new Bundle();
                                                                    bundle1.putString(StringCipher.decode("", ""),
                                                                            StringCipher.decode("", ""));
                                                                    bundle1.putString(StringCipher.decode("", ""),
                                                                            StringCipher.decode("", ""));
                                                                    bundle1.putBoolean(StringCipher.decode("", ""), true);
                                                                    FragmentNavigator.openPro(FragmentNavigator.INSTANCE,
                                                                            this, bundle1, false, false, 56);
                                                                } else {
                                                                    ActivityMainBinding binding = this.binding;
                                                                    if (binding == null) {
                                                                        NullChecks.throwUninitialized(
                                                                                StringCipher.decode("", ""));
                                                                        throw null;
                                                                    }
                                                                    View rootView = binding.root;
                                                                    NullChecks.checkExpression(rootView,
                                                                            StringCipher.decode("", ""));
                                                                    String extras = pushExtras;
                                                                    // The content page is added 200 ms later through a
                                                                    // Runnable posted on the root view, so it runs on
                                                                    // the main thread after onCreate returns and after
                                                                    // the pager set-up above.
                                                                    rootView.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public final void run() {
                                                                            Bundle bundle2 = new Bundle();
                                                                            bundle2.putString(
                                                                                    StringCipher.decode("", ""), extras);
                                                                            Object unit = UnitValue.INSTANCE;
                                                                            // The content page goes into the R.id.qe container
                                                                            // with the raw extras string; the two true flags are
                                                                            // passed to FragmentNavigator.add as they are.
                                                                            FragmentNavigator.add(MainActivity.this,
                                                                                    PushContentFragment.class, bundle2,
                                                                                    R.id.qe, true, true);
                                                                        }
                                                                    }, 200L);
                                                                }
                                                                return;
                                                            }
                                                            String guideKey = StringCipher.decode("", "");
                                                            // The guide preference defaults to true, so a first
                                                            // launch shows the guide in R.id.qe and leaves the
                                                            // pager unset until the guide closes
                                                            // (onGuideDismissed or the back-press path). Once
                                                            // the preference is false, the pager and
                                                            // MainActivityCoroutine start at once.
                                                            if (AppPreferences.INSTANCE.getBoolean(guideKey, true)) {
                                                                FragmentNavigator.show(this, NewFunctionGuidePagerFragment.class,
                                                                        R.anim.m, R.anim.o, R.id.qe, null);
                                                            } else {
                                                                setupPager();
                                                                CoroutineLauncher.launch(LifecycleScopes.of(this), null,
                                                                        new MainActivityCoroutine(this, null), 3);
                                                            }
                                                            return;
                                                        }
                                                        missingId = R.id.a5b;
                                                    } else {
                                                        missingId = R.id.a50;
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
            }
        }
        // Reached only when a required view lookup failed; the exception names the resource held
        // in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the image requests that Glide holds for this activity, but only while the activity
     * is not yet destroyed, and before the base class tears down.
     */
    @Override
    public final void onDestroy() {
        if (!isDestroyed()) {
            ((ImageRequests) com.bumptech.glide.a_2.c(this).c(this)).release();
        }
        super.onDestroy();
    }

    /**
     * Handles later intents sent to the running instance: push intents restart the screen; other
     * intents may clear open pages, then either handle a share or route a feature request, or else
     * drop stale request extras.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        NullChecks.checkParameter(intent, "intent");
        super.onNewIntent(intent);
        String extras = intent.getStringExtra(StringCipher.decode("", ""));
        if (extras == null) {
            extras = "";
        }
        // A push is detected here by a string extra equal to a fixed value, and not by the boolean
        // that onCreate reads.
        boolean isPush = NullChecks.areEqual(intent.getStringExtra(StringCipher.decode("", "")),
                StringCipher.decode("", ""));
        String message = "onNewIntent intentAction extras=" + extras + ", isPush = " + isPush;
        AppLog.debug(TAG, message);
        boolean defaultHandled = true;
        // A push is not handled in place. This instance finishes and a new MainActivity is started
        // with CLEAR_TOP, a true flag and the raw extras, and the new instance's onCreate deals
        // with the push.
        if (isPush) {
            finish();
            Intent intent2 = new Intent(this, MainActivity.class);
            intent2.setFlags(67108864);
            intent2.putExtra(StringCipher.decode("", ""), true);
            intent2.putExtra(StringCipher.decode("", ""), extras);
            startActivity(intent2);
            return;
        }
        boolean hasFeatureRequest = intent.getBooleanExtra(StringCipher.decode("", ""), false);
        // A new feature request, or an open entry or detail page, clears every fragment first, so
        // the request starts from the bare main screen.
        if (hasFeatureRequest || FragmentChecks.hasFragment(this, EntryFragment.class)
                || FragmentChecks.hasFragment(this, DetailFragment.class)) {
            FragmentNavigator.popAll(this);
        }
        intent.getBooleanExtra(StringCipher.decode("", ""), false);
        // A share is copied into the activity's own intent before handleShareIntent runs, because
        // the share paths read their fields from there later.
        if (intent.getBooleanExtra(StringCipher.decode("", ""), false)) {
            getIntent().putExtra(StringCipher.decode("", ""), true);
            getIntent().putExtra(StringCipher.decode("", ""),
                    intent.getBooleanExtra(StringCipher.decode("", ""), false));
            ExtraUtils.copyExtra("", "", intent, getIntent(), StringCipher.decode("", ""));
            ExtraUtils.copyExtra("", "scruxLT5", intent, getIntent(), StringCipher.decode("", ""));
            ExtraUtils.copyExtra("", "", intent, getIntent(), StringCipher.decode("", ""));
            getIntent().putExtra(StringCipher.decode("", ""),
                    intent.getIntExtra(StringCipher.decode("", ""), 1));
            ExtraUtils.copyExtra("", "", intent, getIntent(), StringCipher.decode("", ""));
            // The new value is false only when the result is 0 or 1 and nothing was handled
            // before; otherwise it is true. Example: with handledShare false, a result of -1 gives
            // true and a result of 1 keeps false; once true, it stays true.
            handledShare = handleShareIntent(handledShare, intent) >= 0 && !handledShare ? false : defaultHandled;
        } else if (hasFeatureRequest) {
            String styleId = intent.getStringExtra(StringCipher.decode("", ""));
            int type = intent.getIntExtra(StringCipher.decode("", ""), -1);
            int subType = intent.getIntExtra(StringCipher.decode("", ""), -1);
            String source = intent.getStringExtra(StringCipher.decode("", ""));
            String style = intent.getStringExtra(StringCipher.decode("", ""));
            // A missing style becomes "", so the isEmpty checks below separate "no style" from a
            // named one.
            if (style == null) {
                style = "";
            }
            int position = intent.getIntExtra(StringCipher.decode("", ""), -1);
            String label = intent.getStringExtra(StringCipher.decode("", ""));
            boolean styleOption = intent.getBooleanExtra(StringCipher.decode("", ""), true);
            // -1 (type missing) and 0 are not routed; the else branch below only drops four
            // request extras from the activity's intent.
            if (type != -1 && type != 0) {
                AppState.INSTANCE.getClass();
                AppState.mode = 4;
                // Type 11 with no style just shows the tools tab. AppState.mode stays 4, so the
                // final coroutine does not run.
                if (type == 11 && TextUtils.isEmpty(style)) {
                    selectTab(MainBottomNavView.Tab.TOOLS);
                    return;
                }
                // Type 4 with no styleId opens EntryFragment in R.id.qh with entry point 16, again
                // leaving the mode at 4.
                if (type == 4 && TextUtils.isEmpty(styleId)) {
                    AppState.entryPoint = 16;
                    FragmentNavigator.show(this, EntryFragment.class, 0, 0, R.id.qh, null);
                } else {
                    if (type == 11 && !TextUtils.isEmpty(style)) {
                        // Example: type 11 with style "x" calls openStyle(styleOption, 5, "x", 0,
                        // null), because mask 24 zeroes the index and nulls the extra. Type 5 is
                        // not 6, so the portrait screen opens with mode 2048.
                        launchWithDefaults(this, styleOption, 5, style, 0, null, 24);
                        return;
                    }
                    // Mask 48 (0x30) only resets count to 0 and origin to null. label, position,
                    // source and style come from the new intent.
                    if (routeIntent(this, styleId, type, subType, 0, null, label, position, source, style, 48)) {
                        return;
                    }
                    // routeIntent returned false (empty styleId), so the mode goes back to 0 and
                    // the coroutine below runs as for a plain intent.
                    AppState.mode = 0;
                }
            } else {
                getIntent().removeExtra(StringCipher.decode("", ""));
                getIntent().removeExtra(StringCipher.decode("", ""));
                getIntent().removeExtra(StringCipher.decode("", ""));
                getIntent().removeExtra(StringCipher.decode("", ""));
            }
        } else {
            getIntent().removeExtra(StringCipher.decode("", ""));
            getIntent().removeExtra(StringCipher.decode("", ""));
            getIntent().removeExtra(StringCipher.decode("", ""));
            getIntent().removeExtra(StringCipher.decode("", ""));
        }
        AppState.INSTANCE.getClass();
        // OnNewIntentCoroutine runs only when nothing above started a flow; every routed or
        // tab-switching path leaves the mode non-zero or returns early.
        if (AppState.mode == 0) {
            CoroutineLauncher.launch(LifecycleScopes.of(this), CoreUtils.defaultContext(),
                    new OnNewIntentCoroutine(2, null), 2);
        }
    }

    /**
     * Buyers do not see the ad strip: true hides the ad container and false shows it. It does
     * nothing while the binding is still null, because the base class can call it before onCreate
     * has bound the views.
     */
    @Override
    public final void onObserveProState(boolean z) {
        super.onObserveProState(z);
        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            FrameLayout frameLayout = binding.adContainer;
            if (z) {
                ViewUtils.setVisible(frameLayout, false);
            } else {
                ViewUtils.setVisible(frameLayout, true);
            }
        }
    }

    /**
     * Stops the ad refresh timer and pauses the banner manager, then drops the listener that
     * onResume installed; a fresh listener is installed on each resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AdRefreshTimer.stop();
        HashMap<AdType, BannerAdManager.BannerAdState> cache = BannerAdManager.states;
        AdType placement = AdType.EditPage;
        BannerAdManager.onPause();
        BannerAdManager.listener = null;
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        NullChecks.checkParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Shows the pending missing-permission dialog once. Then, while no flow is active, it decides
     * whether the banner should reload, show or hide.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (showNotPermissionDialog) {
            showNotPermissionDialog = false;
            DialogHelper.show(this, new EmptyListener(), getString(2131886337));
        }
        AppState.INSTANCE.getClass();
        if (AppState.mode == 0) {
            // Users for whom ads are off, and offline users, get the ad container hidden; only
            // online users who see ads get the banner.
            if (BillingPreferences.shouldShowAds()) {
                HashMap<AdType, BannerAdManager.BannerAdState> cache = BannerAdManager.states;
                AdType placement = AdType.EditPage;
                DebugLog.log("BannerAd", "");
                BannerAdManager.BannerAdState entry = BannerAdManager.states.get(placement);
                Handler handler = BannerAdManager.handler;
                // Reload when nothing is cached, a pending request has timed out or the loaded banner is stale.
                if (entry == null) {
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: no view yet, and the load began longer ago than the timeout: the
                    // else branch reloads. A loaded banner whose loaded time is older than
                    // refreshInterval also reloads. A pending load inside the timeout has loaded
                    // time 0 and is left alone. removeMessages before each send leaves at most one
                    // reload message queued from here.
                    if (entry.getAdView() != null || currentTimeMillis - entry.getLoadStart() <= BannerAdManager.timeout) {
                        long loadTime = entry.getLoadedTime();
                        if (loadTime > 0L && currentTimeMillis - loadTime > BannerAdManager.refreshInterval) {
                            handler.removeMessages(0);
                            handler.sendEmptyMessage(0);
                        }
                    } else {
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                    }
                }
                if (UiHelper.isOnline()) {
                    ActivityMainBinding binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding.adContainer, true);
                    // The listener only toggles views of this activity: loading shows the spinner,
                    // success shows the pro bar, failure hides both.
                    BannerAdManager.listener = new BannerAdManager.Listener() {
                        // A successful load shows the pro bar and hides the loading view.
                        @Override
                        public final void onAdLoaded(AdType adPlacement) {
                            NullChecks.checkParameter(adPlacement, StringCipher.decode("", ""));
                            MainActivity activity = MainActivity.this;
                            ActivityMainBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible((ConstraintLayout) binding2.proBar.root, true);
                            ActivityMainBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible(binding3.adLoadingView, false);
                        }

                        // Only the loading view changes while a banner is loading.
                        @Override
                        public final void onAdLoading(AdType adPlacement) {
                            NullChecks.checkParameter(adPlacement, StringCipher.decode("", ""));
                            ActivityMainBinding binding2 = MainActivity.this.binding;
                            if (binding2 == null) {
                                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible(binding2.adLoadingView, true);
                        }

                        // A failed load hides the pro bar as well as the loading view, so no empty
                        // strip stays on screen.
                        @Override
                        public final void onAdFailed(AdType adPlacement) {
                            NullChecks.checkParameter(adPlacement, StringCipher.decode("", ""));
                            MainActivity activity = MainActivity.this;
                            ActivityMainBinding binding2 = activity.binding;
                            if (binding2 == null) {
                                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible((ConstraintLayout) binding2.proBar.root, false);
                            ActivityMainBinding binding3 = activity.binding;
                            if (binding3 == null) {
                                NullChecks.throwUninitialized(StringCipher.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible(binding3.adLoadingView, false);
                        }

                        // Nothing is done when the banner is shown.
                        @Override
                        public final void onAdShown(AdType adPlacement) {
                        }
                    };
                    ActivityMainBinding binding2 = this.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }
                    // The banner manager is given the container to place the banner in only after
                    // the listener is set, so the first load callbacks already reach this
                    // activity.
                    BannerAdManager.onResume(binding2.bannerContainer);
                } else {
                    ActivityMainBinding binding2 = this.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding2.adContainer, false);
                }
            } else {
                ActivityMainBinding binding2 = this.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized(StringCipher.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(binding2.adContainer, false);
            }
        }
    }

    /**
     * Saves the two restore values that onCreate reads back from the bundle when the activity is
     * recreated.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.checkParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putBoolean(StringCipher.decode("", ""), mRestoreFlag);
        outState.putInt(StringCipher.decode("", ""), mRestoreStackCount);
    }

    /**
     * A saved mode ordinal above DEFAULT is applied later through OnStartDelayCoroutine. Otherwise
     * DEFAULT is applied at once, including when the saved ordinal is below DEFAULT.
     */
    @Override
    public final void onStart() {
        super.onStart();
        int savedOrdinal = AppPreferences.INSTANCE.getModeOrdinal();
        EditorMode mode = EditorMode.DEFAULT;
        if (savedOrdinal > mode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.of(this), CoreUtils.defaultContext(),
                    new OnStartDelayCoroutine(2, null), 2);
        } else {
            ScreenHelper.applyMode(this, mode);
        }
    }

    /**
     * Asks the object kept in loadedAd for update information. It does nothing unless onCreate
     * stored that object and the update-check preference (default true) is still on.
     */
    public final void loadAd() {
        if (this.loadedAd != null && (Boolean) AppPreferences.INSTANCE.getValue(AppPreferences.Keys.updateCheckKey(),
                Boolean.TRUE)) {
            Ad ad = this.loadedAd;
            NullChecks.checkNotNull(ad);
            // The returned task reports back on this activity: UpdateSuccessListener on success,
            // and on failure UpdateFailureAction with argument 4, wrapped in
            // UpdateFailureListener.
            PendingTask task = ad.requestUpdateInfo();
            NullChecks.checkExpression(task, StringCipher.decode("", ""));
            task.addSuccessListener(new UpdateSuccessListener(this));
            UpdateFailureAction failureAction = new UpdateFailureAction(this, 4);
            task.addFailureListener(new UpdateFailureListener(failureAction));
        }
    }

    /* The names the app's other screens call routeIntent by (same arguments and default mask). */

    public static boolean launch(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        // The mask is passed through unchanged, so callers of every alias choose their defaults
        // exactly as with routeIntent.
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean startFeature(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean openPage$default(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean navigate$default(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean startEdit(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean openFeature(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean openEditorWithDefaults(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean openEditor(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    public static boolean launchPage$default(MainActivity activity, String styleId, int type, int subType, int count,
            String origin, String label, int position, String source, String style, int mask) {
        return routeIntent(activity, styleId, type, subType, count, origin, label, position, source, style, mask);
    }

    /** The store page over the main screen closed: a purchase made there shows at once (the ad space goes or stays). */
    public final void onStoreClosed() {
        // Rechecks the purchase state, so a purchase made on the store page hides the ad container
        // as soon as that page closes.
        onObserveProState(BillingPreferences.checkPurchaseState());
    }

    /** The page of a bottom tab, if it is a page of this app's fragment type (else null). */
    public final androidx.fragment.app.d findFragmentByTab(MainBottomNavView.Tab tab) {
        Fragment fragment = getTabFragment(tab);
        // Returns null both before setupPager (no adapter) and when the page found is of another
        // fragment type.
        return fragment instanceof androidx.fragment.app.d ? (androidx.fragment.app.d) fragment : null;
    }

    /**
     * Opens a category of styles (a "what's new" item's action 11): routed as a request of type 11 with
     * the category as its style, the item as its sub-type and the category's name as its label. Mask
     * bit 8 leaves the position at 0.
     */
    public static boolean openCategory$default(MainActivity activity, String category, int itemId, String name,
            int position, String source, int mask) {
        // Mask 0x210 = 0x200 | 0x10, so style is always null and count always 0, while name,
        // position and source pass through. The category string goes in as styleId, so an empty
        // category opens nothing and returns false.
        return routeIntent(activity, category, 11, itemId, 0, null, name, (mask & 8) != 0 ? 0 : position, source,
                null, 0x210);
    }

    /** Shows the page of the tab (selectTab, under the name the home's sections call it by). */
    public final void switchTab(MainBottomNavView.Tab tab) {
        selectTab(tab);
    }

    /** The in-app update service the update dialog starts its flow with. */
    public UpdateManager updateManager = new UpdateManager();

    /** A page opened over the main screen (the effect list) closed: the request that opened it is done. */
    public final void onChildFragmentRemoved() {
        // Only the request extras are cleared; the pages and tabs are left as they are.
        clearExtras();
    }

    /** openStyle with its defaults: mask bit 8 leaves the index at 0, bit 16 the extra at null. */
    public static void launchPageWithExtra$default(MainActivity activity, boolean option, int type, String style,
            int index, String extra, int mask) {
        // Example: mask 8 with index 3 gives openStyle index 0 and keeps the extra; mask 16 keeps
        // the index and passes a null extra.
        activity.openStyle(option, type, style, (mask & 8) != 0 ? 0 : index, (mask & 16) != 0 ? null : extra);
    }

    /** Shows the in-app update dialog over the main screen (its flow runs through this screen's update service). */
    public final void showUpgradeDialog() {
        UpdateDialogFragment dialog = new UpdateDialogFragment();
        // The dialog's listener is built from this activity and the shared updateManager field, so
        // every dialog opened here uses the same update service.
        dialog.updateListener = new MainActivity$UpdateListener(this, updateManager);
        // showSafely is given this activity's support fragment manager to show the dialog.
        dialog.showSafely(getSupportFragmentManager());
    }

    /** The subscribe page over the main screen closed (with the update prompt enabled): the update dialog follows. */
    public final void onSubscribeClosed() {
        // The only step is showUpgradeDialog, so each close of the subscribe page opens a new
        // update dialog.
        showUpgradeDialog();
    }
}
