package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The lifetime suggestion page's third style (ImageSelectionFragment, off the main thread): the
 * chosen photo must be readable; then the lifetime page opens with the photos and the chosen style
 * and variant, back on the main thread.
 */
public final class ApplyPhotoCoroutine extends SuspendLambda implements BinaryFunction {
    public final MediaFileInfo photo;
    public final ImageSelectionFragment fragment;

    public ApplyPhotoCoroutine(MediaFileInfo photo, ImageSelectionFragment fragment, Continuation completion) {
        super(2, completion);
        this.photo = photo;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((ApplyPhotoCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ApplyPhotoCoroutine(this.photo, this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!BitmapUtils3.isBitmapValid(BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, fragment.j0(), photo))) {
            return Unit.INSTANCE;
        }
        fragment.h0().runOnUiThread(() -> fragment.launchLifetimeActivity(fragment.photoList, fragment.selectedStyle, fragment.selectedVariant));
        return Unit.INSTANCE;
    }
}
