/*
 * Block run each time the fragment's view lifecycle reaches STARTED. It takes the scope it is
 * given and hands two sibling coroutines to CoroutineStarters.n with it: GalleryFlowStarter for
 * the folder lists and FaceDataLauncher for the face data. It then returns without waiting for
 * either.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1$1", f = "ImageGalleryFragment.kt", l = {}, m = "invokeSuspend")
public final class GalleryInitLauncher extends SuspendLambdaAlias implements SuspendFunction2 {
    // Receiver scope, filled in by q; a launcher built through the constructor alone has none.
    public Object scope;
    public final ImageGalleryFragment fragment;

    public GalleryInitLauncher(ImageGalleryFragment imageGalleryFragment, ContinuationAlias<? super GalleryInitLauncher> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) obj;
        return ((GalleryInitLauncher) q((ContinuationAlias) obj2, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        GalleryInitLauncher galleryInitLauncher = new GalleryInitLauncher(this.fragment, continuation);
        galleryInitLauncher.scope = obj;
        return galleryInitLauncher;
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(obj);
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) this.scope;
        // Both children get the same scope, a null second argument and 3 as the last argument;
        // neither is awaited, so s returns WL0.a at once.
        CoroutineStarters.n(coroutineScope, null, new GalleryFlowStarter(this.fragment, null), 3);
        CoroutineStarters.n(coroutineScope, null, new FaceDataLauncher(this.fragment, null), 3);
        return WL0.a;
    }
}
