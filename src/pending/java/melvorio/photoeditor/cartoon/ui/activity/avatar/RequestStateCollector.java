/*
 * Handles each event from the avatar request progress flow. A progress event animates the bar. An
 * image event with a valid bitmap appends the activity's pendingItem to avatarItems and shows it
 * as the last page. An error event dismisses the loading dialog, reacts to its code, restores the
 * style selection and is logged. After an image or error event, handleState awaits resetProgress
 * on the view model; after an image event it also recomputes the enhance option's visibility for
 * pendingItem's style. The local continuation class keeps the label and result across that
 * suspension.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

import unnamed.ActivityAvatarEditBinding;
import unnamed.AiAvatarResultBean;
import unnamed.AvatarItem;
import unnamed.BaseConfig;
import unnamed.BaseItemAdapter;
import unnamed.BillingPreferences;
import unnamed.BitmapUtils3;
import unnamed.CollectionUtils2;
import unnamed.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.DialogUtils;
import unnamed.ImageMessageDialog;
import unnamed.Logger2;
import unnamed.NoOpListener;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.ToastManager;
import unnamed.Unit;
import unnamed.ViewEvent;

public final class RequestStateCollector<T> implements SuspendProcessor {

    public final AvatarEditActivity activity;

    public RequestStateCollector(AvatarEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object obj, Continuation nv) {
        return handleState((ViewEvent) obj, nv);
    }

    public final Object handleState(ViewEvent viewEvent, Continuation<? super Unit> nv) {
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$2$1", f = "AvatarEditActivity.kt", l = {736,
                774}, m = "emit")
        final class RequestStateCollector$emit$1 extends ContinuationImpl {
            // Holds the result delivered on resume; throwOnFailure rethrows it if it is a failure
            // before any state continues.
            public Object result;
            // 0 for a new event, 1 after the image path's resetProgress and 2 after the error
            // path's; the sign bit marks a resume in flight.
            public int label;

            public RequestStateCollector$emit$1(Continuation nv1) {
                super(nv1);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return RequestStateCollector.this.handleState(null, this);
            }
        }

        // Reuse the resumed continuation, otherwise start a new one
        RequestStateCollector$emit$1 aVar;
        resolve: {
            if (RequestStateCollector$emit$1.class.isInstance(nv)) {
                aVar = (RequestStateCollector$emit$1) (Object) nv;
                int i = aVar.label;
                // A frame is reused only when it is of this class and carries the sign bit, which
                // is cleared here; anything else gets a new frame wrapping nv.
                if ((i & Integer.MIN_VALUE) != 0) {
                    aVar.label = i - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            aVar = new RequestStateCollector$emit$1(nv);
        }
        Object obj = aVar.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = aVar.label;
        AvatarEditActivity activity = this.activity;
        // State 2 resumes the error path, which has nothing left to do. State 1 resumes the image
        // path and falls through to the visibility update at the end.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            if (viewEvent instanceof ViewEvent.ProgressEvent) {
                int progress = ((ViewEvent.ProgressEvent) viewEvent).progress;
                String str = AvatarEditActivity.LOG_TAG;
                // Progress events return without suspending.
                activity.animateProgress(progress);
                return Unit.INSTANCE;
            }
            // Events that are neither progress, image nor error events are ignored.
            if (!(viewEvent instanceof ViewEvent.ImageEvent)) {
                if (viewEvent instanceof ViewEvent.ErrorEvent) {
                    AvatarEditActivity.dismissLoadingDialog(activity);
                    ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) viewEvent;
                    int code = errorEvent.code;
                    // Codes 1028 and 1031 toast R.string.volg and message uiHandler; 1032 opens
                    // the image message dialog; 1040 shows nothing extra; any other code shows the
                    // enhance-failed UI.
                    if (!(code == 1028 || code == 1031)) {
                        if (code != 1032) {
                            if (code != 1040) {
                                activity.showEnhanceFailed();
                            }
                        } else {
                            ImageMessageDialog dialog = new ImageMessageDialog();
                            // The dialog is kept on the activity and read back from there when it
                            // is shown.
                            activity.imageMessageDialog = dialog;
                            dialog.title = activity.getResources().getString(R.string.not_this);
                            dialog.message = activity.getResources().getString(R.string.bana);
                            dialog.messageGravity = 8388659;
                            dialog.imageRes = R.drawable.ro;
                            dialog.imageUrl = null;
                            dialog.u0(true);
                            dialog.showCloseButton = false;
                            dialog.showNegativeButton = false;
                            String string = activity.getResources().getString(R.string.just);
                            NoOpListener listener = new NoOpListener();
                            // The positive button is the only one left visible, because the close
                            // and negative buttons are turned off above.
                            dialog.positiveText = string;
                            dialog.positiveListener = listener;
                            ImageMessageDialog dialog2 = activity.imageMessageDialog;
                            Preconditions.checkNotNull(dialog2);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            DialogUtils.show("", "", fragmentManager, dialog2, fragmentManager);
                        }
                    } else {
                        ToastManager.INSTANCE.enqueueMessage(activity.getString(R.string.volg));
                        Handler handler = activity.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                    // The selection goes back to selectedIndex, which the image path updates after
                    // each appended result. The enhance option is then recomputed from the style
                    // at that position.
                    activity.getStyleAdapter().setSelectedPosition(activity.selectedIndex);
                    BaseItemAdapter styleAdapter = activity.getStyleAdapter();
                    BaseConfig config = (AvatarItem) CollectionUtils2.getOrNull(activity.getStyleAdapter().selectedPosition, styleAdapter.items);
                    // A null style here leaves the enhance visibility unchanged.
                    if (config != null) {
                        // The option is shown only for a type 3 style when no purchase is
                        // recorded, and hidden otherwise.
                        if (config.type == 3) {
                            BillingPreferences.INSTANCE.getClass();
                            if (!BillingPreferences.checkPurchaseState()) {
                                activity.setEnhanceVisible(true);
                            } else {
                                activity.setEnhanceVisible(false);
                            }
                        } else {
                            activity.setEnhanceVisible(false);
                        }
                    }
                    Logger2.log(StringDecoder.decode("", ""),
                            "request Ai Avatar error: " + errorEvent.code + ": " + errorEvent.message);
                    AiAvatarViewModel aiAvatarViewModel = activity.getAiAvatarViewModel();
                    // Set before resetProgress so that a suspension resumes in state 2.
                    aVar.label = 2;
                    if (aiAvatarViewModel.resetProgress(aVar) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            String str2 = AvatarEditActivity.LOG_TAG;
            activity.animateProgress(100);
            // A bad bitmap and a missing pendingItem both end in the failure UI and skip the
            // append, but they still reset progress and recompute visibility.
            if (BitmapUtils3.isBitmapValid(((ViewEvent.ImageEvent) viewEvent).bitmap)) {
                AiAvatarResultBean pendingItem = activity.pendingItem;
                if (pendingItem != null) {
                    activity.isAdaptersReady = true;
                    activity.avatarItems.add(pendingItem);
                    ActivityAvatarEditBinding binding = activity.binding;
                    if (binding != null) {
                        int size = activity.avatarItems.size();
                        // The indicator's page count follows the new size of avatarItems.
                        binding.pageIndicator.setPageCount(size);
                        activity.getTitleAdapter().notifyDataSetChanged();

                        ActivityAvatarEditBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            // The pager moves to the appended page: with three items, that is
                            // index 2.
                            int lastIndex = activity.avatarItems.size() - 1;
                            binding2.viewPager.setCurrentItem(lastIndex, false);

                            activity.getStyleAdapter().notifyDataSetChanged();

                            activity.updatePageNum();

                            // selectedIndex takes the adapter's current selection, so a later
                            // error restores this style.
                            activity.selectedIndex = activity.getStyleAdapter().selectedPosition;
                        } else {
                            // A null binding takes the throwUninitialized branch, and the throw
                            // after it stops handleState before resetProgress runs.
                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } else {
                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                } else {
                    activity.showEnhanceFailed();
                }
            } else {
                activity.showEnhanceFailed();
            }
            AiAvatarViewModel aiAvatarViewModel = activity.getAiAvatarViewModel();
            // Set before resetProgress so that a suspension resumes in state 1 and still reaches
            // the visibility update below.
            aVar.label = 1;
            if (aiAvatarViewModel.resetProgress(aVar) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String str3 = AvatarEditActivity.LOG_TAG;
        // Reached right after a non-suspending resetProgress or on resume in state 1. The option
        // is shown only when pendingItem's style has type 3 and no purchase is recorded.
        BaseConfig jSHandAvatarInfo = activity.getStyleAdapter().findItem(activity.pendingItem);
        if (jSHandAvatarInfo == null || jSHandAvatarInfo.type != 3) {
            activity.setEnhanceVisible(false);
        } else {

            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState()) {
                activity.setEnhanceVisible(true);
            } else {
                activity.setEnhanceVisible(false);
            }
        }
        return Unit.INSTANCE;
    }
}
