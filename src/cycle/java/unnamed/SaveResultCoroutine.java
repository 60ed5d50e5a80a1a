package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;

@DebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$doSave$2$3",
   f = "AiImageResultActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SaveResultCoroutine extends CoroutineBlock implements Function2 {
    public final AiImageResultActivity activity;
    public final ImageSaveCallback saveCallback;
    public final IntRef ref;

    public SaveResultCoroutine(ImageSaveCallback saveCallback, IntRef ref, AiImageResultActivity activity, Continuation continuation) {
        super(2, continuation);
        this.saveCallback = saveCallback;
        this.ref = ref;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((SaveResultCoroutine) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        AiImageResultActivity activity = this.activity;
        return new SaveResultCoroutine(this.saveCallback, this.ref, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.saveCallback.onSaveFinished();
        int code = this.ref.element;
        AiImageResultActivity activity = this.activity;
        if (code == 0) {
            activity.binding.progressView.stop();
            ViewUtils.setVisible(activity.binding.progressView, false);
            ViewUtils.setVisible(activity.binding.retryView, true);
        } else {
            String tag = AiImageResultActivity.logTag;
            ErrorReporter2 errorReporter = ErrorReporter2.INSTANCE;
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
                    Analytics2.logActionWithLabel(activity, AnalyticsEvent.SAVE_RESULT, "Save_OtherFail_" + code);
            }
        }

        return Unit.INSTANCE;
    }
}
