/*
 * Takes two media items from the launching intent, lets the user pick one of three tabs, and sends
 * the first selected item to AiBabyViewModel for processing behind a full-screen loading dialog.
 * onCreate runs a signature check, binds the layout, and finishes unless the list holds exactly
 * two items; otherwise it wires clicks and the back event and launches coroutines that feed the
 * view model's events into StateEmitter and its result channel into PhotoResultCollector.
 * Submitting without a purchase opens a fragment for result and marks isPurchasePriority so
 * onObserveProState can start processing later. loadingDialog, progressValue, selectedTab and
 * resultBitmaps are shared with those collector classes through showProgress, dismissLoadingDialog
 * and the getters.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.imageview.ShapeableImageView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

import unnamed.ActivityActionRunnable;
import unnamed.ActivityArgs;
import unnamed.AnimateProgressCoroutine;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ArityLambda;
import unnamed.BabyBinding;
import unnamed.HiltBaseActivity3;
import unnamed.BaseFullScreenDialogFragment;
import unnamed.BillingPreferences;
import unnamed.BinaryFunction;
import unnamed.CallbackDispatcher;
import unnamed.CharsetHolder;
import unnamed.CollectionUtils2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.EditorMode;
import unnamed.ExceptionUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FragmentNavigator;
import unnamed.Function0;
import unnamed.IntentExtras;
import unnamed.LazyValue;
import unnamed.LifecycleScopes;
import unnamed.LoadPhotoResultContinuation;
import unnamed.FullScreenLoadingDialogFragment;
import unnamed.LoadingDismissListener;
import unnamed.Logger2;
import unnamed.MediaFileInfo;
import unnamed.MediaFilters;
import unnamed.ModeSupplier;
import unnamed.NotchHelper;
import unnamed.ParcelableValue;
import unnamed.PendingAction;
import unnamed.PendingActionCallback;
import unnamed.PermissionManager;
import unnamed.Preconditions;
import unnamed.PreviewBitmapCache;
import unnamed.ProcessingCoroutine;
import unnamed.RandomUtils;
import unnamed.Reflection;
import unnamed.ResultKt;
import unnamed.PhotoResultCollector;
import unnamed.ScreenSetup;
import unnamed.SignatureVerifier;
import unnamed.StringDecoder;
import unnamed.StringHelper;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.ViewOffsetUtils;
import unnamed.ViewUtils;

public final class AiBabyEditActivity extends HiltBaseActivity3 implements View.OnClickListener {

    /**
     * Log tag used by dismissLoadingDialog and returned by getTAG.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Computed on first access by ModeSupplier; the generate click compares it with a decoded
     * string to decide whether to log a conditional event.
     */
    public final LazyValue modeLazy;
    /**
     * Each delegate resolves its view model on first getValue from this activity's store, factory
     * and creation extras, using the producers built in the constructor.
     */
    public final ViewModelLazy aiBabyViewModel$delegate;
    public final ViewModelLazy eventViewModel$delegate;
    
    /**
     * Assigned once in onCreate; every method that reads it calls throwUninitialized while it is
     * still null.
     */
    public BabyBinding binding;
    /**
     * Holds the saved-state bundle passed to onCreate, which is null on a first launch;
     * ActivityArgs.ArgsReader reads two values from it before each processing request.
     */
    public Bundle args;
    /**
     * Read from the intent in onCreate and replaced by an empty list when the extra is absent; the
     * activity stays open only when it holds exactly two items.
     */
    public ArrayList<MediaFileInfo> mediaInfoList;
    /**
     * Null whenever no dialog is tracked; showProgress creates a new one only while this is null,
     * and dismissLoadingDialog and StateEmitter clear it.
     */
    public FullScreenLoadingDialogFragment loadingDialog;
    
    /**
     * Bitmap taken from the last image event StateEmitter handled.
     */
    public Bitmap resultBitmap;
    public PreviewBitmapCache bitmapCache;
    /**
     * -1 means no tab chosen, which keeps the submit button disabled; 0, 1 and 2 select the
     * matching tab.
     */
    public int selectedTab = -1;
    /**
     * StateEmitter loads entries 0 and 1 into the two result image views.
     */
    public final ArrayList<Bitmap> resultBitmaps = new ArrayList<>();
    
    /**
     * Set when submit is pressed without a purchase; onObserveProState consumes it once.
     */
    public boolean isPurchasePriority;
    /**
     * Last value passed to showProgress, stored even when no dialog was updated;
     * dismissLoadingDialog reads it to tell whether the dialog is already finishing at 100.
     */
    public int progressValue;

    /**
     * Created in onCreate only on the two-item path; the generate click does nothing when a
     * permission request is needed but this is null.
     */
    public PermissionManager permissionManager;

    public AiBabyEditActivity() {
        // ModeSupplier runs only when modeLazy is first read.
        this.modeLazy = new LazyValue<>(new ModeSupplier(this, 0));

        final class AiBabyFactoryProducer extends ArityLambda implements Function0 {
            public AiBabyFactoryProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        // The producer classes only defer to the activity's own getters, so nothing is looked up
        // until a delegate's value is first requested.
        final Function0 aiBabyFactory = new AiBabyFactoryProducer();

        final class AiBabyStoreProducer extends ArityLambda implements Function0 {
            public AiBabyStoreProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getViewModelStore();
            }
        }

        final class AiBabyExtrasProducer extends ArityLambda implements Function0 {
            public AiBabyExtrasProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getDefaultViewModelCreationExtras();
            }
        }
        // ViewModelLazy takes the class, then the store producer, then the factory producer, then
        // the extras producer.
        this.aiBabyViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AiBabyViewModel.class), new AiBabyStoreProducer(), aiBabyFactory, new AiBabyExtrasProducer());

        final class EventFactoryProducer extends ArityLambda implements Function0 {
            public EventFactoryProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getDefaultViewModelProviderFactory();
            }
        }
        final Function0 eventFactory = new EventFactoryProducer();

        final class EventStoreProducer extends ArityLambda implements Function0 {
            public EventStoreProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getViewModelStore();
            }
        }

        final class EventExtrasProducer extends ArityLambda implements Function0 {
            public EventExtrasProducer() { super(0); }

            @Override
            public final Object invoke() {
                return AiBabyEditActivity.this.getDefaultViewModelCreationExtras();
            }
        }

        // Same wiring as the AiBabyViewModel delegate, for EventViewModel, whose backEvent
        // onCreate observes.
        this.eventViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(EventViewModel.class), new EventStoreProducer(), eventFactory, new EventExtrasProducer());
    }

    /**
     * When progress already reached 100, showProgress has started the dialog's closing animation,
     * so only the reference is dropped; below 100 the dialog is dismissed here. Either way
     * loadingDialog ends up null, so a later showProgress with a value under 10 can create a fresh
     * dialog.
     */
    public static void dismissLoadingDialog(AiBabyEditActivity aiBabyEditActivity) {
        String message = StringHelper.concat(aiBabyEditActivity.progressValue, "dialogLoadingDismiss ");
        Logger2.log(TAG, message);
        if (aiBabyEditActivity.progressValue == 100) {
            aiBabyEditActivity.loadingDialog = null;
        } else {
            BaseFullScreenDialogFragment dialog = aiBabyEditActivity.loadingDialog;
            if (dialog != null) {
                dialog.dismissDialog();
            }
            aiBabyEditActivity.loadingDialog = null;
        }
    }

    /**
     * Creates the dialog only when none is tracked and progress is under 10, which matches the
     * starting values drawn by randomInt(5, 9). A showing dialog is moved forward only when
     * progress exceeds its maxItems while staying below 100: with maxItems 40, a value of 35
     * changes nothing and 55 animates to 55. A value of 100 or more animates and then starts
     * AnimateProgressCoroutine. A value of 20 with no dialog creates nothing.
     */
    public static void showProgress(AiBabyEditActivity aiBabyEditActivity, int progress) {
        FullScreenLoadingDialogFragment dialog = aiBabyEditActivity.loadingDialog;
        if (dialog == null && progress < 10) {
            Integer boxedProgress = progress;
            // Rechecked so no fragment is shown on an activity that is finishing or destroyed.
            if (!aiBabyEditActivity.isFinishing() && !aiBabyEditActivity.isDestroyed() && aiBabyEditActivity.loadingDialog == null) {
                FullScreenLoadingDialogFragment newDialog = new FullScreenLoadingDialogFragment();
                aiBabyEditActivity.loadingDialog = newDialog;
                // Not cancelable and without a close button, so the user cannot dismiss it while
                // the request runs.
                newDialog.setCancelableFlag(false);
                newDialog.title = aiBabyEditActivity.getString(2131886145);
                newDialog.pageName = StringDecoder.decode("", "");
                newDialog.animateProgress(boxedProgress);
                newDialog.showCloseButton = false;
                newDialog.dismissListener = new LoadingDismissListener(aiBabyEditActivity);
                FragmentManager supportFragmentManager = aiBabyEditActivity.getSupportFragmentManager();
                Preconditions.checkNotNullValue(supportFragmentManager, StringDecoder.decode("", ""));
                // showSafely receives the fragment manager, which is checked for null just before.
                newDialog.showSafely(supportFragmentManager);
            }
        } else if (dialog != null && dialog.isShowing()) {
            if (dialog.maxItems < progress && progress < 100) {
                dialog.animateProgress(Integer.valueOf(progress));
            } else if (progress > 99) {
                dialog.animateProgress(Integer.valueOf(progress));
                // Launched in the dialog's own lifecycle scope, so it stops if the dialog's
                // lifecycle ends first.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(dialog), null, new AnimateProgressCoroutine(dialog, null), 3);
            }
        }
        // Stored on every call, including calls where no dialog was created or updated.
        aiBabyEditActivity.progressValue = progress;
    }

    /**
     * Suspending collection of the view model's resultChannel into a PhotoResultCollector for this
     * activity. It reuses the caller's continuation when it is a LoadPhotoResultContinuation that
     * is being resumed, and otherwise wraps the caller in a new one. At label 0 it starts collect
     * with that continuation and returns without a value, which callers treat as suspended. A
     * resume at label 1 throws whatever ExceptionUtils.createFailure builds from the result, so
     * the method has no normal completion.
     */
    public static final void observeState(AiBabyEditActivity aiBabyEditActivity, ContinuationImpl continuationImpl) {
        LoadPhotoResultContinuation loadPhotoResultContinuation;
        if (continuationImpl instanceof LoadPhotoResultContinuation) {
            loadPhotoResultContinuation = (LoadPhotoResultContinuation) continuationImpl;
            int rawLabel = loadPhotoResultContinuation.label;
            // The top bit marks a resume that came through the continuation; clearing it recovers
            // the real label, for example 0x80000001 becomes 1.
            if ((rawLabel & Integer.MIN_VALUE) != 0) {
                loadPhotoResultContinuation.label = rawLabel - Integer.MIN_VALUE;
            } else {
                loadPhotoResultContinuation = new LoadPhotoResultContinuation(aiBabyEditActivity, continuationImpl);
            }
        } else {
            loadPhotoResultContinuation = new LoadPhotoResultContinuation(aiBabyEditActivity, continuationImpl);
        }
        Object result = loadPhotoResultContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadPhotoResultContinuation.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            unnamed.Flow3 resultChannel = aiBabyEditActivity.getAiBabyViewModel().resultChannel;
            PhotoResultCollector collector = new PhotoResultCollector<>(aiBabyEditActivity);
            // The label is set before collect so a resume enters the label 1 branch.
            loadPhotoResultContinuation.label = 1;
            resultChannel.getClass();
            resultChannel.collect(collector, loadPhotoResultContinuation);
            return;
        }
        if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        throw ExceptionUtils.createFailure(result);
    }

    public final AiBabyViewModel getAiBabyViewModel() {
        return (AiBabyViewModel) this.aiBabyViewModel$delegate.getValue();
    }

    public final void startProcessing() {
        // A random starting value from randomInt(5, 9) is always under 10, so showProgress creates
        // the dialog when none exists.
        int initialProgress = RandomUtils.randomInt(5, 9);
        showProgress(this, initialProgress);
        BabyBinding babyBinding = this.binding;
        if (babyBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }

        ActivityActionRunnable runnable = new ActivityActionRunnable(this, 1);
        // ActivityActionRunnable runs 300 ms later on the content layout's message queue, after
        // the dialog has been requested.
        babyBinding.contentLayout.postDelayed(runnable, 300L);

        ActivityArgs.ArgsReader argsReader = ActivityArgs.reader;
        Bundle savedState = this.args;
        argsReader.getClass();
        ParcelableValue firstArg = ActivityArgs.ArgsReader.readFirst(savedState);
        // The two values read here are passed to ProcessingCoroutine with the second before the
        // first.
        ParcelableValue secondArg = ActivityArgs.ArgsReader.readSecond(this.args);

        AiBabyViewModel aiBabyViewModel = getAiBabyViewModel();
        ArrayList<MediaFileInfo> mediaList = this.mediaInfoList;
        if (mediaList == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        // Only the first item that matches MediaFilters.SELECTED is sent; checkNotNullParameter
        // throws if none matches.
        MediaFileInfo firstMedia = CollectionUtils2.findFirst(mediaList, MediaFilters.SELECTED);
        Preconditions.checkNotNullParameter(firstMedia, "mediaInfo");
        // Runs in the view model's scope, so the request is tied to the view model rather than to
        // this activity's lifecycle.
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(aiBabyViewModel), null, new ProcessingCoroutine(firstMedia, aiBabyViewModel, secondArg, firstArg, this, null), 3);
    }

    /**
     * For indexes 0 to 2 exactly one of the three tab views ends up selected. Any other index is
     * stored in selectedTab but leaves the tab views unchanged. updateSubmitState then enables
     * submit for every index except -1.
     */
    public final void updateTabSelection(int index) {
        this.selectedTab = index;
        if (index == 0) {
            BabyBinding babyBinding = this.binding;
            if (babyBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding.tabOne.setSelected(true);
            BabyBinding babyBinding2 = this.binding;
            if (babyBinding2 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding2.tabTwo.setSelected(false);
            BabyBinding babyBinding3 = this.binding;
            if (babyBinding3 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding3.tabThree.setSelected(false);
        } else if (index == 1) {
            BabyBinding babyBinding4 = this.binding;
            if (babyBinding4 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding4.tabOne.setSelected(false);
            BabyBinding babyBinding5 = this.binding;
            if (babyBinding5 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding5.tabTwo.setSelected(true);
            BabyBinding babyBinding6 = this.binding;
            if (babyBinding6 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding6.tabThree.setSelected(false);
        } else if (index == 2) {
            BabyBinding babyBinding7 = this.binding;
            if (babyBinding7 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding7.tabOne.setSelected(false);
            BabyBinding babyBinding8 = this.binding;
            if (babyBinding8 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding8.tabTwo.setSelected(false);
            BabyBinding babyBinding9 = this.binding;
            if (babyBinding9 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            babyBinding9.tabThree.setSelected(true);
        }
        updateSubmitState(index);
    }

    /**
     * -1 dims the submit container to 20% alpha and disables it; any other value restores full
     * alpha and enables it.
     */
    public final void updateSubmitState(int index) {
        if (index == -1) {
            BabyBinding babyBinding = this.binding;
            if (babyBinding == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            FrameLayout submitContainer = babyBinding.submitContainer;
            submitContainer.setAlpha(0.2f);
            submitContainer.setEnabled(false);
        } else {
            BabyBinding babyBinding2 = this.binding;
            if (babyBinding2 == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            FrameLayout submitContainer = babyBinding2.submitContainer;
            submitContainer.setAlpha(1.0f);
            submitContainer.setEnabled(true);
        }
    }

    @Override // unnamed.BaseActivity
    public final String getTAG() {
        return TAG;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Throws when the view is null before any id comparison.
        Preconditions.checkNotNullParameter(v, "");
        int id = v.getId();
        BabyBinding babyBinding = this.binding;
        if (babyBinding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == babyBinding.backButton.getId()) {
            onBackPressed();
            return;
        }
        // The three tabs are matched by resource id; the other controls are matched through the
        // binding's views.
        if (id == R.id.fm) {
            updateTabSelection(0);
            return;
        }
        if (id == R.id.fn) {
            updateTabSelection(1);
            return;
        }
        if (id == R.id.fo) {
            updateTabSelection(2);
            return;
        }

        BabyBinding babyBinding2 = this.binding;
        if (babyBinding2 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == babyBinding2.submitContainer.getId()) {
            BillingPreferences.INSTANCE.getClass();
            // Without a purchase the flow stops here and processing waits for onObserveProState.
            if (!BillingPreferences.checkPurchaseState()) {
                // Set before navigating so onObserveProState can start processing once the pro
                // state turns on.
                isPurchasePriority = true;
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.showFragmentForResult(FragmentNavigator.instance, this, bundle, false, false, 60);
                return;
            }
            // Processing starts before the flow-state check below, so both branches that follow
            // run after the request is sent.
            startProcessing();
            int setting = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
            EditorMode editorMode = EditorMode.AI_BABY_PRO;
            // A stored value above AI_BABY_PRO's ordinal saves flow state 100 through
            // OnClickCoroutine; otherwise a flow event is logged. Since ordinals start at 0, a
            // stored -1 always takes the logging branch.
            if (setting > editorMode.ordinal()) {
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), ViewFinder.getMainDispatcher(), new OnClickCoroutine(2, null), 2);
                return;
            }
            FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
            return;
        }

        BabyBinding babyBinding3 = this.binding;
        if (babyBinding3 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        if (id == babyBinding3.generateButton.getId()) {
            // The conditional event is logged only when the lazily computed mode equals the
            // decoded string.
            if (Preconditions.areEqual(this.modeLazy.getValue(), StringDecoder.decode("", ""))) {
                FirebaseEventLogger.logConditionalEvent(MelvoRioApplication.Companion.getContext(), StringDecoder.decode("", ""), false);
            }
            // Carries the generate action; it runs immediately when no permission request is
            // needed, or through PendingActionCallback after a request.
            PendingAction pendingAction = new PendingAction(this, 1);
            if (!PermissionManager.PermissionChecks.hasLegacyStorageAccess(this)) {
                int sdkInt = Build.VERSION.SDK_INT;
                // A request is needed on API 28 and below, or on API 29 when external storage is
                // in legacy mode: API 30 fails the last clause and API 29 without legacy mode
                // fails the middle one, so both run the action directly.
                if (sdkInt <= 30 && (sdkInt < 29 || Environment.isExternalStorageLegacy()) && sdkInt <= 29) {
                    PermissionManager permissionManager = this.permissionManager;
                    if (permissionManager != null) {
                        permissionManager.requestMediaPermissions(true, new PendingActionCallback(pendingAction, 2));
                    }
                    // Returns even when permissionManager is null, in which case the action does
                    // not run.
                    return;
                }
            }
            // Reached when legacy storage access is already held or the API level does not need
            // the request.
            pendingAction.execute();
            return;
        }

        BabyBinding babyBinding4 = this.binding;
        if (babyBinding4 == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
        // Same purchase gate as submit, but isPurchasePriority is not set, so no processing starts
        // automatically after purchasing.
        if (id == babyBinding4.selectButton.getId()) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState()) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FragmentNavigator.showFragmentForResult(FragmentNavigator.instance, this, bundle, false, false, 60);
                return;
            }

            // Starts the dialog with a value under 10, as startProcessing does.
            int initialProgress = RandomUtils.randomInt(5, 9);
            showProgress(this, initialProgress);
            ActivityArgs.ArgsReader argsReader = ActivityArgs.reader;
            Bundle savedState = this.args;
            argsReader.getClass();
            ParcelableValue firstArg = ActivityArgs.ArgsReader.readFirst(savedState);
            ParcelableValue secondArg = ActivityArgs.ArgsReader.readSecond(this.args);
            // Flips between tabs 0 and 1: 0 becomes 1, while -1, 1 or 2 become 0. Only the field
            // changes; the tab views keep their selected state.
            this.selectedTab = this.selectedTab != 0 ? 0 : 1;
            AiBabyViewModel aiBabyViewModel = getAiBabyViewModel();
            ArrayList<MediaFileInfo> mediaList = this.mediaInfoList;
            if (mediaList == null) {
                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            MediaFileInfo mediaFileInfo = CollectionUtils2.findFirst(mediaList, MediaFilters.SELECTED);
            Preconditions.checkNotNullParameter(mediaFileInfo, "mediaInfo");
            // Same request as startProcessing, including the second-then-first order of the saved
            // values, but without the delayed ActivityActionRunnable.
            CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(aiBabyViewModel), null, new ProcessingCoroutine(mediaFileInfo, aiBabyViewModel, secondArg, firstArg, this, null), 3);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state bundle is stored for ArgsReader; it is null on a first launch.
        this.args = bundle;
        // Integrity check: compares a slice of the verifier's value with the expected bytes
        try {
            // Takes the characters from index 748 up to 779, 31 in all; a shorter value throws and
            // is handled by the catch below as a failed check.
            String signature = SignatureVerifier.getSignature(this).substring(748, 779);
            Charset charset = CharsetHolder.UTF_8;
            byte[] actualBytes = signature.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);
            // Uses one of two comparisons, chosen by the parity of the current millisecond: a
            // byte-by-byte check of a prefix whose length SignatureVerifier.random draws, or
            // Arrays.equals on the whole slice.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = SignatureVerifier.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int outcome;
                while (true) {
                    if (index > limit) {
                        // 134217728 equals 0x8000000, so the XOR test below is zero only when the
                        // loop ran to the end; the mismatch outcome 16 leaves it non-zero.
                        outcome = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        outcome = 16;
                        break;
                    }
                    index++;
                }
                if ((outcome ^ 0x8000000) != 0) {
                    // fail is followed by throw null so execution never continues past a failed
                    // check.
                    SignatureVerifier.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                SignatureVerifier.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureVerifier.fail();
            throw null;
        }
        // Screen configuration runs after the check and before the layout is inflated.
        ScreenSetup.configure(this);
        // Each required view is looked up in turn; missingId always holds the id being looked up,
        // so the exception at the end names the first one that was absent.
        View viewInflate = getLayoutInflater().inflate(R.layout.a6, null, false);
        int missingId = R.id.ec;
        AppCompatImageView backButton = ViewFinder.findView(R.id.ec, viewInflate);
        if (backButton != null) {
            missingId = R.id.fm;
            LinearLayout tabOne = ViewFinder.findView(R.id.fm, viewInflate);
            if (tabOne != null) {
                missingId = R.id.fn;
                LinearLayout tabTwo = ViewFinder.findView(R.id.fn, viewInflate);
                if (tabTwo != null) {
                    missingId = R.id.fo;
                    LinearLayout tabThree = ViewFinder.findView(R.id.fo, viewInflate);
                    if (tabThree != null) {
                        missingId = R.id.g5;
                        FrameLayout submitContainer = ViewFinder.findView(R.id.g5, viewInflate);
                        if (submitContainer != null) {
                            missingId = R.id.gj;
                            View selectButton = ViewFinder.findView(R.id.gj, viewInflate);
                            if (selectButton != null) {
                                missingId = R.id.gy;
                                LinearLayout generateButton = ViewFinder.findView(R.id.gy, viewInflate);
                                if (generateButton != null) {
                                    missingId = R.id.j1;
                                    // This view and the later ones checked without a variable must
                                    // exist but are not kept in the binding.
                                    if (ViewFinder.findView(R.id.j1, viewInflate) != null) {
                                        missingId = R.id.jg;
                                        ConstraintLayout contentLayout = ViewFinder.findView(R.id.jg, viewInflate);
                                        if (contentLayout != null) {
                                            missingId = R.id.jh;
                                            ConstraintLayout resultLayout = ViewFinder.findView(R.id.jh, viewInflate);
                                            if (resultLayout != null) {
                                                missingId = R.id.jt;
                                                ConstraintLayout progressLayout = ViewFinder.findView(R.id.jt, viewInflate);
                                                if (progressLayout != null) {
                                                    missingId = R.id.qg;
                                                    FrameLayout frameContainer = ViewFinder.findView(R.id.qg, viewInflate);
                                                    if (frameContainer != null) {
                                                        missingId = R.id.sm;
                                                        ShapeableImageView imagePreview = ViewFinder.findView(R.id.sm, viewInflate);
                                                        if (imagePreview != null) {
                                                            missingId = R.id.sn;
                                                            CardView imageCard = ViewFinder.findView(R.id.sn, viewInflate);
                                                            if (imageCard != null) {
                                                                missingId = R.id.vq;
                                                                AppCompatImageView resultImageOne = ViewFinder.findView(R.id.vq, viewInflate);
                                                                if (resultImageOne != null) {
                                                                    missingId = R.id.vr;
                                                                    AppCompatImageView resultImageTwo = ViewFinder.findView(R.id.vr, viewInflate);
                                                                    if (resultImageTwo != null) {
                                                                        missingId = R.id.zr;
                                                                        if (ViewFinder.findView(R.id.zr, viewInflate) != null) {
                                                                            // The inflated root is cast to ConstraintLayout and
                                                                            // used as both the binding root and the content
                                                                            // view.
                                                                            ConstraintLayout rootView = (ConstraintLayout) viewInflate;
                                                                            missingId = R.id.acx;
                                                                            View topBar = ViewFinder.findView(R.id.acx, viewInflate);
                                                                            if (topBar != null) {
                                                                                missingId = R.id.aff;
                                                                                if (ViewFinder.findView(R.id.aff, viewInflate) != null) {
                                                                                    missingId = R.id.afg;
                                                                                    if (ViewFinder.findView(R.id.afg, viewInflate) != null) {
                                                                                        missingId = R.id.afh;
                                                                                        if (ViewFinder.findView(R.id.afh, viewInflate) != null) {
                                                                                            missingId = R.id.afi;
                                                                                            if (ViewFinder.findView(R.id.afi, viewInflate) != null) {
                                                                                                missingId = R.id.aha;
                                                                                                AppCompatTextView titleText = ViewFinder.findView(R.id.aha, viewInflate);
                                                                                                if (titleText != null) {
                                                                                                    this.binding = new BabyBinding(rootView, backButton, tabOne, tabTwo, tabThree, submitContainer, selectButton, generateButton, contentLayout, resultLayout, progressLayout, frameContainer, imagePreview, imageCard, resultImageOne, resultImageTwo, topBar, titleText);
                                                                                                    setContentView(rootView);

                                                                                                    ArrayList mediaList;
                                                                                                    // On API 33 and above the typed lookup from
                                                                                                    // IntentExtras is used, because the untyped
                                                                                                    // getParcelableArrayListExtra is deprecated there;
                                                                                                    // both paths fall back to an empty list.
                                                                                                    if (Build.VERSION.SDK_INT >= 33) {
                                                                                                        mediaList = IntentExtras.getParcelableList(getIntent(), StringDecoder.decode("", ""));
                                                                                                        if (mediaList == null) {
                                                                                                            mediaList = new ArrayList<>();
                                                                                                        }
                                                                                                    } else {
                                                                                                        mediaList = getIntent().getParcelableArrayListExtra(StringDecoder.decode("", ""));
                                                                                                        if (mediaList == null) {
                                                                                                            mediaList = new ArrayList<>();
                                                                                                        }
                                                                                                    }
                                                                                                    this.mediaInfoList = mediaList;
                                                                                                    // An empty list, or any size other than two, skips
                                                                                                    // the setup below and ends in finishWithMessage.
                                                                                                    if (!mediaList.isEmpty()) {
                                                                                                        ArrayList<MediaFileInfo> storedMediaList = this.mediaInfoList;
                                                                                                        if (storedMediaList == null) {
                                                                                                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                                                                            throw null;
                                                                                                        }
                                                                                                        if (storedMediaList.size() == 2) {
                                                                                                            this.permissionManager = new PermissionManager(this);
                                                                                                            int setting = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                                                                                            EditorMode editorMode = EditorMode.AI_BABY;
                                                                                                            // Same stored-value rule as the submit click, but
                                                                                                            // against AI_BABY's ordinal; a larger value saves
                                                                                                            // flow state 100 through OnCreateCoroutine.
                                                                                                            if (setting > editorMode.ordinal()) {
                                                                                                                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), ViewFinder.getMainDispatcher(), new OnCreateCoroutine(2, null), 2);
                                                                                                            } else {
                                                                                                                FirebaseEventLogger.sendFlowNewEvent(this, editorMode);
                                                                                                            }
                                                                                                            // selectedTab is still -1 here, so submit starts
                                                                                                            // disabled until a tab is chosen.
                                                                                                            updateSubmitState(this.selectedTab);
                                                                                                            BabyBinding babyBinding = this.binding;
                                                                                                            if (babyBinding == null) {
                                                                                                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Generate stays hidden until StateEmitter shows it
                                                                                                            // after a result arrives.
                                                                                                            ViewUtils.setVisible(babyBinding.generateButton, false);
                                                                                                            LiveData backEvent = ((EventViewModel) this.eventViewModel$delegate.getValue()).backEvent;

                                                                                                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 1);
                                                                                                            // Observed with this activity as lifecycle owner;
                                                                                                            // EventObserverWrapper forwards each value to the
                                                                                                            // CallbackDispatcher.
                                                                                                            backEvent.observe(this, new EventObserverWrapper(callbackDispatcher));
                                                                                                            BabyBinding babyBinding2 = this.binding;
                                                                                                            if (babyBinding2 == null) {
                                                                                                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // One listener, onClick, handles all seven controls
                                                                                                            // by comparing view ids.
                                                                                                            ViewUtils.setOnClickListeners(this, babyBinding2.backButton, babyBinding2.tabTwo, babyBinding2.tabOne, babyBinding2.tabThree, babyBinding2.submitContainer, babyBinding2.generateButton, babyBinding2.selectButton);

                                                                                                            @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity$onCreate$2", f = "AiBabyEditActivity.kt", l = {}, m = "invokeSuspend")
                                                                                                            final class StartCollectingCoroutine extends SuspendLambda implements BinaryFunction {
                                                                                                                public Object scope;

                                                                                                                public StartCollectingCoroutine(Continuation<? super StartCollectingCoroutine> continuation) {
                                                                                                                    super(2, continuation);
                                                                                                                }

                                                                                                                @Override // unnamed.BinaryFunction
                                                                                                                public final Object apply(Object coroutineScope, Object continuation) {
                                                                                                                    return ((StartCollectingCoroutine) create((Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
                                                                                                                }

                                                                                                                @Override
                                                                                                                public final Continuation create(Continuation continuation, Object value) {
                                                                                                                    StartCollectingCoroutine coroutine = new StartCollectingCoroutine(continuation);
                                                                                                                    // Keeps the scope value passed to create so
                                                                                                                    // invokeSuspend can launch the children into it.
                                                                                                                    coroutine.scope = value;
                                                                                                                    return coroutine;
                                                                                                                }

                                                                                                                @Override
                                                                                                                public final Object invokeSuspend(Object result) {
                                                                                                                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                                                                                                                    ResultKt.throwOnFailure(result);
                                                                                                                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                                                                                                                    AiBabyEditActivity activity = AiBabyEditActivity.this;
                                                                                                                    CoroutineLauncher.launch(coroutineScope, null, new LifecycleCollectCoroutine(activity, null), 3);
                                                                                                                    CoroutineLauncher.launch(coroutineScope, null, new ViewModelEmitCoroutine(activity, null), 3);
                                                                                                                    return Unit.INSTANCE;
                                                                                                                }
                                                                                                            }
                                                                                                            // Launched in the activity's lifecycle scope, so the
                                                                                                            // children are cancelled when the activity is
                                                                                                            // destroyed.
                                                                                                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new StartCollectingCoroutine(null), 3);
                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                    finishWithMessage();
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the absent view in the
        // exception.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onObserveProState(boolean z) {
        super.onObserveProState(z);
        // Processing starts only for a submit that was blocked by the purchase check, once z is
        // true and hasPurchaseFlag is false; the flag is cleared first so later emissions do not
        // start it again.
        if (z && this.isPurchasePriority && !BillingPreferences.hasPurchaseFlag()) {
            this.isPurchasePriority = false;
            startProcessing();
        }
    }

    @Override
    public final void onResult(NotchHelper.NotchInfo result) {
        super.onResult(result);
        BabyBinding binding = this.binding;
        if (binding != null) {
            // The top bar gets a top margin from the notch information so it sits below the
            // cutout.
            ViewOffsetUtils.applyTopMargin(binding.topBar, result);
        } else {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Used when the intent does not hold exactly two items: the activity finishes and the string
     * is passed to AppUtils.reportException.
     */
    public final void finishWithMessage() {
        finish();
        String message = getString(2131886571);
        DensityUtil.dpToPx(this, 50.0f);
        AppUtils.reportException(message);
    }

    // ---- the result collector's names (PhotoResultCollector) ----

    /** The picked photos loaded as bitmaps, sent with the request. */
    public final ArrayList<Bitmap> getBitmaps() {
        return resultBitmaps;
    }

    /** The preview images of the page (the collector reads the preview the model stored). */
    public final PreviewBitmapCache getHelper() {
        return bitmapCache;
    }

    /**
     * The list read from the intent in onCreate, or null before onCreate has run.
     */
    public final ArrayList<MediaFileInfo> getMediaItems() {
        return mediaInfoList;
    }

    /** The chosen tab: 0 and 1 pick the baby's gender, 2 lets chance pick it. */
    public final int getMode() {
        return selectedTab;
    }

    public final void setMode(int mode) {
        // Changes only the field; neither the tab views nor the submit state are updated.
        selectedTab = mode;
    }

    /** observeState under the name its continuation resumes it by. */
    public static final void loadPhotoResult(AiBabyEditActivity activity, ContinuationImpl continuation) {
        observeState(activity, continuation);
    }
}
