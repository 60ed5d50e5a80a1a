/*
 * Frame for AiCartoonViewModel.handleAiCartoonResponse: its fields keep the method's step and
 * values across suspensions, and invokeSuspend re-enters the method with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of AiCartoonViewModel.handleAiCartoonResponse: the step reached (label) and the values kept across suspensions. */
public final class HandleAiResponseContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object scope;
    public AiCartoonResponse response;
    public String imageUrl;
    public int type;
    public final melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel model;

    public HandleAiResponseContinuation(melvorio.photoeditor.cartoon.viewmodel.AiCartoonViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, as Kotlin coroutine frames do, so
        // the method goes on from label with this frame.
        this.label |= Integer.MIN_VALUE;
        return model.handleAiCartoonResponse(null, null, 0, this);
    }
}
