/*
 * Outermost step of the fragment's data setup, tying gallery collection to the fragment's view
 * lifecycle through repeatOnLifecycle with a GalleryInitLauncher as the repeated block. Below it,
 * GalleryInitLauncher starts GalleryFlowStarter and FaceDataLauncher, which feed
 * GalleryDataCollector and FaceDataCollector. label is 0 before repeatOnLifecycle is called and 1
 * on resume.
 */
package unnamed;

import androidx.lifecycle.RepeatOnLifecycleKt;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1", f = "ImageGalleryFragment.kt", l = {281}, m = "invokeSuspend")
public final class ImageGalleryInitDataLambda extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;
    public final ImageGalleryFragment fragment;

    public ImageGalleryInitDataLambda(ImageGalleryFragment imageGalleryFragment, ContinuationAlias<? super ImageGalleryInitDataLambda> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((ImageGalleryInitDataLambda) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new ImageGalleryInitDataLambda(this.fragment, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        } else {
            KotlinResults.b(obj);
            ImageGalleryFragment imageGalleryFragment = this.fragment;
            // The lifecycle comes from the owner returned by the fragment's G(), not from the
            // fragment itself.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = imageGalleryFragment.G();
            StringDecoder.decode("", "");
            androidx.lifecycle.Lifecycle.State state = androidx.lifecycle.Lifecycle.State.STARTED;
            GalleryInitLauncher launcher = new GalleryInitLauncher(imageGalleryFragment, null);
            // repeatOnLifecycle suspends until the lifecycle is destroyed, so the state-1 resume
            // happens only then and just returns WL0.a; each return to STARTED runs the block
            // again, so GalleryFlowStarter clears tabSelected again.
            this.label = 1;
            // Collects the gallery flows while the view lifecycle is at least STARTED.
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycleOwner, state, ScopeBridge.block(launcher), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return WL0.a;
    }
}
