/*
 * Middle coroutine of the background-color fragment's listener chain. Each time it runs, it
 * launches an ImageBgColorChangeBgCollector into the scope it was given and returns Unit at once,
 * without suspending. It relies on q storing that scope in data before invokeSuspend runs.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageBgColorSubNewFragment$initListener$3$1", f = "ImageBgColorSubNewFragment.kt", l = {}, m = "invokeSuspend")
public final class ImageBgColorLifecycleCollector extends SuspendLambda implements Function2 {
    public Object data;
    public final ImageBgColorSubNewFragment fragment;

    public ImageBgColorLifecycleCollector(ImageBgColorSubNewFragment imageBgColorSubNewFragment, Continuation<? super ImageBgColorLifecycleCollector> continuation) {
        super(2, continuation);
        this.fragment = imageBgColorSubNewFragment;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        ImageBgColorLifecycleCollector imageBgColorLifecycleCollector = new ImageBgColorLifecycleCollector(this.fragment, continuation);
        // The scope passed to q is kept here so invokeSuspend can launch the child into it; invoke
        // always goes through q, so the field is set on every run.
        imageBgColorLifecycleCollector.data = obj;
        return imageBgColorLifecycleCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ImageBgColorLifecycleCollector) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The child job belongs to the given scope, so it is cancelled when that scope is
        // cancelled.
        CoroutineLauncher.launch((CoroutineScope) this.data, null, new ImageBgColorChangeBgCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
