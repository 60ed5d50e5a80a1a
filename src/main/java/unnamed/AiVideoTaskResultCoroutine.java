/*
 * Asks the AI video view model for the result of one server task. It puts the request id into a
 * one-entry parameter map, logs it, then calls pollTaskStatus or processTaskResponse depending on
 * the app's server and mock flags. It runs as a suspend lambda state machine: apply makes a fresh
 * copy through create and starts it with Unit. The label field records which of the two calls
 * suspended, and a later resume only checks that call's result. Exceptions from either path are
 * printed, not passed on.
 */
package unnamed;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

/* compiled from: AiVideoViewModel.kt */
@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel$requestAiVideoTaskResult$2", f = "AiVideoViewModel.kt", l = {346, 348}, m = "invokeSuspend")
public final class AiVideoTaskResultCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final String $requestId;
    public int label;
    public final AiVideoViewModel this$0;

    public AiVideoTaskResultCoroutine(SuspendContinuation continuation, String requestId, AiVideoViewModel aiVideoViewModel) {
        super(2, continuation);
        this.$requestId = requestId;
        this.this$0 = aiVideoViewModel;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AiVideoTaskResultCoroutine) create((SuspendContinuation) continuation, coroutineScope2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        return new AiVideoTaskResultCoroutine(continuation, this.$requestId, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSignals.COROUTINE_SUSPENDED;
        // A label of 1 or 2 means one of the two calls suspended and this is its resume; any other
        // nonzero label is a resume without a start and throws outside the try.
        int label = this.label;
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            try {
                ResultChecks.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultChecks.throwOnFailure(obj);
            try {
                Map map = CollectionUtils.toSingletonMap(new Pair2<>(StringDecoder.decode("", ""), this.$requestId));
                Logger2.debug(StringDecoder.decode("", ""), "params : " + map);
                // notConnected stays true unless mock is not forced and the server is available.
                // For example, forceMock=false with serverAvailable=true gives false and the
                // processTaskResponse path, while forceMock=true with mockEnabled=false still
                // falls to processTaskResponse.
                boolean notConnected = true;
                if (!AppState.forceMock && AppState.serverAvailable) {
                    notConnected = false;
                }
                AiVideoViewModel aiVideoViewModel = this.this$0;
                if (notConnected && AppState.mockEnabled) {
                    this.label = 1;
                    if (AiVideoViewModel.pollTaskStatus(aiVideoViewModel, map, this) == suspended) {
                        return suspended;
                    }
                } else {
                    this.label = 2;
                    if (AiVideoViewModel.processTaskResponse(aiVideoViewModel, map, this) == suspended) {
                        return suspended;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return UnitValue.INSTANCE;
    }
}
