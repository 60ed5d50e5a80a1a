/*
 * Coroutine body run when a photo has finished saving. If the activity is neither saved nor
 * paused, it adds one to a stored saved count through a suspending write, then requests storage
 * permission and marks the activity saved. It is a state machine over label: 0 is the first run,
 * and 1 is the resume after the write suspended. o() builds a fresh copy through q() and starts it
 * with s().
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onFinishSavedPhoto$1", f = "TemplatesResultActivity.kt", l = 480, m = "invokeSuspend")
public final class OnFinishSavedPhotoContinuation extends SuspendLambdaAlias implements SuspendFunction2 {
    public OnFinishSavedPhotoContinuation(final TemplatesResultActivity activity, final ContinuationAlias<? super OnFinishSavedPhotoContinuation> continuation) {
        super(2, (ContinuationAlias)continuation);
        this.activity = activity;
    }

    /**
     * Holds the step to resume at. It is set to 1 before the suspending write.
     */
    public int label;
    public final TemplatesResultActivity activity;

    @Override
    public final Object o(final Object o, final Object o2) {
        final CoroutineScopeAlias scope = (CoroutineScopeAlias)o;
        return ((OnFinishSavedPhotoContinuation)this.q((ContinuationAlias)o2, scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(final ContinuationAlias continuation, final Object o) {
        return new OnFinishSavedPhotoContinuation(this.activity, continuation);
    }

    @Override
    public final Object s(final Object o) {
        final Object coroutine_SUSPENDED = ow.COROUTINE_SUSPENDED;
        final int label = this.label;
        final ResultActivity resultActivity = this.activity;
        // A label of 1 means the count write suspended and has now resumed, so only the steps
        // after the write run here. Any other nonzero label throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.c("", ""));
            }
            KotlinResults.b(o);
            resultActivity.requestStoragePermission();
            // Setting isSaved after the request makes a later first-run pass skip the whole block
            // through the check below.
            resultActivity.isSaved = true;
        }
        else {
            KotlinResults.b(o);
            if (!resultActivity.isSaved && !resultActivity.isPaused) {
                final UserFlowPreferences downloader = UserFlowPreferences.INSTANCE;
                // The current value plus one, for example 4 becomes 5.
                final int savedCount = downloader.getSettingIntValue() + 1;
                // The label is set before the call so that, if saveSavedCount suspends, the
                // resumed call takes the label 1 branch and does not increment the count again.
                this.label = 1;
                if (downloader.saveSavedCount(savedCount, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                resultActivity.requestStoragePermission();
                resultActivity.isSaved = true;
            }
        }
        return WL0.a;
    }
}
