/*
 * Coroutine body, started for an ImageGalleryFragment, that clears the fragment's tabSelected flag
 * and then collects the gallery event channel with collectLatest. Each emitted folder list goes to
 * a GalleryDataCollector bound to the same fragment. label is 0 before collection starts and 1
 * when the coroutine resumes after collection suspended; any other state throws.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1$1$1", f = "ImageGalleryFragment.kt", l = {284}, m = "invokeSuspend")
public final class GalleryFlowStarter extends SuspendLambdaAlias implements SuspendFunction2 {
    public int label;
    public final ImageGalleryFragment fragment;

    public GalleryFlowStarter(ImageGalleryFragment imageGalleryFragment, ContinuationAlias<? super GalleryFlowStarter> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((GalleryFlowStarter) q((ContinuationAlias) obj2, (CoroutineScopeAlias) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new GalleryFlowStarter(this.fragment, continuation);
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
            // Cleared before collecting, so the first folder list of this run restores the saved
            // folder rather than following the current tab.
            imageGalleryFragment.tabSelected = false;
            AppComponent.INSTANCE.getClass();
            HotEventFlow galleryDataFlow = AppComponent.container.get().eventChannel;
            // Serves as the block template: collectLatest calls its apply once per list, and each
            // call builds a separate instance that holds that list.
            GalleryDataCollector galleryDataCollector = new GalleryDataCollector(imageGalleryFragment, null);
            // Set before the call, so a resume finishes through the state-1 branch and returns
            // WL0.a.
            this.label = 1;
            if (kotlinx.coroutines.flow.FlowKt.collectLatest(galleryDataFlow.getFlow(), galleryDataCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return WL0.a;
    }
}
