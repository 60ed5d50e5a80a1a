/*
 * Suspend lambda run when a gender request is canceled. If the view model has a session id and its
 * progress lies in [10, 100), it posts a cancel request carrying the session id and logs the
 * response body. Every path from labels 0 and 1, whether the request was skipped, succeeded or
 * failed, ends by emitting an ErrorEvent with code 1040 through the view model's scheduler. Errors
 * from the request are printed, not propagated.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.text.TextUtils;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;
import okhttp3.ResponseBody;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel$onRequestCanceled$1", f = "AiGenderViewModel.kt", l = {325, 335}, m = "invokeSuspend")
public final class LoadCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiGenderViewModel this$0;

    public LoadCoroutine(AiGenderViewModel viewModel, Continuation<? super LoadCoroutine> nv) {
        super(2, (Continuation) nv);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((LoadCoroutine) q((Continuation) value, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new LoadCoroutine(this.this$0, completion);
    }

    // label 0: send the cancel request, 1: request finished, 2: error event emitted
    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        AiGenderViewModel viewModel = this.this$0;
        // break failed jumps to the stack trace print, while break done skips it. Both then reach
        // the emit below, so the error event is sent in every case.
        done: {
            Throwable error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means a suspended emit has completed; only a failure is
                        // rethrown, and nothing is emitted again.
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        ResultKt.throwOnFailure(_result);
                        return Unit.INSTANCE;
                    }
                    // Resumed at label 1: a failed postDataAsync result is caught here and printed
                    // rather than propagated.
                    try {
                        ResultKt.throwOnFailure(_result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(_result);
                    // Without a session id there is nothing to cancel, so it goes straight to the
                    // event.
                    if (TextUtils.isEmpty(viewModel.sessionId)) {
                        break done;
                    }
                    int progress = viewModel.progress;
                    // Only progress 10 through 99 sends the request. For example, progress 5 or
                    // 100 skips straight to the emit.
                    if (10 > progress || progress >= 100) {
                        break done;
                    }
                    String paramKey = StringDecoder.decode("", "");
                    String sessionId = viewModel.sessionId;
                    Map params = CollectionUtils.toSingletonMap(new Pair2<>(paramKey, sessionId));
                    try {
                        String requestKey = StringDecoder.decode("", "");
                        RequestFunction request = RequestFunction.INSTANCE;
                        this.label = 1;
                        // RequestFunction.INSTANCE forwards to StoreUtils.postRequest. If the call
                        // returns COROUTINE_SUSPENDED the method exits and later resumes at label
                        // 1 with the response as _result.
                        _result = NetworkUtils.postDataAsync(requestKey, params, request, this);
                        if (_result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    ResponseBody cs = (ResponseBody) _result;
                    // cs.string() reads the whole response body; an exception while reading or
                    // logging is routed to the error print like a request failure.
                    PlatformHelper.log(Logger2.create(6, StringDecoder.decode("", ""), "".concat(cs.string())));
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            error.printStackTrace();
            Unit unit1 = Unit.INSTANCE;
        }
        // label is set to 2 before emitting, so a suspended emit resumes in the label 2 branch and
        // returns Unit instead of emitting twice.
        this.label = 2;
        if (this.this$0.scheduler.emit(new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", "")), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
