/*
 * Runs portrait matting on one bitmap as a suspendable task. The fragment and bitmap are captured
 * at construction, and create builds a fresh instance holding both for each start. invokeSuspend
 * returns the value of processPortraitMatting as the coroutine's result. It has no suspension
 * point of its own, so it finishes in one step on whatever dispatcher runs it.
 * OutlineImageFragment runs it on the IO dispatcher and casts the result to a Bitmap.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageOutLineNewFragment$loadModelTask$1$segBitmap$1",
        f = "ImageOutLineNewFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SegBitmapCoroutine extends SuspendLambda implements Function2 {
    public final OutlineImageFragment fragment;
    public final Bitmap bitmap;

    public SegBitmapCoroutine(OutlineImageFragment fragment, Bitmap bitmap, Continuation<? super SegBitmapCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SegBitmapCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SegBitmapCoroutine(fragment, bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        return fragment.processPortraitMatting(bitmap);
    }
}
