/*
 * Coroutine body that asks the server to cancel the baby task, then logs the response or reports
 * the failure. Case 0 checks the view model's resultUrl and progress. It then sends the url as the
 * only form parameter through postDataAsync. A response that arrives directly or after resumption
 * reaches the shared tail, which logs its body. Any exception from the request, the resumption or
 * reading the body is printed and turned into ErrorEvent 1040 on the view model's event channel.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

import okhttp3.ResponseBody;

/**
 * Missing class, written from its caller (AiBabyViewModel.notifyFailure) in the form of the other
 * AI pages' cancel requests: while the baby task is under way (progress 10..99) it tells the server
 * to drop the task; a failed request ends in the cancel error event.
 */
public final class NotifyFailureBlock extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBabyViewModel viewModel;

    public NotifyFailureBlock(AiBabyViewModel viewModel, Continuation<? super NotifyFailureBlock> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotifyFailureBlock) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        // The scope argument is ignored; each run gets a fresh copy bound to the same view model.
        return new NotifyFailureBlock(this.viewModel, completion);
    }

    // label 0: send the cancel request, 1: request finished, 2: error event emitted
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AiBabyViewModel viewModel = this.viewModel;
        Throwable error = null;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int progress = viewModel.progress;
                // TextUtils.isEmpty is true for null or an empty url. For example, progress 5 or
                // 100 returns without a request, while progress 50 with a url goes on.
                if (TextUtils.isEmpty(viewModel.resultUrl) || 10 > progress || progress >= 100) {
                    return Unit.INSTANCE;
                }
                Map params = CollectionUtils.toSingletonMap(new Pair2<>(StringDecoder.decode("", ""), viewModel.resultUrl));
                try {
                    // Set before the call, so a resumption after postDataAsync suspends lands in
                    // case 1.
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
                    // A failure delivered on resumption is caught as error, so it takes the same
                    // path as a failure thrown directly by the call.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // Both the direct return of postDataAsync and the resumed case 1 arrive here, with result
        // holding the ResponseBody.
        if (error == null) {
            try {
                // string() reads the whole body; a read failure is handled like a failed request.
                Logger2.debug(AiBabyViewModel.TAG, ((ResponseBody) result).string());
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        error.printStackTrace();
        // Set before emitting, so if emit suspends, resumption ends in case 2 without emitting
        // again.
        this.label = 2;
        // Returns the suspension marker when the channel's emit suspends; otherwise the job
        // finishes at once.
        if (viewModel.eventChannel.emit(new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", "")), this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
