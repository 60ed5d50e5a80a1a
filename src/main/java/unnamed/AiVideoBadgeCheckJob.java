/*
 * Coroutine body that, for the given tag, first awaits AppPreferences.getAiVideoFlag and then
 * AppPreferences.getAiVideoTime, one after the other. apply builds a fresh instance through create
 * and starts it with Unit as the first result. invokeSuspend is entered again after each
 * suspension and uses label to continue from where it stopped. Neither read's result is kept, and
 * the job finishes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@CoroutineInfo(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$processNewBadge$1$isShow$1", f = "AiVideoActivity.kt", l = {219, 220}, m = "invokeSuspend")
public final class AiVideoBadgeCheckJob extends SuspendLambda implements BinaryFunction {
    // Key passed unchanged to both preference reads and copied into each instance that create
    // makes.
    public final String tag;

    public AiVideoBadgeCheckJob(final String s, final Continuation<? super AiVideoBadgeCheckJob> continuation) {
        super(2, continuation);
        this.tag = s;
    }

    @Override
    public final Object apply(final Object scope, final Object continuation) {
        final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AiVideoBadgeCheckJob) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        return new AiVideoBadgeCheckJob(this.tag, continuation);
    }

    // Resume point: 0 before the first read, 1 after the flag read suspended, 2 after the time
    // read suspended.
    public int label;

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final String tag = this.tag;
        switch (label) {
        case 0:
            ResultKt.throwOnFailure(o);
            final AppPreferences instance = AppPreferences.INSTANCE;
            // Set before the call so that, if the read suspends, the next invokeSuspend goes to
            // case 1 and continues with the time read.
            this.label = 1;
            if (instance.getAiVideoFlag(tag, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            break;
        case 1:
            ResultKt.throwOnFailure(o);
            break;
        case 2:
            ResultKt.throwOnFailure(o);
            return Unit.INSTANCE;
        default:
            // Reached only when label holds a value other than 0, 1 or 2.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        final AppPreferences instance2 = AppPreferences.INSTANCE;
        this.label = 2;
        if (instance2.getAiVideoTime(tag, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
