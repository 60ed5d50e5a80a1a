/*
 * Displays a source bitmap and a result bitmap in a clipped image container and handles a back
 * button, an action button and a touch-driven compare button. onCreate must run first: it binds
 * every required view, failing with a NullPointerException that names the first missing ID. It
 * then loads both bitmaps through BitmapCache from lazily computed paths, posts deferred layout
 * work and observes a page-index LiveData on the shared EventViewModel. A click on the action
 * button records flow progress, logs a mode-dependent event, and then either opens a store
 * fragment or continues through runWithStoragePermission.
 */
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
    
    /**
     * Each lazy value is computed once, on its first getValue(): the two image paths in onCreate,
     * and the mode key in onClick, where it selects which conditional event is logged.
     */
    public final LazyValue sourceImagePath = new LazyValue<>(new ActivityValueSupplier3(this, 1));
    public final LazyValue resultImagePath = new LazyValue<>(new ExtraValueSupplier(this, 1));
    public final LazyValue modeKey = new LazyValue<>(new ActivityActionTask2(this, 0));
    
    /**
     * Assigned only after every view lookup in onCreate succeeds; until then onClick and onResult
     * raise an uninitialized-property exception instead of touching views.
     */
    public BeautyEditViewModel binding;
    public final ViewModelLazy eventViewModel;
    public PreviewBitmapCache helper;
    public Bitmap sourceBitmap;
    public Bitmap resultBitmap;
    /**
     * Checked in onClick: while this is false and BillingPreferences allows ads, the action button
     * opens the store fragment rather than going on to the storage-permission step.
     */
    public boolean adShown;
    /**
     * Created in onCreate right after setContentView; runWithStoragePermission uses it to request
     * media permissions on the API levels selected there.
     */
    public PermissionRequester permissionRequester;

    /**
     * Creates the EventViewModel holder without touching the ViewModelStore: the three producers
     * call back into this activity only when the value is first requested, which happens in
     * onCreate after super.onCreate has run.
     */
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
        // Arguments follow ViewModelLazy's order of store producer, factory producer, extras
        // producer; each producer's result is used as the type expected in its slot.
        this.eventViewModel = new ViewModelLazy(
                KClassLookup.a(EventViewModel.class),
                new ViewModelStoreProducer(),
                factoryProducer,
                new CreationExtrasProducer()
        );
    }

    /**
     * Dispatches on the clicked view's ID, because this activity is the click listener for both
     * the back and action buttons; a null view or any other view returns after the binding check
     * without doing anything.
     */
    @Override
    public void onClick(View v) {
        Integer clickedId = v != null ? Integer.valueOf(v.getId()) : null;
        BeautyEditViewModel binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (clickedId != null && clickedId == binding.backButton.getId()) {
            onBackPressed();
            return;
        }
        BeautyEditViewModel binding2 = this.binding;
        if (binding2 == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        if (clickedId == null || clickedId.intValue() != binding2.actionButton.getId()) {
            return;
        }
        // Flow tracking: when the stored setting is greater than the ordinal of AI_BEAUTY_EDIT, no
        // event is sent and OnClickDelayCoroutine is launched in this activity's scope to save a
        // new flow state; otherwise the new-flow event for this mode is sent.
        int lastFlowStep = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
        EditorMode editorMode = EditorMode.AI_BEAUTY_EDIT;
        if (lastFlowStep > editorMode.ordinal()) {
            CoroutineLauncher.launch(LifecycleScopes.getScope(this), 
                ViewFinder.mainDispatcher(), new OnClickDelayCoroutine(2, null), 2);
        } else {
            FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
        }
        // The mode key is matched against two decoded constants, each logging its own conditional
        // event with the flag false; any other value logs nothing.
        String mode = (String) this.modeKey.getValue();
        if (Preconditions.areEqual(mode, StringDecoder.decode("", ""))) {
            FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getContext(), 
                StringDecoder.decode("", ""), false);
        } else if (Preconditions.areEqual(mode, StringDecoder.decode("", ""))) {
            FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getContext(), 
                StringDecoder.decode("", ""), false);
        }
        DefaultJsonConfig encryptedJsonBuilder = new DefaultJsonConfig();
        encryptedJsonBuilder.type = 21;
        boolean canShowAds = BillingPreferences.canShowAds();
        // The two paths are exclusive: when the store fragment opens, runWithStoragePermission is
        // not called from here.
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

    /**
     * Each required view is looked up in turn, and the nested checks stop at the first null so the
     * exception at the end can name it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.a8, null, false);
        // missingId is updated before each lookup, so at a failure it holds the ID that was just
        // not found; for example, if the image container is absent, the message names that
        // resource.
        int missingId = R.id.em;
        AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildView(R.id.em, root);
        if (backButton != null) {
            missingId = R.id.es;
            AppCompatImageView compareButton = (AppCompatImageView) ViewFinder.findChildView(R.id.es, root);
            if (compareButton != null) {
                missingId = R.id.gy;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(R.id.gy, root);
                if (contentLayout != null) {
                    missingId = R.id.jg;
                    ConstraintLayout toolbar = (ConstraintLayout) ViewFinder.findChildView(R.id.jg, root);
                    if (toolbar != null) {
                        missingId = R.id.qg;
                        FrameLayout imageContainer = (FrameLayout) ViewFinder.findChildView(R.id.qg, root);
                        if (imageContainer != null) {
                            missingId = R.id.sm;
                            GradualInteractiveImageView imageView = (GradualInteractiveImageView) ViewFinder.findChildView(R.id.sm, root);
                            if (imageView != null) {
                                missingId = R.id.sn;
                                FrameLayout bottomFrame = (FrameLayout) ViewFinder.findChildView(R.id.sn, root);
                                if (bottomFrame != null) {
                                    missingId = R.id.uc;
                                    AppCompatImageView compareFrame = (AppCompatImageView) ViewFinder.findChildView(R.id.uc, root);
                                    if (compareFrame != null) {
                                        missingId = R.id.acx;
                                        View progressView = ViewFinder.findChildView(R.id.acx, root);
                                        if (progressView != null) {
                                            missingId = R.id.ahi;
                                            // compareFrame and activityLabel must be present but
                                            // are not stored in the binding; only the other views
                                            // are kept.
                                            AppCompatTextView activityLabel = (AppCompatTextView) ViewFinder.findChildView(R.id.ahi, root);
                                            if (activityLabel != null) {
                                                this.binding = new BeautyEditViewModel(
                                                    (ConstraintLayout) root, backButton, compareButton, contentLayout, toolbar, imageContainer, imageView, bottomFrame, progressView
                                                );
                                                setContentView(root);
                                                this.permissionRequester = new PermissionRequester(this);
                                                // Same flow-tracking rule as in onClick, using
                                                // AI_BEAUTY_OPEN and OnCreateDelayCoroutine.
                                                int lastFlowStep = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                                EditorMode editorMode = EditorMode.AI_BEAUTY_OPEN;
                                                if (lastFlowStep > editorMode.ordinal()) {
                                                    CoroutineLauncher.launch(LifecycleScopes.getScope(this), 
                                                        ViewFinder.mainDispatcher(), new OnCreateDelayCoroutine(2, null), 2);
                                                } else {
                                                    FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
                                                }
                                                // setClipToOutline makes the container clip its
                                                // content to the outline from ClipOutlineProvider;
                                                // setting the provider alone would not clip drawing.
                                                this.binding.imageContainer.setOutlineProvider(new ClipOutlineProvider(this));
                                                this.binding.imageContainer.setClipToOutline(true);
                                                
                                                this.sourceBitmap = BitmapCache.loadFromCache((String) this.sourceImagePath.getValue());
                                                this.resultBitmap = BitmapCache.loadFromCache((String) this.resultImagePath.getValue());

                                                // Both actions are posted, so they run after
                                                // onCreate returns and the views are attached, not
                                                // during this call.
                                                this.binding.contentLayout.post(new LayoutAction(this, 0));
                                                this.binding.imageView.post(new ViewActionRunnable(this, 1));
                                                
                                                // This first access creates or retrieves the
                                                // EventViewModel; observing with this activity as
                                                // owner delivers values only while it is at least
                                                // started and drops the observer when it is
                                                // destroyed.
                                                LiveData pageIndexEvent = ((EventViewModel) this.eventViewModel.getValue()).pageIndex;
                                                EventCallback eventCallback = new EventCallback(this, 0);
                                                pageIndexEvent.observe(this, new LiveDataObserverWrapper(eventCallback));
                                                
                                                ViewUtils.setClickListeners(this, this.binding.backButton, this.binding.actionButton);
                                                
                                                this.binding.compareButton.setOnTouchListener(new ImageTouchListener(this));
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Requires onCreate to have set binding, then applies a top margin derived from the notch
     * information to the toolbar.
     */
    @Override
    public final void onResult(NotchHelper.NotchInfo notchInfo) {
        super.onResult(notchInfo);
        BeautyEditViewModel binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewOffsetUtils.applyTopMargin(binding.toolbar, notchInfo);
    }

    // Runs the follow-up action, asking for storage permission first on legacy external storage.
    public final void runWithStoragePermission() {
        // The follow-up is built once and is either run directly or handed to the permission
        // request.
        ActivityExtrasSupplier followUp = new ActivityExtrasSupplier(this, 1);
        // Without that access, the SDK check decides whether to ask: it holds for API 28 and
        // below, and for API 29 only when external storage is legacy; API 29 with scoped storage
        // and API 30 and above run the follow-up directly.
        if (!PermissionRequester.PermissionChecks.hasLegacyStorageAccess(this)) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                PermissionRequester permissionRequester = this.permissionRequester;
                if (permissionRequester != null) {
                    // The follow-up is passed wrapped in an ActivityCallback instead of being run,
                    // and the method returns right after issuing the request.
                    permissionRequester.requestMediaPermissions(true, 
                        new ActivityCallback(followUp, 2));
                }
                return;
            }
        }
        // Reached when storage access is already present or the SDK check does not call for a
        // request.
        followUp.c();
    }
}
