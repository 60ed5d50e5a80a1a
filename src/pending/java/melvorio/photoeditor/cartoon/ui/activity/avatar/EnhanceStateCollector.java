/*
 * Handles each event from the image-enhance result flow for AvatarEditActivity. A progress event
 * drives the progress animation. An image event with a valid bitmap is cached and, when
 * enhanceIndex is set, marks that item as enhanced. An error event dismisses the loading dialog
 * and may show a toast or the failure UI, depending on its code. After an image or error event,
 * handleState awaits emitFinalProgress on the view model and then resets enhanceIndex to -1. The
 * local continuation class carries the label and result across that suspension, and its
 * invokeSuspend calls back into handleState.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.lifecycle.t;

import java.io.File;
import java.util.UUID;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

import unnamed.ActivityAvatarEditBinding;
import unnamed.AiAvatarResultBean;
import unnamed.AssetUrls;
import unnamed.BitmapCache;
import unnamed.BitmapUtils3;
import unnamed.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Logger2;
import unnamed.PlatformHelper;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.ToastManager;
import unnamed.Unit;
import unnamed.ViewEvent;

public final class EnhanceStateCollector<T> implements SuspendProcessor {
    public final AvatarEditActivity activity;

    public EnhanceStateCollector(AvatarEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object obj, Continuation nv) {
        return handleState((ViewEvent) obj, nv);
    }

    public final Object handleState(ViewEvent aVar2, Continuation<? super Unit> nv) {
        @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarEditActivity$initData$1$3$1", f = "AvatarEditActivity.kt", l = {793,
                814}, m = "emit")
        final class EnhanceStateCollector$emit$1 extends ContinuationImpl {
            // Holds the value delivered on resume; throwOnFailure checks it before the event
            // branch or either resume branch uses it.
            public Object result;
            // 0 for a fresh event, 1 after the image path's emitFinalProgress and 2 after the
            // error path's; the sign bit is set only while a resume passes through invokeSuspend.
            public int label;

            public EnhanceStateCollector$emit$1(Continuation nv1) {
                super(nv1);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                // The event argument is null on resume because states 1 and 2 never read it.
                return EnhanceStateCollector.this.handleState(null, this);
            }
        }

        // Reuse the resumed continuation, otherwise start a new one
        EnhanceStateCollector$emit$1 aVar;
        resolve: {
            if (EnhanceStateCollector$emit$1.class.isInstance(nv)) {
                aVar = (EnhanceStateCollector$emit$1) (Object) nv;
                int i = aVar.label;
                // Only a frame of this class with the sign bit set counts as a resume; the bit is
                // subtracted so label holds the plain state again.
                if ((i & Integer.MIN_VALUE) != 0) {
                    aVar.label = i - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            aVar = new EnhanceStateCollector$emit$1(nv);
        }
        Object obj = aVar.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = aVar.label;
        AvatarEditActivity activity = this.activity;
        // Resume after emitFinalProgress suspended: both paths end the same way by clearing
        // enhanceIndex, because the event work was already done before suspending.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultKt.throwOnFailure(obj);
                activity.enhanceIndex = -1;
            } else {
                ResultKt.throwOnFailure(obj);
                activity.enhanceIndex = -1;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            boolean isImage = aVar2 instanceof ViewEvent.ImageEvent;
            t enhanceViewModel = activity.imageEnhanceViewModel;

            if (!isImage) {
                if (aVar2 instanceof ViewEvent.ErrorEvent) {
                    // The loading dialog is dismissed for every error code before the message is
                    // chosen.
                    AvatarEditActivity.dismissLoadingDialog(activity);
                    ViewEvent.ErrorEvent errorEvent = (ViewEvent.ErrorEvent) aVar2;
                    int code = errorEvent.code;
                    // Codes 1028 and 1031 toast R.string.volg and send message 1 to uiHandler when
                    // it exists; 1040 shows nothing; any other code shows the enhance-failed UI.
                    // Every code is still logged and finishes progress.
                    if (code == 1028 || code == 1031) {
                        ToastManager.INSTANCE.enqueueMessage(activity.getString(R.string.volg));
                        Handler handler = activity.uiHandler;
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    } else if (code != 1040) {
                        activity.showEnhanceFailed();
                    }
                    Logger2.log(StringDecoder.decode("", ""), "request Ai error: " + errorEvent.code + ": " + errorEvent.message);
                    ImageEnhanceViewModel value2 = (ImageEnhanceViewModel) enhanceViewModel.getValue();
                    // The label is set before the call so that a suspension resumes in state 2.
                    aVar.label = 2;
                    if (value2.emitFinalProgress(aVar) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    activity.enhanceIndex = -1;
                } else if (aVar2 instanceof ViewEvent.ProgressEvent) {
                    int progress = ((ViewEvent.ProgressEvent) aVar2).progress;
                    String str4 = AvatarEditActivity.LOG_TAG;
                    // Progress events return without suspending and leave enhanceIndex untouched.
                    activity.animateProgress(progress);
                }
            } else {
                Bitmap bitmap = ((ViewEvent.ImageEvent) aVar2).bitmap;
                String str2 = AvatarEditActivity.LOG_TAG;
                String str3 = StringDecoder.decode("", "");
                Logger2.log(AvatarEditActivity.LOG_TAG, str3);
                // The bar is pushed to 100 for every image event, whether the bitmap is valid or
                // not.
                activity.animateProgress(100);
                if (BitmapUtils3.isBitmapValid(bitmap)) {
                    // The file name is the int hashCode of a random UUID, so it may be negative,
                    // for example .../aiAvatar/-1832447561.
                    String cachePath = AssetUrls.joinPath(PlatformHelper.getEditPath(), "/aiAvatar") + File.separator + UUID.randomUUID().hashCode();
                    BitmapCache.saveToCache(bitmap, cachePath);
                    int index = activity.enhanceIndex;
                    // A value of -1 means no item is waiting for this result, so the cached image
                    // is not attached and the failure UI is shown.
                    if (index == -1) {
                        AvatarEditActivity.dismissLoadingDialog(activity);
                        activity.showEnhanceFailed();
                    } else {

                        // enhanceIndex must be a valid position in avatarItems here. The item is
                        // updated in place, and the title adapter is fully refreshed to show its
                        // new state.
                        AiAvatarResultBean aiAvatarResultBean = (AiAvatarResultBean) activity.avatarItems.get(index);

                        aiAvatarResultBean.isEnhance = true;
                        activity.hasEnhanced = true;
                        aiAvatarResultBean.enhancePath = cachePath;
                        activity.getTitleAdapter().notifyDataSetChanged();

                        if (aiAvatarResultBean.isEnhance) {
                            ActivityAvatarEditBinding binding = activity.binding;
                            if (binding != null) {
                                binding.previewImage.setImageResource(R.drawable.qm);
                            } else {
                                // A null binding takes this path, and the throw after it ends
                                // handleState before emitFinalProgress runs.
                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } else {
                            ActivityAvatarEditBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                binding2.previewImage.setImageResource(R.drawable.qn);
                            } else {
                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                        }
                    }
                } else {
                    // An invalid bitmap is not cached, and no item is marked as enhanced.
                    activity.showEnhanceFailed();
                    AvatarEditActivity.dismissLoadingDialog(activity);
                    activity.showEnhanceFailed();
                }
                // Image events that reach this point, successful or not, finish with
                // emitFinalProgress in state 1 and then clear enhanceIndex.
                ImageEnhanceViewModel value3 = (ImageEnhanceViewModel) enhanceViewModel.getValue();
                aVar.label = 1;
                if (value3.emitFinalProgress(aVar) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                activity.enhanceIndex = -1;
            }
        }
        return Unit.INSTANCE;
    }
}
