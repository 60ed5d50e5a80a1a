/*
 * Coroutine body run when an AI video task fails. It gives the user back one use by raising the
 * stored remaining count by one, then saves the request's token under a preference key, then marks
 * the task as failed in the task repository. The two suspending writes run in that order, and the
 * label records which of them the coroutine is resuming from.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel$processAiVideoTaskFailedYellow$1", f = "AiVideoViewModel.kt", l = {488, 490}, m = "invokeSuspend")
public final class AiVideoTaskFailedYellowJob extends SuspendLambda implements Function2 {
    public final ItemModel request;
    public int label;

    public AiVideoTaskFailedYellowJob(ItemModel itemModel, Continuation<? super AiVideoTaskFailedYellowJob> continuation) {
        super(2, continuation);
        this.request = itemModel;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new AiVideoTaskFailedYellowJob(this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((AiVideoTaskFailedYellowJob) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
            // The count is read and incremented before the write, so a stored count of 2 becomes
            // 3.
            int remainingCount = billingPreferences.getRemainingCount() + 1;
            this.label = 1;
            if (billingPreferences.setAiVideoRemainingTimes(remainingCount, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            if (i != 2) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        // Both the label-0 path, after the count write returns without suspending, and the label-1
        // resume arrive here, so the token save always follows the count update.
        BillingPreferences preferences = BillingPreferences.INSTANCE;
        String key = StringDecoder.decode("", "");
        ItemModel request = this.request;
        String token = request.token;
        preferences.getClass();
        BillingPreferences.savePurchaseToken(key, token);
        AiVideoTaskStore taskStore = AiVideoTaskRepository.instance;
        String taskId = request.taskId;
        // Label 2 marks the failure call as issued; a resume at label 2 only checks the result and
        // returns Unit.
        this.label = 2;
        if (AiVideoTaskRepository.instance.markTaskFailed(taskId, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
