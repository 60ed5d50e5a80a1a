/*
 * Runs when an expression request is cancelled. When the view model has a task id and its progress
 * is between 10 and 99, it posts the id through NetworkUtils.postDataAsync with
 * FetchRequestFunction.INSTANCE and logs the response body. It then emits an error event with code
 * 1040 on the view model's event channel. A failed post only prints a stack trace; the event is
 * still emitted.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.text.TextUtils;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
import okhttp3.ResponseBody;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel$onRequestCanceled$1", f = "AiExpressionViewModel.kt", l = {345, 355}, m = "invokeSuspend")
public final class OnRequestCanceledCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiExpressionViewModel this$0;

    public OnRequestCanceledCoroutine(AiExpressionViewModel $receiver, Continuation<? super OnRequestCanceledCoroutine> completion) {
        super(2, (Continuation) completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        CoroutineScope receiver = (CoroutineScope) p1;
        return ((OnRequestCanceledCoroutine) create((Continuation) p2, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new OnRequestCanceledCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AiExpressionViewModel aiExpressionViewModel = this.this$0;
        // Reports the prompt when the count is in range, then always emits the error event.
        report: {
            Throwable error;
            failed: {
                // label 0 is the first run, 1 a resume after the post, and 2 a resume after the
                // emit; any other value throws.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        // The event was already emitted, so only a failure of the emit is left to
                        // surface.
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    try {
                        // A failure of the post arrives here on resume and skips the logging, but
                        // the error event is still sent.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    if (TextUtils.isEmpty(aiExpressionViewModel.taskId)) {
                        break report;
                    }
                    int count = aiExpressionViewModel.progress;
                    // Progress 9 or 100 skips the post; any value from 10 to 99 sends it.
                    if (10 > count || count >= 100) {
                        break report;
                    }
                    String key = StringDecoder.decode("", "");
                    String prompt = aiExpressionViewModel.taskId;
                    // The request body is a one-entry map from a decoded key to the task id.
                    Map map = CollectionUtils.toSingletonMap(new Pair2<>(key, prompt));
                    try {
                        String url = StringDecoder.decode("", "");
                        FetchRequestFunction request = FetchRequestFunction.INSTANCE;
                        // Set before the call so that a resume lands in the label 1 branch with
                        // the response as result.
                        this.label = 1;
                        result = NetworkUtils.postDataAsync(url, map, request, this);
                        if (result == $COROUTINE_SUSPENDED) {
                            return $COROUTINE_SUSPENDED;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // result holds the response whether postDataAsync returned it directly or it
                // arrived on resume.
                try {
                    ResponseBody body = (ResponseBody) result;
                    // Reading the body can throw, which is caught and printed like a failed post.
                    // The boxed value returned by the log call is discarded.
                    PlatformHelper.boxInteger(Logger2.log(6, StringDecoder.decode("", ""), "".concat(body.string())));
                    break report;
                } catch (Exception e) {
                    error = e;
                }
            }
            error.printStackTrace();
            Unit unit = Unit.INSTANCE;
        }
        EventChannel eventChannel = aiExpressionViewModel.eventChannel;
        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", ""));
        // Set before emitting so that a resume after a suspended emit takes the label 2 branch and
        // finishes.
        this.label = 2;
        if (eventChannel.emit(errorEvent, this) == $COROUTINE_SUSPENDED) {
            return $COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
