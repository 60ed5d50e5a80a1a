/*
 * Innermost coroutine of the background-color fragment's listener chain. It collects the
 * ChangeBgViewModel's uiState and forwards each value to an ImageBgColorStateHandler bound to the
 * same fragment. Collection is expected to run until the coroutine is cancelled, so from its first
 * state the body only returns the suspended marker.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.ChangeBgViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageBgColorSubNewFragment$initListener$3$1$1", f = "ImageBgColorSubNewFragment.kt", l = {141}, m = "invokeSuspend")
public final class ImageBgColorChangeBgCollector extends SuspendLambda implements Function2 {
    public int label;
    public final ImageBgColorSubNewFragment fragment;

    public ImageBgColorChangeBgCollector(ImageBgColorSubNewFragment imageBgColorSubNewFragment, Continuation<? super ImageBgColorChangeBgCollector> continuation) {
        super(2, continuation);
        this.fragment = imageBgColorSubNewFragment;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new ImageBgColorChangeBgCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((ImageBgColorChangeBgCollector) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // A resume at label 1 always throws, because collection is not expected to end
            // normally; the resumed result is turned into the exception that is thrown.
            throw CoroutineFailures.fromResult(obj);
        }
        ResultKt.throwOnFailure(obj);
        ImageBgColorSubNewFragment imageBgColorSubNewFragment = this.fragment;
        // The view model comes from the fragment's lazy holder, which creates it on first access.
        ChangeBgViewModel viewModel = (ChangeBgViewModel) imageBgColorSubNewFragment.changeBgViewModelLazy.getValue();
        ImageBgColorStateHandler imageBgColorStateHandler = new ImageBgColorStateHandler<>(imageBgColorSubNewFragment);
        this.label = 1;
        // The label is set to 1 before collecting so that any resume goes to the branch above.
        viewModel.uiState.collect(imageBgColorStateHandler, this);
        return coroutineSingletons;
    }
}
