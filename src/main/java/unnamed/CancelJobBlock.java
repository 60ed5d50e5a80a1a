/*
 * Coroutine body that asks the server to cancel the muscle page's current AI session. It posts the
 * session id and logs the reply text; if the request or the read fails, it emits error event 1040
 * into the view model's event flow. It runs as a resumable state machine: label records where
 * execution resumes, and each suspending call returns the suspension marker up the chain when it
 * pauses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.text.TextUtils;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

import okhttp3.ResponseBody;

/**
 * Missing class, written from its caller (AiMuscleViewModel.launchCancel) in the form of the other
 * AI pages' cancel requests: while a task of this session is under way (progress 10..99) it tells
 * the server to cancel the session; a failed request ends in the cancel error event.
 */
public final class CancelJobBlock extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleViewModel viewModel;

    public CancelJobBlock(AiMuscleViewModel viewModel, Continuation<? super CancelJobBlock> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // q builds a fresh instance bound to the completion, so each invoke runs its own state
        // machine starting at label 0.
        return ((CancelJobBlock) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new CancelJobBlock(this.viewModel, completion);
    }

    // label 0: send the cancel request, 1: request finished, 2: error event emitted
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AiMuscleViewModel viewModel = this.viewModel;
        Throwable error = null;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int progress = viewModel.progress;
                // For example, progress 9 or 100 returns at once without a request, while 10 and
                // 99 both go on to cancel.
                if (TextUtils.isEmpty(viewModel.sessionId) || 10 > progress || progress >= 100) {
                    return Unit.INSTANCE;
                }
                Map params = CollectionUtils.toSingletonMap(new Pair2<>(StringDecoder.decode("", ""), viewModel.sessionId));
                try {
                    // label is set before the call, so a resumption after suspension lands in case
                    // 1 with the response as its result.
                    this.label = 1;
                    result = NetworkUtils.postDataAsync(StringDecoder.decode("", ""), params, RequestFunction.INSTANCE, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            case 1:
                try {
                    // On resumption the result may hold the request's failure; throwOnFailure
                    // rethrows it so it takes the error path below.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the continuation was resumed from a state this body never
                // sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // On the success path the reply body is read as text; a failure while reading it also ends
        // in the error event.
        if (error == null) {
            try {
                Logger2.log(AiMuscleViewModel.TAG, ((ResponseBody) result).string());
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        error.printStackTrace();
        // label is set before emitting, so an emit that suspends resumes in case 2, which only
        // finishes.
        this.label = 2;
        if (viewModel.eventFlow.emit(new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", "")), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
