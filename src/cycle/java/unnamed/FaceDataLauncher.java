package unnamed;

@CA(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1$1$2", f = "ImageGalleryFragment.kt", l = {290}, m = "invokeSuspend")
public final class FaceDataLauncher extends uE0 implements LP {
    public int label;
    public final ImageGalleryFragment fragment;

    public FaceDataLauncher(ImageGalleryFragment imageGalleryFragment, Nv<? super FaceDataLauncher> continuation) {
        super(2, (Nv) continuation);
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((FaceDataLauncher) q((Nv) obj2, (mw) obj)).s(WL0.a);
        return ow.COROUTINE_SUSPENDED;
    }

    @Override
    public final Nv q(Nv continuation, Object obj) {
        return new FaceDataLauncher(this.fragment, continuation);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            throw Lx.a(obj);
        }
        Ks0.b(obj);
        AppComponent.INSTANCE.getClass();
        yA0 sharedFlow = AppComponent.container.get().sharedFlow;
        FaceDataCollector faceDataCollector = new FaceDataCollector<>(this.fragment);
        this.label = 1;
        // The collection never completes normally, so this always suspends.
        sharedFlow.b(faceDataCollector, this);
        return coroutineSingletons;
    }
}
