/*
 * Loads the preview Lottie animation for a fragment. s passes three things to
 * ExtKt.setLottieAsync: fragment.previewAnimation, the path PromInfo.buildPromPath builds from
 * viewModel.id, and an AnimationCallback for the fragment with 4. If that call suspends, state
 * stays 1, and the next s only finishes with WL0.a.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

@SuspendDebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageAiCartoonNewFragment$initView$1$1",
        f = "ImageAiCartoonNewFragment.kt",
        l = {521},
        m = "invokeSuspend")
public final class ImageAiCartoonInitCoroutine extends SuspendLambdaAlias implements SuspendFunction2
{
    // 0 before the load and 1 after resuming from it; any other value makes s throw
    // IllegalStateException.
    public int state;
    public final AiCartoonFragment fragment;
    public final PromInfo viewModel;

    @Override
    public final Object o(Object coroutinescope, Object continuation)
    {
        return ((ImageAiCartoonInitCoroutine)q((ContinuationAlias)continuation, (CoroutineScopeAlias)coroutinescope)).s(WL0.a);
    }

    public ImageAiCartoonInitCoroutine(AiCartoonFragment fragment, PromInfo viewModel, ContinuationAlias<? super ImageAiCartoonInitCoroutine> continuation)
    {
        super(2, (ContinuationAlias) continuation);
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj)
    {
        // The scope argument is dropped; the copy keeps the same fragment and viewModel.
        return new ImageAiCartoonInitCoroutine(fragment, viewModel, continuation);
    }

    @Override
    public final Object s(Object obj)
    {
        Object obj1;
        obj1 = ow.COROUTINE_SUSPENDED;

        switch (state)
        {
            case 0:
                KotlinResults.b(obj);
                // previewAnimation is read when s first runs, not at construction, and it is
                // passed to Intrinsics3.b before use.
                CustomLottieAnimationView customlottieanimationview = fragment.previewAnimation;
                Intrinsics3.b(customlottieanimationview);
                String s = PromInfo.buildPromPath(viewModel.id);
                AnimationCallback animationcallback = new AnimationCallback(fragment, 4);
                state = 1;
                if (ExtKt.setLottieAsync(customlottieanimationview, s, animationcallback, this) == obj1)
                {
                    return obj1;
                }
                break;

            case 1:
                KotlinResults.b(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return WL0.a;
    }
}
