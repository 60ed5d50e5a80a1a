/*
 * Coroutine body that finishes a save on the avatar result screen: it always runs the callback
 * first, then, only when showResult is set, turns the result code held in the shared IntRef into
 * UI feedback. Code 0 resets and hides the save progress and shows the result view; 256, 257 and
 * 261 each show their own toast and log a SAVE event, and any other code records an exception,
 * shows a generic toast and logs the code. invoke builds a fresh instance through create and runs
 * it at once, and the body has no suspension point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity$doSave$2$3", f = "AvatarResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveResultHandlerCoroutine extends SuspendLambda implements BinaryFunction {
    public final AvatarResultActivity activity;
    public final Function0<Unit> callback;
    // Shared with the code that performs the save; element is read when the body runs, not when
    // the instance is built, so it reflects the latest result.
    public final IntRef resultRef;
    public final boolean showResult;

    public SaveResultHandlerCoroutine(Function0<Unit> function0, boolean z, IntRef ref$IntRef, AvatarResultActivity avatarResultActivity, Continuation<? super SaveResultHandlerCoroutine> continuation) {
        super(2, continuation);
        this.callback = function0;
        this.showResult = z;
        this.resultRef = ref$IntRef;
        this.activity = avatarResultActivity;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveResultHandlerCoroutine) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveResultHandlerCoroutine(this.callback, this.showResult, this.resultRef, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke();
        boolean z = this.showResult;
        AvatarResultActivity avatarResultActivity = this.activity;
        if (z) {
            int i = this.resultRef.element;
            if (i == 0) {
                // binding is checked before each use; if it was never set, throwUninitialized
                // raises and the remaining UI steps are skipped.
                AvatarResultBinding avatarResultBinding = avatarResultActivity.binding;
                if (avatarResultBinding == null) {
                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                avatarResultBinding.saveProgress.reset();
                AvatarResultBinding avatarResultBinding2 = avatarResultActivity.binding;
                if (avatarResultBinding2 == null) {
                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(avatarResultBinding2.saveProgress, false);
                AvatarResultBinding avatarResultBinding3 = avatarResultActivity.binding;
                if (avatarResultBinding3 == null) {
                    Intrinsics.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(avatarResultBinding3.resultView, true);
            } else {
                String tag = AvatarResultActivity.TAG;
                ToastManager toastManager = ToastManager.INSTANCE;
                if (i == 256) {
                    // Each listed code passes its own string resource id to getString.
                    toastManager.show(avatarResultActivity.getString(2131886736));
                    FirebaseEventLogger.logActionWithLabel(avatarResultActivity, AnalyticsEvent.SAVE, StringDecoder.decode("", ""));
                } else if (i != 257) {
                    avatarResultActivity.getClass();
                    if (i == 261) {
                        AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                        toastManager.show(avatarResultActivity.getString(2131886599));
                        FirebaseEventLogger.logActionWithLabel(avatarResultActivity, AnalyticsEvent.SAVE, StringDecoder.decode("", ""));
                    } else {
                        // Unknown codes end here, for example 300 logs the label
                        // Save_OtherFail_300 and records an IllegalStateException built from the
                        // code.
                        AppUtils.recordException2(new IllegalStateException(DecoderHelper.concat(i, "SaveError: resultCode = ")));
                        toastManager.show(avatarResultActivity.getString(2131886732));
                        FirebaseEventLogger.logActionWithLabel(avatarResultActivity, AnalyticsEvent.SAVE, "Save_OtherFail_" + i);
                    }
                } else {
                    toastManager.show(avatarResultActivity.getString(2131886737));
                    FirebaseEventLogger.logActionWithLabel(avatarResultActivity, AnalyticsEvent.SAVE, StringDecoder.decode("", ""));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
