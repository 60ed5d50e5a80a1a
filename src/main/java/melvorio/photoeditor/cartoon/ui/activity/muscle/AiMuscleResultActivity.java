/*
 * Shows a muscle-edit result image and lets the user share it, go back or home, or open the pro
 * page to remove the watermark. onCreate looks up each required child view by id, builds the
 * binding from them, then reads the image path from the intent and sets up the promo banner,
 * watermark controls, cached bitmap, background jobs and share list. Taps reach onClick, which
 * dispatches by view id, and share-list taps reach onItemClick, which dispatches by holder type.
 * onObserveProState hides the watermark controls once the user is pro, and launches ProUnlockedJob
 * only after a trip to the pro page started here. Every handler reads binding, so binding must be
 * set in onCreate before any of them run.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

import unnamed.ResultPreviewFragment;
import unnamed.ActivityAdapterProvider;
import unnamed.ActivityCompletionHandler;
import unnamed.ActivityLazyProvider;
import unnamed.AiMuscleResultBinding;
import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.AppConfig;
import unnamed.AvatarRouter;
import unnamed.BannerTextJob;
import unnamed.BitmapLoader;
import unnamed.ClassUtils;
import unnamed.ConfigUtils;
import unnamed.Consumer;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtils;
import unnamed.DialogLauncher;
import unnamed.DispatcherHolder;
import unnamed.EditorMode;
import unnamed.ErrorReporter;
import unnamed.UserFlowPreferences;
import unnamed.FrameTypeAdapter;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.ItemClickListener;
import unnamed.LambdaBase;
import unnamed.LayoutRunnable;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerKt;
import unnamed.MuscleResultHost;
import unnamed.MuscleResultInitJob;
import unnamed.ProUnlockedJob;
import unnamed.RecyclerViewUtils;
import unnamed.PromInfo;
import unnamed.Reflection;
import unnamed.SampleImageJob;
import unnamed.StringDecoder;
import unnamed.ViewFinder;
import unnamed.ViewModelBinder;
import unnamed.ViewUtils;

/**
 * Acts as the item-click listener for the share RecyclerView and as the click listener for the
 * five buttons registered at the end of onCreate.
 */
public final class AiMuscleResultActivity extends MuscleResultHost implements RecyclerViewUtils.OnItemClickListener, View.OnClickListener {
    /**
     * Returned by getTAG and also placed in the preview fragment's arguments when the share button
     * is tapped.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * Set to true only when a watermark button opens the pro page. onObserveProState reads it and
     * clears it, so the unlock job runs at most once per visit.
     */
    public boolean openedProPage;
    /**
     * Filled in onCreate from BitmapLoader's memory cache, keyed by imagePath; nothing here reads
     * the file from disk.
     */
    public Bitmap resultBitmap;
    /**
     * Stays null until onCreate has found every required view. Each later access checks it and
     * throws an uninitialized-property exception if it is still null.
     */
    public AiMuscleResultBinding binding;
    /**
     * Resolves ImageResultViewModel on first use, from this activity's store, default factory and
     * creation extras, which the three local producer classes below supply.
     */
    public final ViewModelLazy viewModelLazy;
    public String imagePath;
    /**
     * Starts empty. Every share-list action passes it on, and onObserveProState does not launch
     * the unlock job while it is empty.
     */
    public String shareUrl;
    /**
     * The share-list adapter, created on its first getValue call, when onCreate sets it on the
     * RecyclerView.
     */
    public final LazyValue shareAdapter;

    /**
     * Only builds the lazy holders and default field values. Views, intent and view model are not
     * touched until onCreate or first use.
     */
    public AiMuscleResultActivity() {
        // Supplies the activity's default ViewModel factory when viewModelLazy first resolves.
        final class FactoryProducer extends LambdaBase implements Function0 {
            public FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleResultActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // Supplies the activity's ViewModelStore, so the view model lives as long as that store.
        final class StoreProducer extends LambdaBase implements Function0 {
            public StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleResultActivity.this.getViewModelStore();
            }
        }
        // Supplies the default creation extras that go with the factory above.
        final class ExtrasProducer extends LambdaBase implements Function0 {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AiMuscleResultActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // The arguments follow ViewModelLazy's order: class, then store producer, factory producer
        // and extras producer.
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImageResultViewModel.class), new StoreProducer(), factoryProducer, new ExtrasProducer());
        new LazyValue<>(new ActivityLazyProvider(this, 5));
        // Both strings start as empty rather than null, so emptiness checks work before real
        // values arrive. imagePath is replaced in onCreate by the intent extra, which can be null.
        this.imagePath = "";
        this.shareUrl = "";
        this.shareAdapter = new LazyValue<>(new ActivityAdapterProvider(this, 5));
    }

    @Override
    public final void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position, View itemView) {
        StringDecoder.decode("", "");
        // The cast relies on the adapter set in onCreate, the AvatarRouter from shareAdapter,
        // producing AvatarRouter.ItemHolder instances.
        int type = ((AvatarRouter.ItemHolder) viewHolder).type;
        if (type != 0) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        Analytics2.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                        ErrorReporter.shareToApp(this, StringDecoder.decode("", ""), this.shareUrl, StringDecoder.decode("", ""));
                    }
                } else {
                    Analytics2.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                    ErrorReporter.shareToApp(this, StringDecoder.decode("", ""), this.shareUrl, StringDecoder.decode("", ""));
                }
            } else {
                Analytics2.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
                ErrorReporter.shareLink(this, this.shareUrl, StringDecoder.decode("", ""));
            }
        } else {
            Analytics2.logEvent(this, AnalyticsEvent.RESULT_SHARE, StringDecoder.decode("", ""));
            ErrorReporter.copyLink(this, this.shareUrl, StringDecoder.decode("", ""));
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        if (!ClassUtils.isFragmentAdded(this, ResultPreviewFragment.class)) {
            super.onBackPressed();
            return;
        }
        // The lookup can still return null, so the fragment is only called when it is actually
        // found.
        ResultPreviewFragment previewFragment = (ResultPreviewFragment) DialogLauncher.findFragment(this, ResultPreviewFragment.class);
        if (previewFragment != null) {
            previewFragment.handleBackPressed();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        int id = view.getId();
        AiMuscleResultBinding aiMuscleResultBinding = this.binding;
        if (aiMuscleResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == aiMuscleResultBinding.ivBack.getId()) {
            finish();
        } else {
            AiMuscleResultBinding aiMuscleResultBinding2 = this.binding;
            if (aiMuscleResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (id == aiMuscleResultBinding2.ivHome.getId()) {
                // Home launches the cache-clear coroutine on the IO dispatcher, with an exception
                // handler, inside this activity's lifecycleScope. It then returns to the main
                // activity without waiting for the deletion.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), CoroutineContext.Element.DefaultImpls.plus(ViewFinder.exceptionHandler(), DispatcherHolder.ioDispatcher), new ClearMuscleCacheAction(2, null), 2);
                return2MainActivity();
                return;
            }
            AiMuscleResultBinding aiMuscleResultBinding3 = this.binding;
            if (aiMuscleResultBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (id == aiMuscleResultBinding3.linearLayoutShare.getId()) {
                // The preview arguments are the image path, TAG, and a flag that is true when the
                // purchase check fails, meaning the user is not pro.
                Bundle arguments = new Bundle();
                arguments.putString(StringDecoder.decode("", ""), this.imagePath);
                arguments.putString(StringDecoder.decode("", ""), TAG);
                String key = StringDecoder.decode("", "");
                ConfigUtils.INSTANCE.getClass();
                arguments.putBoolean(key, !ConfigUtils.checkPurchaseState());
                try {
                    // Skips a second preview fragment if one is already added, for example after a
                    // double tap.
                    if (!ClassUtils.isFragmentAdded(this, ResultPreviewFragment.class)) {
                        Fragment previewFragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), ResultPreviewFragment.class.getName());
                        Intrinsics.checkNotNullExpressionValue(previewFragment, StringDecoder.decode("", ""));
                        previewFragment.setArguments(arguments);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        fragmentManager.getClass();
                        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // The same enter and exit animations are used for popping, so closing the
                        // preview mirrors opening it.
                        transaction.setCustomAnimations(R.anim.au, R.anim.av, R.anim.au, R.anim.av);
                        // Adds the preview into R.id.qd, the container bound as fragmentContainer,
                        // and tags it with its class name.
                        transaction.add(R.id.qd, previewFragment, ResultPreviewFragment.class.getName());
                        // Putting the preview on the back stack lets a back press pop it.
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AiMuscleResultBinding aiMuscleResultBinding4 = this.binding;
                if (aiMuscleResultBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // Both watermark views fall through to open the pro page. Any other id has already
                // returned here.
                if (id != aiMuscleResultBinding4.ivRemoveWatermark.getId()) {
                    AiMuscleResultBinding aiMuscleResultBinding5 = this.binding;
                    if (aiMuscleResultBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (id != aiMuscleResultBinding5.linearLayoutRemoveWaterMieBottom.getId()) {
                        return;
                    }
                }
                // Records the trip to the pro page so onObserveProState can tell that a later pro
                // unlock came from this screen.
                this.openedProPage = true;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                DialogLauncher.showLocaleFragment(DialogLauncher.instance, this, bundle);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; this root becomes the content view once every lookup succeeds.
        View rootView = getLayoutInflater().inflate(R.layout.ai, null, false);
        // Always holds the id currently being looked up, so the exception at the end names the
        // first view that was absent.
        int missingId = R.id.ec;
        AppCompatImageView backView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ec, rootView);
        if (backView != null) {
            missingId = R.id.fu;
            AppCompatImageView homeView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.fu, rootView);
            if (homeView != null) {
                missingId = R.id.go;
                LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.go, rootView);
                if (bottomLayout != null) {
                    missingId = R.id.jg;
                    ConstraintLayout resultLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.jg, rootView);
                    if (resultLayout != null) {
                        missingId = R.id.qd;
                        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.qd, rootView);
                        if (fragmentContainer != null) {
                            missingId = R.id.qg;
                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(R.id.qg, rootView);
                            if (frameLayout != null) {
                                missingId = R.id.sm;
                                ShapeableImageView resultImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.sm, rootView);
                                if (resultImage != null) {
                                    missingId = R.id.yl;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.yl, rootView);
                                    if (linearLayout != null) {
                                        missingId = R.id.a7_;
                                        ShapeableImageView watermarkImage = (ShapeableImageView) ViewFinder.findChildViewById(R.id.a7_, rootView);
                                        if (watermarkImage != null) {
                                            missingId = R.id.a7a;
                                            // R.id.a7a, R.id.a7b and R.id.ahj are only checked for
                                            // presence and are not stored in the binding.
                                            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.a7a, rootView) != null) {
                                                missingId = R.id.a7b;
                                                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.a7b, rootView) != null) {
                                                    missingId = R.id.a9q;
                                                    RecyclerView shareList = (RecyclerView) ViewFinder.findChildViewById(R.id.a9q, rootView);
                                                    if (shareList != null) {
                                                        missingId = R.id.acx;
                                                        View topView = ViewFinder.findChildViewById(R.id.acx, rootView);
                                                        if (topView != null) {
                                                            missingId = R.id.ahc;
                                                            AppCompatTextView bannerView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ahc, rootView);
                                                            if (bannerView != null) {
                                                                missingId = R.id.ahd;
                                                                AppCompatImageView sampleView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ahd, rootView);
                                                                if (sampleView != null) {
                                                                    missingId = R.id.ahj;
                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.ahj, rootView) != null) {
                                                                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                        // The argument order must match the binding's
                                                                        // constructor, because several arguments share a
                                                                        // view type.
                                                                        this.binding = new AiMuscleResultBinding(constraintLayout, backView, homeView, bottomLayout, resultLayout, fragmentContainer, frameLayout, resultImage, linearLayout, watermarkImage, shareList, topView, bannerView, sampleView);
                                                                        setContentView(constraintLayout);
                                                                        // When the stored flow value is past MUSCLE_RESULT's
                                                                        // ordinal, DelayedStartAction is launched; otherwise
                                                                        // this step is logged. Example: a stored value of -1
                                                                        // is never greater than an ordinal, which is always
                                                                        // 0 or more, so the step is logged.
                                                                        int flowState = UserFlowPreferences.INSTANCE.getSettingIntOrMinusOne();
                                                                        EditorMode editorMode = EditorMode.MUSCLE_RESULT;
                                                                        if (flowState > editorMode.ordinal()) {
                                                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), ViewFinder.exceptionHandler(), new DelayedStartAction(2, null), 2);
                                                                        } else {
                                                                            Analytics2.logFlowStep(this, editorMode);
                                                                        }
                                                                        // A null or empty path finishes the activity.
                                                                        // finish() does not return from this method, so the
                                                                        // share list and click listeners further down are
                                                                        // still set up.
                                                                        String stringExtra = getIntent().getStringExtra(StringDecoder.decode("", ""));
                                                                        this.imagePath = stringExtra;
                                                                        if (stringExtra == null || stringExtra.length() == 0) {
                                                                            finish();
                                                                        } else {
                                                                            // The promo setup runs only when PromInfo has been
                                                                            // loaded and load() returns a config. An empty
                                                                            // watermark label hides the sample image; otherwise
                                                                            // SampleImageJob runs on IO.
                                                                            if (PromInfo.loaded) {
                                                                                PromInfo appConfigOrNull = PromInfo.Companion.load();
                                                                                if (appConfigOrNull != null) {
                                                                                    if (TextUtils.isEmpty(appConfigOrNull.resultRemoveAdsWatermarkLabel)) {
                                                                                        AiMuscleResultBinding aiMuscleResultBinding2 = this.binding;
                                                                                        if (aiMuscleResultBinding2 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                            throw null;
                                                                                        }
                                                                                        ViewUtils.setVisible(aiMuscleResultBinding2.ivSample, false);
                                                                                    } else {
                                                                                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new SampleImageJob(appConfigOrNull, this, null), 2);
                                                                                    }
                                                                                    AiMuscleResultBinding aiMuscleResultBinding3 = this.binding;
                                                                                    if (aiMuscleResultBinding3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                        throw null;
                                                                                    }
                                                                                    TextView textView = aiMuscleResultBinding3.tvBanner;
                                                                                    // Color.parseColor throws IllegalArgumentException
                                                                                    // if mainTextColor is not a color string it can
                                                                                    // parse.
                                                                                    textView.setTextColor(Color.parseColor(appConfigOrNull.mainTextColor));
                                                                                    // The banner text is an optional prefix, used only
                                                                                    // for right-to-left layouts, followed by
                                                                                    // resultRemoveAdsWatermarkBg. BannerTextJob then
                                                                                    // handles it off the main thread.
                                                                                    String bannerTxt = FrameTypeAdapter.newBuilder(DensityUtils.isRtl(this) ? StringDecoder.decode("", "") : "").append(appConfigOrNull.resultRemoveAdsWatermarkBg).toString();
                                                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new BannerTextJob(appConfigOrNull, bannerTxt, this, null), 2);
                                                                                }
                                                                            }
                                                                            AiMuscleResultBinding aiMuscleResultBinding4 = this.binding;
                                                                            if (aiMuscleResultBinding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            ConfigUtils.INSTANCE.getClass();
                                                                            // The two watermark controls are visible only while
                                                                            // the purchase check is false. onObserveProState
                                                                            // hides them later if the user becomes pro.
                                                                            boolean z = !ConfigUtils.checkPurchaseState();
                                                                            ViewUtils.setVisible(aiMuscleResultBinding4.ivRemoveWatermark, z);
                                                                            AiMuscleResultBinding aiMuscleResultBinding5 = this.binding;
                                                                            if (aiMuscleResultBinding5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            boolean z2 = !ConfigUtils.checkPurchaseState();
                                                                            ViewUtils.setVisible(aiMuscleResultBinding5.linearLayoutRemoveWaterMieBottom, z2);
                                                                            // When clearSubscription returns true, the banner is
                                                                            // overwritten with the fixed string resource
                                                                            // 2131886689, even if the promo setup above
                                                                            // configured it.
                                                                            if (ConfigUtils.clearSubscription()) {
                                                                                AiMuscleResultBinding aiMuscleResultBinding6 = this.binding;
                                                                                if (aiMuscleResultBinding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                    throw null;
                                                                                }
                                                                                TextView textView2 = aiMuscleResultBinding6.tvBanner;
                                                                                String string = getString(2131886689);
                                                                                textView2.setText(string);
                                                                            }
                                                                            BitmapLoader bitmapLoader = BitmapLoader.instance;
                                                                            String str = this.imagePath;
                                                                            bitmapLoader.getClass();
                                                                            // Only the memory cache is read here. The bitmap
                                                                            // comes from the entry stored under imagePath.
                                                                            this.resultBitmap = BitmapLoader.getBitmapFromMemCache(str);
                                                                            AiMuscleResultBinding aiMuscleResultBinding7 = this.binding;
                                                                            if (aiMuscleResultBinding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            // post defers this work to a later turn of the main
                                                                            // thread's message queue, after the view has been
                                                                            // attached and laid out.
                                                                            aiMuscleResultBinding7.ivResult.post(new LayoutRunnable(this, 2));
                                                                            AiMuscleResultBinding aiMuscleResultBinding8 = this.binding;
                                                                            if (aiMuscleResultBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                                throw null;
                                                                            }
                                                                            aiMuscleResultBinding8.linearLayoutShare.post(new Consumer(this, 0));
                                                                            // Further setup runs as MuscleResultInitJob on the
                                                                            // IO dispatcher, tied to this activity's lifecycle.
                                                                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new MuscleResultInitJob(this, null), 2);
                                                                        }
                                                                        AiMuscleResultBinding aiMuscleResultBinding9 = this.binding;
                                                                        if (aiMuscleResultBinding9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                            throw null;
                                                                        }
                                                                        RecyclerView recyclerView = aiMuscleResultBinding9.recyclerView;
                                                                        // 0 is LinearLayoutManager.HORIZONTAL, and the list
                                                                        // is not reversed.
                                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                                        recyclerView.setLayoutManager(linearLayoutManager);
                                                                        AiMuscleResultBinding aiMuscleResultBinding10 = this.binding;
                                                                        if (aiMuscleResultBinding10 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                            throw null;
                                                                        }
                                                                        RecyclerView recyclerView2 = aiMuscleResultBinding10.recyclerView;
                                                                        // Registers this activity as the list's item-click
                                                                        // listener, which is how taps reach onItemClick.
                                                                        RecyclerViewUtils.attach(recyclerView2).itemClickListener = this;
                                                                        AiMuscleResultBinding aiMuscleResultBinding11 = this.binding;
                                                                        if (aiMuscleResultBinding11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                            throw null;
                                                                        }
                                                                        // The first getValue creates the AvatarRouter
                                                                        // adapter, whose holder types onItemClick reads.
                                                                        aiMuscleResultBinding11.recyclerView.setAdapter((AvatarRouter) this.shareAdapter.getValue());
                                                                        AiMuscleResultBinding aiMuscleResultBinding12 = this.binding;
                                                                        if (aiMuscleResultBinding12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                                                            throw null;
                                                                        }
                                                                        LinearLayout linearLayoutRemoveWaterMieBottom = aiMuscleResultBinding12.linearLayoutRemoveWaterMieBottom;
                                                                        // All five views route to onClick, which tells them
                                                                        // apart by id.
                                                                        ViewUtils.setOnClickListeners(this, aiMuscleResultBinding12.ivBack, aiMuscleResultBinding12.ivHome, aiMuscleResultBinding12.linearLayoutShare, aiMuscleResultBinding12.ivRemoveWatermark, linearLayoutRemoveWaterMieBottom);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null; the message gives the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onObserveProState(boolean isPro) {
        super.onObserveProState(isPro);
        if (isPro) {
            AiMuscleResultBinding aiMuscleResultBinding = this.binding;
            if (aiMuscleResultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(aiMuscleResultBinding.ivRemoveWatermark, false);
            AiMuscleResultBinding aiMuscleResultBinding2 = this.binding;
            if (aiMuscleResultBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(aiMuscleResultBinding2.linearLayoutRemoveWaterMieBottom, false);
            ConfigUtils.INSTANCE.getClass();
            if (ConfigUtils.checkPurchaseState() && this.openedProPage) {
                // The flag is cleared before launching, so repeated pro notifications do not start
                // the job again.
                this.openedProPage = false;
                if (!TextUtils.isEmpty(this.shareUrl)) {
                    // The completion handler runs when ProUnlockedJob finishes, whether it
                    // completes or fails.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), DispatcherHolder.ioDispatcher, new ProUnlockedJob(this, null), 2).invokeOnCompletion(new ActivityCompletionHandler(this, 0));
                }
            }
        }
    }

    @Override
    public final void onResult(unnamed.NotchHelper.NotchInfo result) {
        super.onResult(result);
        AiMuscleResultBinding aiMuscleResultBinding = this.binding;
        if (aiMuscleResultBinding != null) {
            ViewModelBinder.applyTopMargin(aiMuscleResultBinding.topSpace, result);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }
}
