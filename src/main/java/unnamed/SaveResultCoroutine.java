/*
 * Holds two save flows chosen by the constructor; a non-null avatarActivity marks the avatar flow.
 * The AI image flow runs on the main dispatcher, calls onSaveFinished and then acts on the code in
 * the shared IntRef. Code 0 stops and hides the progress view and shows the retry view. Other
 * codes show a string resource message and log an analytics label, and 261 and unlisted codes also
 * record an IllegalStateException. The avatar flow, in saveAvatar, awaits
 * SaveWithoutWatermarkCoroutine as an async child, reports the result to the avatar screen, then
 * runs SaveResultHandlerCoroutine on the main dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSave$2$3",
   f = "AiImageResultActivity.kt",
   l = {},
   m = "invokeSuspend"
)
// Also the avatar result screen's save: melvorio.photoeditor.cartoon.ui.activity.avatar.AvatarResultActivity$doSave$2
// (AvatarResultActivity.kt, l = {464, 473}), made by the second constructor (its members below).
public final class SaveResultCoroutine extends CoroutineBlock implements Function2, BinaryFunction {
    public final AiImageResultActivity activity;
    public final ImageSaveCallback saveCallback;
    public final IntRef ref;
    // Non-null only for the avatar flow; create and invokeSuspend branch on it, and the fields of
    // the other flow stay null.
    public final AvatarResultActivity avatarActivity;
    public final Function0<Unit> callback;
    public int label;
    // Avatar flow only: it holds the scope set by create, then the IntRef across the await, then
    // null before the final suspension.
    public Object scope;
    // Passed unchanged to SaveResultHandlerCoroutine.
    public final boolean showResult;

    public SaveResultCoroutine(ImageSaveCallback saveCallback, IntRef ref, AiImageResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.saveCallback = saveCallback;
        this.ref = ref;
        this.activity = activity;
        this.avatarActivity = null;
        this.callback = null;
        this.showResult = false;
    }

    public SaveResultCoroutine(AvatarResultActivity avatarResultActivity, Function0<Unit> function0, boolean z, Continuation<? super SaveResultCoroutine> continuation) {
        super(2, continuation);
        this.activity = null;
        this.saveCallback = null;
        this.ref = null;
        this.avatarActivity = avatarResultActivity;
        this.callback = function0;
        this.showResult = z;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveResultCoroutine) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Only the avatar copy receives the scope value, since the AI image flow never launches a
        // child.
        if (this.avatarActivity != null) {
            SaveResultCoroutine saveResultCoroutine = new SaveResultCoroutine(this.avatarActivity, this.callback, this.showResult, continuation);
            saveResultCoroutine.scope = value;
            return saveResultCoroutine;
        }
        AiImageResultActivity activity = this.activity;
        return new SaveResultCoroutine(this.saveCallback, this.ref, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The avatar flow keeps its own label-driven steps in saveAvatar; the AI image flow below
        // never suspends, so it never reads label.
        if (this.avatarActivity != null) {
            return saveAvatar(result);
        }
        ResultKt.throwOnFailure(result);
        // Called before the code is read, so the callback runs for success and failure alike.
        this.saveCallback.onSaveFinished();
        int code = this.ref.element;
        AiImageResultActivity activity = this.activity;
        if (code == 0) {
            activity.binding.progressView.stop();
            ViewUtils.setVisible(activity.binding.progressView, false);
            ViewUtils.setVisible(activity.binding.retryView, true);
        } else {
            String tag = AiImageResultActivity.logTag;
            AppToastQueue errorReporter = AppToastQueue.INSTANCE;
            // Codes 256 and 257 only show a message and log; 261 and every other nonzero code also
            // record an exception.
            switch (code) {
                case 256:
                    errorReporter.showMessage(activity.getString(2131886736));
                    Analytics2.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                    break;
                case 257:
                    errorReporter.showMessage(activity.getString(2131886737));
                    Analytics2.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                    break;
                case 261:
                    ErrorReporter.recordException(new IllegalStateException(StringDecoder.decode("", "")));
                    errorReporter.showMessage(activity.getString(2131886599));
                    Analytics2.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, StringDecoder.decode("", ""));
                    break;
                default:
                    ErrorReporter.recordException(new IllegalStateException(StringFormatter2.concat(code, "SaveError: resultCode = ")));
                    errorReporter.showMessage(activity.getString(2131886732));
                    // Unlisted codes build the label from the number, so code 300 logs
                    // Save_OtherFail_300.
                    Analytics2.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, "Save_OtherFail_" + code);
            }
        }

        return Unit.INSTANCE;
    }

    /** The avatar result screen's save: the picture without watermark, then the screen hears how it went. */
    private Object saveAvatar(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AvatarResultActivity avatarResultActivity = this.avatarActivity;
        IntRef ref$IntRef = null;
        // Label 1 resumes after the await with the IntRef restored from scope; label 2 resumes
        // after the main-thread step and returns; any other value throws.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ref$IntRef = (IntRef) this.scope;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
            IntRef ref$IntRef2 = new IntRef();
            // The IntRef is created here and parked in scope before the await, since the resumed
            // call reads it back from there.
            unnamed.JobHandle async = CoroutineLauncher.async(coroutineScope2, null, new SaveWithoutWatermarkCoroutine(avatarResultActivity, null), 3);
            this.scope = ref$IntRef2;
            this.label = 1;
            Object await = async.await(this);
            if (await == coroutineSingletons) {
                return coroutineSingletons;
            }
            ref$IntRef = ref$IntRef2;
            obj = await;
        }
        SaveResult saveResult = (SaveResult) obj;
        if (saveResult instanceof SaveResult.Success) {
            String tag = AvatarResultActivity.TAG;
            ((ImageResultViewModel) avatarResultActivity.imageViewModel.getValue()).showPendingToast();
            SaveResult.Success success = (SaveResult.Success) saveResult;
            String savedPath = success.savedPath;
            AvatarResultActivity.handleSaveResult(avatarResultActivity, 0);
        } else if (saveResult instanceof SaveResult.Failure) {
            int code = ((SaveResult.Failure) saveResult).code;
            ref$IntRef.element = code;
            AvatarResultActivity.handleSaveResult(avatarResultActivity, code);
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
        SaveResultHandlerCoroutine saveResultHandlerCoroutine = new SaveResultHandlerCoroutine(this.callback, this.showResult, ref$IntRef, this.avatarActivity, null);
        this.scope = null;
        this.label = 2;
        if (CoroutineLauncher.withContext(main, saveResultHandlerCoroutine, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
