/*
 * A suspend lambda that runs portrait matting on one bitmap for one ImageFragment and returns the
 * matted bitmap as its result. ImageFragment's model-load coroutine creates it with a null
 * continuation and runs it through CoroutineLauncher.withContext on the IO dispatcher, so the
 * matting stays off the caller's thread. Each call to create copies the same fragment and bitmap
 * into a new instance bound to the new continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;

/**
 * Computes the segmentation bitmap for the fragment's source bitmap.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageChangeBgNewFragment$loadModelTask$1$segBitmap$1", f = "ImageChangeBgNewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChangeBgSegmentCoroutine extends SuspendLambda implements BinaryFunction {

    public final ImageFragment fragment;

    public final Bitmap bitmap;

    public ChangeBgSegmentCoroutine(ImageFragment fragment, Bitmap bitmap, Continuation<? super ChangeBgSegmentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is only cast and is not passed on. A new instance bound to the given
        // continuation is built and started at once with Unit as its resume value.
        return ((ChangeBgSegmentCoroutine) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ChangeBgSegmentCoroutine(fragment, bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no suspension point here, so the matted bitmap is returned directly as the
        // result. A failed resume value has already been rethrown by throwOnFailure just above.
        return fragment.processPortraitMatting(bitmap);
    }
}
