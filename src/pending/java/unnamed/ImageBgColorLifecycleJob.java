/*
 * Outer coroutine of the background-color fragment's listener chain. It calls repeatOnLifecycle on
 * the fragment with state CREATED, which runs a new ImageBgColorLifecycleCollector each time the
 * fragment reaches that state and cancels it when the fragment drops below it. The job stays
 * suspended in that call until repeatOnLifecycle returns, then finishes with Unit.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageBgColorSubNewFragment$initListener$3", f = "ImageBgColorSubNewFragment.kt", l = {139}, m = "invokeSuspend")
public final class ImageBgColorLifecycleJob extends SuspendLambda implements Function2 {
    public int label;
    public final ImageBgColorSubNewFragment fragment;

    public ImageBgColorLifecycleJob(ImageBgColorSubNewFragment imageBgColorSubNewFragment, Continuation<? super ImageBgColorLifecycleJob> continuation) {
        super(2, continuation);
        this.fragment = imageBgColorSubNewFragment;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new ImageBgColorLifecycleJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ImageBgColorLifecycleJob) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // With CREATED, collection keeps running while the fragment is only created, not just
            // while it is started or resumed.
            Lifecycle.State state = Lifecycle.State.CREATED;
            ImageBgColorSubNewFragment imageBgColorSubNewFragment = this.fragment;
            ImageBgColorLifecycleCollector imageBgColorLifecycleCollector = new ImageBgColorLifecycleCollector(imageBgColorSubNewFragment, null);
            // The label is set before the call so that when repeatOnLifecycle returns after
            // suspending, the resume takes the branch that only checks the result.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(imageBgColorSubNewFragment, state, imageBgColorLifecycleCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
