/*
 * Handles a cancelled face-swap request in the view model. When a result key exists and progress
 * is from 10 to 99, it posts a request carrying that key and logs the response body. After that,
 * or when the request is skipped, it sends an error event with code 1040 to the view model's event
 * flow. Label 1 resumes after the network call, and label 2 resumes after the event send.
 * requestDone jumps straight to the event, while requestFailed prints the error first.
 */
package unnamed;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.text.TextUtils;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;
import okhttp3.ResponseBody;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel$onRequestCanceled$1", f = "SwapFaceViewModel.kt", l = {402,
        412}, m = "invokeSuspend")
public final class SwapFaceCancelJob extends SuspendLambda implements BinaryFunction {
    public int label;
    public final SwapFaceViewModel model;

    public SwapFaceCancelJob(SwapFaceViewModel model, Continuation<? super SwapFaceCancelJob> nv) {
        super(2, (Continuation) nv);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((SwapFaceCancelJob) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new SwapFaceCancelJob(this.model, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        SwapFaceViewModel model = this.model;
        // A failed cancel request is only printed; the error event is sent either way.
        requestDone:
        {
            Throwable error;
            requestFailed:
            {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IllegalStateException(StringDecoder.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    try {
                        ResultKt.throwOnFailure(o);
                    } catch (Exception e) {
                        error = e;
                        break requestFailed;
                    }
                } else {
                    ResultKt.throwOnFailure(o);
                    if (TextUtils.isEmpty(model.resultKey)) {
                        break requestDone;
                    }
                    int progress = model.progress;
                    // Example: progress 50 sends the request; progress 5 or 100 skips it and goes
                    // straight to the event.
                    if (10 > progress || progress >= 100) {
                        break requestDone;
                    }
                    String key = StringDecoder.decode("", "");
                    String resultKey = model.resultKey;
                    // The request body is a map with a single entry whose value is the result key.
                    Map map = CollectionUtils.mapOf(new Pair2<>(key, resultKey));
                    try {
                        String string = StringDecoder.decode("", "");
                        SwapFaceRequestFunction u = SwapFaceRequestFunction.INSTANCE;
                        // Set before the call so a resumption enters the label 1 branch, where a
                        // failed result is caught as the error.
                        this.label = 1;
                        // SwapFaceRequestFunction is passed as the function that performs the
                        // post. The result is stored in o so the shared block below reads the body
                        // whether or not the call suspended.
                        o = NetworkUtils.postDataAsync(string, map, u, this);
                        if (o == ow1) {
                            return ow1;
                        }
                    } catch (Exception e) {
                        error = e;
                        break requestFailed;
                    }
                }
                try {
                    ResponseBody body = (ResponseBody) o;
                    // Reading body.string() can also throw, and that error goes to the same print
                    // step.
                    Logger2.log(6, StringDecoder.decode("", ""), "".concat(body.string()));
                    break requestDone;
                } catch (Exception e) {
                    error = e;
                }
            }
            error.printStackTrace();
            Unit unit = Unit.INSTANCE;
        }
        EventFlow eventFlow = model.eventFlow;
        ViewEvent.ErrorEvent event = new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", ""));
        // Set before sending so that resumption after the event takes the label 2 branch and
        // finishes.
        this.label = 2;
        if (eventFlow.send(event, this) == ow1) {
            return ow1;
        }
        return Unit.INSTANCE;
    }
}
