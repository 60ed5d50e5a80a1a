/*
 * Coroutine block that, when run, launches a ShowCoroutine for the same fragment into the
 * CoroutineScope it was given and then returns Unit without waiting for it. The scope reaches
 * invokeSuspend through shared state: invoke calls create, which copies the fragment into a fresh
 * instance and stores the scope argument in state, and only then calls invokeSuspend on that
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(f = "ImageNeonSubNewFragment.kt", l = {}, m = "invokeSuspend", c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageNeonSubNewFragment$initListener$4$1")
public final class CollectStateCoroutine extends SuspendLambda implements BinaryFunction {

    // Holds the scope passed to create; it stays null on an instance made only by the constructor,
    // so invokeSuspend must be reached through invoke or create.
    public Object state;
    public final ChangeBgFragment fragment;

    public CollectStateCoroutine(ChangeBgFragment fragment, Continuation<? super CollectStateCoroutine> completion) {
        super(2, (Continuation)completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // The launched job is not kept or awaited; this block finishes as soon as the launch call
        // returns.
        CoroutineLauncher.launch(
                (CoroutineScope) state,
                null,
                new ShowCoroutine(this.fragment, null),
                3
        );

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        CollectStateCoroutine coroutine = new CollectStateCoroutine(this.fragment, continuation);
        coroutine.state = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast before create, so a non-scope argument fails here with
        // ClassCastException.
        return ((CollectStateCoroutine)this.create((Continuation)continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

}
