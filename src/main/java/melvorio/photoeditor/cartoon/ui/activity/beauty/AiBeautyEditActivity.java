package melvorio.photoeditor.cartoon.ui.activity.beauty;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import unnamed.ActivityActionTask2;
import unnamed.ActivityCallback;
import unnamed.ActivityExtrasSupplier;
import unnamed.ActivityValueSupplier3;
import unnamed.AppPreferences;
import unnamed.ArityLambda;
import unnamed.HiltBaseActivity3;
import unnamed.BeautyEditViewModel;
import unnamed.BitmapCache;
import unnamed.BillingPreferences;
import unnamed.ClipOutlineProvider;
import unnamed.CoroutineLauncher;
import unnamed.DefaultJsonConfig;
import unnamed.EditorMode;
import unnamed.EventCallback;
import unnamed.ExtraValueSupplier;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.KClassLookup;
import unnamed.ImageTouchListener;
import unnamed.LayoutAction;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.NotchHelper;
import unnamed.PermissionRequester;
import unnamed.PreviewBitmapCache;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ViewActionRunnable;
import unnamed.ViewFinder;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;
import unnamed.Function0Alias;

public final class AiBeautyEditActivity extends HiltBaseActivity3 implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode("", "");
    
    public final LazyValue sourceImagePath = new LazyValue<>(new ActivityValueSupplier3(this, 1));
    public final LazyValue resultImagePath = new LazyValue<>(new ExtraValueSupplier(this, 1));
    public final LazyValue modeKey = new LazyValue<>(new ActivityActionTask2(this, 0));
    
    public BeautyEditViewModel binding;
    public final ViewModelLazy eventViewModel;
    public PreviewBitmapCache helper;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    public boolean adShown;
    public PermissionRequester permissionRequester;

    public AiBeautyEditActivity() {
        final class ViewModelFactoryProducer extends ArityLambda implements Function0Alias {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return AiBeautyEditActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        final class ViewModelStoreProducer extends ArityLambda implements Function0Alias {
            public ViewModelStoreProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return AiBeautyEditActivity.this.getViewModelStore();
            }
        }
        final class CreationExtrasProducer extends ArityLambda implements Function0Alias {
            public CreationExtrasProducer() {
                super(0);
            }

            @Override
            public final Object c() {
                return AiBeautyEditActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        this.eventViewModel = new ViewModelLazy(
                KClassLookup.a(EventViewModel.class),
                new ViewModelStoreProducer(),
                factoryProducer,
                new CreationExtrasProducer()
        );
    }

    @Override
    public void onClick(View v) {
        Integer id2 = v != null ? Integer.valueOf(v.getId()) : null;
        BeautyEditViewModel beautyEditViewModel = this.binding;
        if (beautyEditViewModel == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (id2 != null && id2 == beautyEditViewModel.backButton.getId()) {
            onBackPressed();
            return;
        }
        BeautyEditViewModel beautyEditViewModel2 = this.binding;
        if (beautyEditViewModel2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (id2 == null || id2.intValue() != ((ConstraintLayout) beautyEditViewModel2.actionButton).getId()) {
            return;
        }
        int i5 = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
        EditorMode editorMode = EditorMode.AI_BEAUTY_EDIT;
        if (i5 > editorMode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.getScope(this), 
                ViewFinder.mainDispatcher(), new OnClickDelayCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
        }
        String str = (String) this.modeKey.getValue();
        if (Preconditions.areEqual(str, StringDecoder.decode("", ""))) {
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getContext(), 
                StringDecoder.decode("", ""), false);
        } else if (Preconditions.areEqual(str, StringDecoder.decode("", ""))) {
            MelvoRioApplication app = MelvoRioApplication.instance;
            FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getContext(), 
                StringDecoder.decode("", ""), false);
        }
        DefaultJsonConfig encryptedJsonBuilder = new DefaultJsonConfig();
        encryptedJsonBuilder.type = 21;
        boolean canShowAds = BillingPreferences.canShowAds();
        if (canShowAds && !this.adShown) {
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FragmentNavigator.showStoreFragment(this, encryptedJsonBuilder, 
                StringDecoder.decode("", ""), args);
        } else {
            runWithStoragePermission();
        }
    }

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.a8, null, false);
        int i5 = R.id.em;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildView(R.id.em, root);
        if (backButton != null) {
            i5 = R.id.es;
            AppCompatImageView compareButton = (AppCompatImageView) ViewFinder.findChildView(R.id.es, root);
            if (compareButton != null) {
                i5 = R.id.gy;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.gy, root);
                if (contentLayout != null) {
                    i5 = R.id.jg;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findChildView(R.id.jg, root);
                    if (toolbar != null) {
                        i5 = R.id.qg;
                        FrameLayout imageContainer = (FrameLayout) ViewFinder.findChildView(R.id.qg, root);
                        if (imageContainer != null) {
                            i5 = R.id.sm;
                            GradualInteractiveImageView imageView = (GradualInteractiveImageView) ViewFinder.findChildView(R.id.sm, root);
                            if (imageView != null) {
                                i5 = R.id.sn;
                                FrameLayout bottomFrame = (FrameLayout) ViewFinder.findChildView(R.id.sn, root);
                                if (bottomFrame != null) {
                                    i5 = R.id.uc;
                                    AppCompatImageView compareFrame = (AppCompatImageView) ViewFinder.findChildView(R.id.uc, root);
                                    if (compareFrame != null) {
                                        i5 = R.id.acx;
                                        View progressView = ViewFinder.findChildView(R.id.acx, root);
                                        if (progressView != null) {
                                            i5 = R.id.ahi;
                                            AppCompatTextView activityLabel = (AppCompatTextView) ViewFinder.findChildView(R.id.ahi, root);
                                            if (activityLabel != null) {
                                                this.binding = new BeautyEditViewModel(
                                                    (ConstraintLayout) root, backButton, compareButton, contentLayout, toolbar, imageContainer, imageView, bottomFrame, progressView
                                                );
                                                setContentView((ConstraintLayout) root);
                                                this.permissionRequester = new PermissionRequester(this);
                                                int i6 = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                                EditorMode editorMode = EditorMode.AI_BEAUTY_OPEN;
                                                if (i6 > editorMode.ordinal()) {
                                                    CoroutineLauncher.launch(LifecycleScopes.getScope(this), 
                                                        ViewFinder.mainDispatcher(), new OnCreateDelayCoroutine(2, null), 2);
                                                } else {
                                                    FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
                                                }
                                                ((FrameLayout) this.binding.imageContainer).setOutlineProvider(new ClipOutlineProvider(this));
                                                ((FrameLayout) this.binding.imageContainer).setClipToOutline(true);
                                                
                                                this.sourceBitmap = BitmapCache.loadFromCache((String) this.sourceImagePath.getValue());
                                                this.resultBitmap = BitmapCache.loadFromCache((String) this.resultImagePath.getValue());

                                                ((ConstraintLayout) this.binding.contentLayout).post(new LayoutAction(this, 0));
                                                ((GradualInteractiveImageView) this.binding.imageView).post(new ViewActionRunnable(this, 1));
                                                
                                                LiveData pageIndexEvent = ((EventViewModel) this.eventViewModel.getValue()).pageIndex;
                                                EventCallback eventCallback = new EventCallback(this, 0);
                                                pageIndexEvent.observe(this, new LiveDataObserverWrapper(eventCallback));
                                                
                                                ConstraintLayout actionButton = (ConstraintLayout) this.binding.actionButton;
                                                ViewUtils.setClickListeners(this, this.binding.backButton, actionButton);
                                                
                                                ((AppCompatImageView) this.binding.compareButton).setOnTouchListener(new ImageTouchListener(this));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i5)));
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        BeautyEditViewModel beautyEditViewModel = this.binding;
        if (beautyEditViewModel == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(beautyEditViewModel.toolbar, notchInfo);
    }

    // Runs the follow-up action, asking for storage permission first on legacy external storage.
    public final void runWithStoragePermission() {
        ActivityExtrasSupplier function0 = new ActivityExtrasSupplier(this, 1);
        String str2 = PermissionRequester.mediaPermission;
        if (!PermissionRequester.PermissionChecks.hasLegacyStorageAccess(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                PermissionRequester permissionRequester = this.permissionRequester;
                if (permissionRequester != null) {
                    permissionRequester.requestMediaPermissions(true, 
                        new ActivityCallback(function0, 2));
                }
                return;
            }
        }
        function0.c();
    }
}
