/*
 * Screen that shows avatar groups as tabs over a ViewPager2 and passes the chosen avatar on to the
 * gallery. onCreate runs two signature checks, either saves or logs flow state, binds views by
 * hand and then launches LoadAvatarsCoroutine. That coroutine starts CollectAvatarsCoroutine,
 * which feeds view-model lists to AvatarListCollector to build the TabPagerAdapter and pick the
 * first page. The public fields binding, adapter, currentPosition and the lazy values are state
 * shared with that collector and with the listeners, and binding must be set before any of them
 * run. Selecting a tab with a non-empty tag saves a flag for it on the IO dispatcher through
 * TabTagCoroutine.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

import unnamed.ActivityActionTask2;
import unnamed.ActivityExtraSupplier;
import unnamed.ActivityLazyProvider;
import unnamed.ActivityValueSupplier3;
import unnamed.AppCharsets;
import unnamed.AppHelpers;
import unnamed.AppPreferences;
import unnamed.ArityLambda;
import unnamed.AvatarGridFragment;
import unnamed.AvatarImage;
import unnamed.AvatarItem;
import unnamed.BaseActivity;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EditorMode;
import unnamed.ExtraValueSupplier;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.FrameTypeAdapter;
import unnamed.Function0;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.Logger2;
import unnamed.NotchHelper;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.SignatureValidator;
import unnamed.SignatureVerifier;
import unnamed.StoreAiAvatarBinding;
import unnamed.StringDecoder;
import unnamed.SubscribeProFragment;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class StoreAiAvatarActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = StringDecoder.decode("", "");
    /**
     * binding is assigned only in onCreate, after every required view has been found. Other
     * methods run checkNotNull on it, so using it earlier throws.
     */
    public StoreAiAvatarBinding binding;
    /**
     * adapter is replaced on each flow emission by AvatarListCollector and cleared in onDestroy.
     * The tab-selected listener checks it for null.
     */
    public TabPagerAdapter adapter;
    /**
     * currentPosition is written by the collector when it picks the start page and by
     * PageChangeListener on every scroll callback.
     */
    public int currentPosition;
    /**
     * Built lazily from the store, factory and extras producers set up in the constructor. It is
     * first resolved in CollectAvatarsCoroutine.
     */
    public final ViewModelLazy viewModel;

    /**
     * A single instance, so the collector can unregister and re-register the same callback on
     * every emission.
     */
    public final PageChangeListener pageChangeListener;

    /**
     * pendingName is copied into an intent extra by startGalleryWithExtras.
     */
    public final LazyValue<String> pendingName;

    /**
     * autoShowType is read as a Number in the collector's log line.
     */
    public final LazyValue<Integer> autoShowType;

    /**
     * selectedTag is read by the collector. A non-empty value selects the start tab by tag.
     */
    public final LazyValue<String> selectedTag;

    /**
     * defaultPosition is the start tab when the intent's avatar name matches no tab.
     */
    public final LazyValue<Integer> defaultPosition;

    public final LazyValue<Integer> lazyExtra;


    /**
     * The three producers are run only when viewModel.getValue is first called, so the activity's
     * ViewModelStore and default factory are not touched during construction.
     */
    public StoreAiAvatarActivity() {
        final class FactoryProducer extends ArityLambda implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StoreAiAvatarActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        final class StoreProducer extends ArityLambda implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StoreAiAvatarActivity.this.getViewModelStore();
            }
        }
        final class ExtrasProducer extends ArityLambda implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return StoreAiAvatarActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        viewModel = new ViewModelLazy<>(Reflection.a(AiAvatarViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());

        pageChangeListener = new PageChangeListener();
        pendingName = new LazyValue<>(new ActivityExtraSupplier(this, 14));
        autoShowType = new LazyValue<>(new ActivityActionTask2(this, 14));
        selectedTag = new LazyValue<>(new ActivityValueSupplier3(this, 12));
        defaultPosition = new LazyValue<>(new ExtraValueSupplier(this, 13));
        lazyExtra = new LazyValue<>(new ActivityLazyProvider(this, 12));
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    /**
     * While a SubscribeProFragment is added, the back press goes to it. Otherwise an empty back
     * stack goes to the app-exit handler and does not finish the activity directly, and a
     * non-empty back stack pops normally.
     */
    @Override
    public final void onBackPressed() {
        if (!PlatformHelper.isFragmentAdded(this, SubscribeProFragment.class)) {
            if (FragmentNavigator.getBackStackCount(this) == 0) {
                getMAppExitUtils().handleExit(this);
                String message = StringDecoder.decode("", "");
                Logger2.log(TAG, message);
                return;
            } else {
                super.onBackPressed();
                return;
            }
        }

        // If the lookup returns null, the back press is consumed and nothing happens.
        SubscribeProFragment fragment = (SubscribeProFragment) FragmentNavigator.findFragmentByClass(this, SubscribeProFragment.class);

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        // Clicks that arrive while the activity is finishing or destroyed are ignored, so binding
        // and fragment transactions are not used on a dying activity.
        if (this.isFinishing() || this.isDestroyed()) {
            return;
        }
        final int vId = v.getId();
        StoreAiAvatarBinding close = this.binding;
        Preconditions.checkNotNull(close);
        // The back button goes through onBackPressed, so the pro-fragment and exit handling apply
        // to it too.
        if (vId == close.backButton.getId()) {
            this.onBackPressed();
            return;
        }
        StoreAiAvatarBinding storeAiAvatarBinding = this.binding;
        Preconditions.checkNotNull(storeAiAvatarBinding);
        // The only other view that acts on a click is the lottie view. Clicks on any other view
        // return here.
        if (vId != ((CustomLottieAnimationView) storeAiAvatarBinding.lottieView).getId()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        FragmentNavigator.openFragment(FragmentNavigator.instance, this, bundle, false, false, 60);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Verify the app signature; a mismatch or any failure aborts
        long modulus;
        try {
            // Characters 444 to 474 of the signature string are taken. A shorter string makes
            // substring throw, which the catch turns into a failure.
            String signature = SignatureVerifier.getSignature(this).substring(444, 475);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            long currentTimeMillis = System.currentTimeMillis();
            // modulus is declared outside the try so that the second check can reuse it.
            modulus = 2;
            // On an even millisecond only a random prefix of the bytes is compared, one by one. On
            // an odd millisecond the two whole arrays are compared with Arrays.equals.
            if (currentTimeMillis % modulus == 0L) {
                // nextInt(0, n) returns a value from 0 to n-1, and the loop checks indices 0
                // through checkLength inclusive. Example: checkLength 3 compares four bytes.
                int checkLength = SignatureVerifier.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        // result becomes 0x8000000 only when every checked byte matched. XOR with
                        // 0x8000000 then gives 0 and the check passes.
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        // Any mismatch sets result to 16, whose XOR with 0x8000000 is non-zero, so
                        // the check fails. An index past either array throws instead, and the
                        // catch treats that as a failure too.
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }
        try {
            // This second check works like the first but uses SignatureValidator and characters
            // 2305 to 2335.
            String signature = SignatureValidator.getSignature(this).substring(2305, 2336);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // currentTimeMillis is read again, so the two checks can pick different comparison
            // modes.
            if (System.currentTimeMillis() % modulus == 0L) {
                int checkLength = SignatureValidator.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    SignatureValidator.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                SignatureValidator.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureValidator.fail();
            throw null;
        }

        int currCount = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
        int aiAvatarIdx = EditorMode.AI_AVATAR.ordinal();
        // An ordinal is never below 0, so a result of -1 always takes the event branch. Only a
        // stored value above the AI_AVATAR ordinal launches DelayCoroutine on the helper's
        // dispatcher.
        if (currCount > aiAvatarIdx) {
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), AppHelpers.dispatcher(), new DelayCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(this, EditorMode.AI_AVATAR);
        }

        // Views are bound by hand. Each required id is looked up in turn, and missingId always
        // holds the id being checked, so the final exception names the first view that is absent.
        View view = getLayoutInflater().inflate(R.layout.eu, null, false);
        int missingId = R.id.co;
        // The views with ids co, acg and adm are checked for presence but are not kept in the
        // binding.
        if ((AppBarLayout) AppHelpers.findChildViewById(R.id.co, view) != null) {
            missingId = R.id.eb;
            CustomLottieAnimationView lottieAnimationView = (CustomLottieAnimationView) AppHelpers.findChildViewById(R.id.eb, view);
            if (lottieAnimationView != null) {
                missingId = R.id.ec;
                AppCompatImageView backImageView = (AppCompatImageView) AppHelpers.findChildViewById(R.id.ec, view);
                if (backImageView != null) {
                    missingId = R.id.qc;
                    FrameLayout frameLayout1 = (FrameLayout) AppHelpers.findChildViewById(R.id.qc, view);
                    if (frameLayout1 != null) {
                        missingId = R.id.qg;
                        FrameLayout frameLayout2 = (FrameLayout) AppHelpers.findChildViewById(R.id.qg, view);
                        if (frameLayout2 != null) {
                            missingId = R.id.yk;
                            CoordinatorLayout coordinator = (CoordinatorLayout) AppHelpers.findChildViewById(R.id.yk, view);
                            if (coordinator != null) {
                                missingId = R.id.aam;
                                TabLayout tabs = (TabLayout) AppHelpers.findChildViewById(R.id.aam, view);
                                if (tabs != null) {
                                    missingId = R.id.acg;
                                    if ((ConstraintLayout) AppHelpers.findChildViewById(R.id.acg, view) != null) {
                                        missingId = R.id.adm;
                                        if ((AppCompatTextView) AppHelpers.findChildViewById(R.id.adm, view) != null) {
                                            missingId = R.id.ak8;
                                            ViewPager2 pager = (ViewPager2) AppHelpers.findChildViewById(R.id.ak8, view);
                                            if (pager != null) {
                                                // The inflated root is cast to FrameLayout, so the
                                                // layout's root element must be a FrameLayout.
                                                FrameLayout root = (FrameLayout) view;
                                                this.binding = new StoreAiAvatarBinding(root, lottieAnimationView, backImageView,
                                                        frameLayout1, frameLayout2, coordinator, tabs, pager);
                                                setContentView(root);

                                                //启动数据加载
                                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new LoadAvatarsCoroutine(null), 3);

                                                StoreAiAvatarBinding storeAiAvatarBinding = this.binding;
                                                Preconditions.checkNotNull(storeAiAvatarBinding);
                                                BillingPreferences.INSTANCE.getClass();
                                                // The lottie view is shown only to users who have
                                                // not purchased and only when the pro celebration is
                                                // enabled. onObserveProState can hide it later.
                                                boolean showLottie = !BillingPreferences.checkPurchaseState() && BillingPreferences.isProCelebrateEnabled();
                                                CustomLottieAnimationView lottieView = (CustomLottieAnimationView) storeAiAvatarBinding.lottieView;
                                                ViewUtils.setVisible(lottieView, showLottie);
                                                // Both views send their clicks to onClick, which
                                                // tells them apart by view id.
                                                ViewUtils.setClickListeners(this, storeAiAvatarBinding.backButton, lottieView);
                                                StoreAiAvatarBinding binding = this.binding;
                                                Preconditions.checkNotNull(binding);
                                                TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                                                    @Override
                                                    public final void onTabSelected(TabLayout.Tab tab) {
                                                        final AppCompatTextView titleView;
                                                        View view;
                                                        // Tabs without a custom view leave titleView and
                                                        // indicatorView null, and every later use checks for
                                                        // that.
                                                        if (tab != null && (view = tab.getCustomView()) != null) {
                                                            titleView = (AppCompatTextView) view.findViewById(R.id.aan);
                                                        } else {
                                                            titleView = null;
                                                        }

                                                        View indicatorView;
                                                        if (tab != null && (view = tab.getCustomView()) != null) {
                                                            indicatorView = view.findViewById(R.id.m_);
                                                        } else {
                                                            indicatorView = null;
                                                        }
                                                        StoreAiAvatarActivity activity = StoreAiAvatarActivity.this;
                                                        if (titleView != null) {
                                                            // A selected tab gets color tw at 15sp in bold.
                                                            // onTabUnselected restores color u3 at 14sp in the
                                                            // normal typeface.
                                                            titleView.setTextColor(activity.getResources().getColor(R.color.tw));
                                                        }

                                                        if (titleView != null) {
                                                            titleView.setTextSize(15.0f);
                                                        }

                                                        if (titleView != null) {
                                                            titleView.setTypeface(Typeface.DEFAULT_BOLD);
                                                        }
                                                        if (tab != null) {
                                                            int position = tab.getPosition();
                                                            TabPagerAdapter tabPagerAdapter = activity.adapter;
                                                            final AvatarImage item;
                                                            // The tab position indexes adapter.items, the same
                                                            // list the mediator built the tabs from, so the two
                                                            // stay aligned.
                                                            if (tabPagerAdapter != null && tabPagerAdapter.items != null) {
                                                                item = (AvatarImage) tabPagerAdapter.items.get(position);
                                                            } else {
                                                                item = null;
                                                            }
                                                            //将选择项tag数据缓存起来
                                                            if (item == null || item.tag == null) {
                                                                return;
                                                            }
                                                            String tag = item.tag;
                                                            Preconditions.checkNotNull(tag);
                                                            // Only a non-empty tag starts the save and hides the
                                                            // tab's indicator.
                                                            if (tag.length() > 0) {
                                                                // The indicator is hidden at once and does not wait
                                                                // for the flag save, which runs in the lifecycle
                                                                // scope.
                                                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, new TabTagCoroutine(item, null), 3);
                                                                ViewUtils.setVisible(indicatorView, false);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public final void onTabUnselected(TabLayout.Tab tab) {
                                                        // The default style is restored only on the tab's
                                                        // title view. The indicator hidden on selection
                                                        // stays hidden.
                                                        if (tab != null) {
                                                            View view = tab.getCustomView();
                                                            if (view != null) {
                                                                AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.aan);
                                                                if (appCompatTextView != null) {
                                                                    appCompatTextView.setTextColor(StoreAiAvatarActivity.this.getResources().getColor(R.color.u3));
                                                                }
                                                                if (appCompatTextView != null) {
                                                                    appCompatTextView.setTextSize(14.0f);
                                                                }
                                                                if (appCompatTextView != null) {
                                                                    appCompatTextView.setTypeface(Typeface.DEFAULT);
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // Reselecting a tab does nothing, so no second save
                                                    // is launched.
                                                    @Override
                                                    public final void onTabReselected(TabLayout.Tab tab) {
                                                    }
                                                };
                                                TabLayout tabLayout = (TabLayout) binding.tabLayout;
                                                tabLayout.addOnTabSelectedListener(tabSelectedListener);
                                                return;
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
        // getResourceName turns the first missing id into its resource name for the exception
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    /**
     * Coroutine body that keeps the scope it was started in and, when run, launches
     * CollectAvatarsCoroutine as a child of that scope.
     */
    @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity$onCreate$2", f = "StoreAiAvatarActivity.kt", l = {}, m = "invokeSuspend")
    private final class LoadAvatarsCoroutine extends SuspendLambda implements BinaryFunction {
        public Object scope;

        public LoadAvatarsCoroutine(Continuation<? super LoadAvatarsCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Object apply(Object scopeObj, Object continuationObj) {
            final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeObj;
            return ((LoadAvatarsCoroutine) q((Continuation) continuationObj, scope)).s(Unit.INSTANCE);
        }

        @Override
        public final Continuation q(Continuation continuation, Object scope) {
            LoadAvatarsCoroutine eventChannelCoroutineScopeAvatarsCoroutine = new LoadAvatarsCoroutine(continuation);
            // The scope is saved on the new instance because s needs it to launch the child
            // coroutine.
            eventChannelCoroutineScopeAvatarsCoroutine.scope = scope;
            return eventChannelCoroutineScopeAvatarsCoroutine;
        }

        @Override
        public final Object s(Object obj) {
            final CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // s returns Unit at once and does not wait for the child collection.
            CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) scope, null, new CollectAvatarsCoroutine(StoreAiAvatarActivity.this, null), 3);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The adapter reference is dropped so the destroyed activity no longer holds the page
        // list. Only the listener's null check guards later reads.
        this.adapter = null;
    }

    @Override
    public final void onObserveProState(boolean isPro) {
        // The lottie view is only ever hidden here. A change back to non-pro does not show it
        // again.
        if (isPro) {
            StoreAiAvatarBinding storeAiAvatarBinding = this.binding;
            Preconditions.checkNotNull(storeAiAvatarBinding);
            CustomLottieAnimationView lottieView = (CustomLottieAnimationView) storeAiAvatarBinding.lottieView;
            ViewUtils.setVisible(lottieView, false);
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo info) {
        StoreAiAvatarBinding storeAiAvatarBinding = this.binding;
        Preconditions.checkNotNull(storeAiAvatarBinding);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) storeAiAvatarBinding.coordinator;
        // The top padding from the notch info goes on the coordinator so the content sits below
        // the cutout.
        ViewOffsetUtils.applyTopPadding(coordinatorLayout, info);
    }

    /**
     * Returns without doing anything when aiAvatar is null or empty. Otherwise the values are
     * first written into this activity's own intent, and some of them are then copied from it into
     * the gallery intent. Because of that, they also stay on this activity's intent.
     */
    public final void startGalleryWithExtras(String aiAvatar, int avatarType, int avatarIds, int from, String editorType, int editorMode) {
        if (TextUtils.isEmpty(aiAvatar)) {
            return;
        }
        getIntent().putExtra(StringDecoder.decode("", ""), aiAvatar);
        getIntent().putExtra(StringDecoder.decode("", ""), avatarType);
        // One extra is removed from the activity's intent before the remaining values are written.
        getIntent().removeExtra(StringDecoder.decode("", ""));
        getIntent().putExtra(StringDecoder.decode("", ""), avatarIds);
        getIntent().putExtra(StringDecoder.decode("", ""), from);
        getIntent().putExtra(StringDecoder.decode("", ""), editorType);
        getIntent().putExtra(StringDecoder.decode("", ""), editorMode);
        getIntent().putExtra(StringDecoder.decode("", ""), (String) pendingName.getValue());
        Intent galleryIntent = new Intent();
        galleryIntent.setClass(this, GalleryActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP means that when GalleryActivity is already in the task, the
        // activities above it are cleared and that instance receives the intent.
        galleryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String key1 = StringDecoder.decode("", "");
        FrameTypeAdapter.copyExtra("", "", getIntent(), galleryIntent, key1);
        // Integer extras missing from the activity's intent arrive in the gallery intent as 0. The
        // one read on the line below with default -1 arrives as -1.
        galleryIntent.putExtra(StringDecoder.decode("", ""), getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        galleryIntent.putExtra(StringDecoder.decode("", ""), getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        galleryIntent.putExtra(StringDecoder.decode("", ""), getIntent().getIntExtra(StringDecoder.decode("", ""), 0));
        String key2 = StringDecoder.decode("", "");
        FrameTypeAdapter.copyExtra("", "", getIntent(), galleryIntent, key2);
        galleryIntent.putExtra(StringDecoder.decode("", ""), getIntent().getIntExtra(StringDecoder.decode("", ""), -1));
        galleryIntent.putExtra(StringDecoder.decode("", ""), false);
        String key3 = StringDecoder.decode("", "");
        FrameTypeAdapter.copyExtra("", "", getIntent(), galleryIntent, key3);
        this.startActivity(galleryIntent);
        // The custom enter and exit animations replace the default transition for this start.
        this.overridePendingTransition(R.anim.au, R.anim.q);
    }


    /**
     * onPageScrolled fires repeatedly during drags and settling. Its position is the first visible
     * page, so during a swipe currentPosition can briefly hold the page before the target.
     */
    public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
        }
    }

    /**
     * Pager adapter over the list it is given. It keeps that list by reference, so the adapter and
     * the tab listener read the same list.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {
        public final ArrayList<AvatarImage> items;

        public TabPagerAdapter(FragmentActivity fragmentActivity, ArrayList<AvatarImage> tabList) {
            super(fragmentActivity);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            this.items = tabList;
        }

        @Override
        public final Fragment createFragment(int position) {
            // Each fragment gets its own copy of its tab's avatars and its page position. Changing
            // the fragment's list does not touch the tab's list.
            final AvatarImage avatarImage = (AvatarImage) this.items.get(position);
            AvatarGridFragment.Companion companion = AvatarGridFragment.Companion;
            ArrayList<AvatarItem> avatars = new ArrayList<>(avatarImage.avatars);
            companion.getClass();
            AvatarGridFragment fragment = new AvatarGridFragment();
            fragment.items = avatars;
            fragment.position = position;
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // The page count equals the tab count because the mediator builds its tabs from the
            // same list.
            return this.items.size();
        }
    }
}
