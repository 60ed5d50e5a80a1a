/*
 * Loads the source image for one StyleModel from BitmapCache by its path and shrinks it so neither
 * side exceeds 1300 pixels, keeping the aspect ratio. It returns null when the cached bitmap is
 * missing or invalid, and DetectFacesTask's validity check treats that as the end of its loop. The
 * body finishes without suspending and runs as the withContext block that DetectFacesTask starts
 * on the IO dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.graphics.Bitmap;
import android.graphics.Matrix;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity$initLoadingDetectTask$1$1$dstBmp$1", f = "AiPortraitUnlockActivity.kt", l = {}, m = "invokeSuspend")
public final class DownscaleBitmapTask extends SuspendLambda implements BinaryFunction {
    public final StyleModel srcFace;

    public DownscaleBitmapTask(StyleModel styleModel, Continuation<? super DownscaleBitmapTask> continuation) {
        super(2, (Continuation) continuation);
        this.srcFace = styleModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DownscaleBitmapTask) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DownscaleBitmapTask(this.srcFace, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BitmapCache bitmapCache = BitmapCache.instance;
        StyleModel styleModel = this.srcFace;
        bitmapCache.getClass();
        Bitmap bitmap = BitmapCache.get(styleModel.path);
        Matrix matrix = new Matrix();
        StringDecoder.decode("", "");
        if (!BitmapUtils3.isBitmapValid(bitmap)) {
            bitmap = null;
        } else {
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Images of at most 1300 pixels on both sides are returned unchanged.
            if (width > 1300 || height > 1300) {
                // The smaller of the two ratios bounds both sides: 2600x1950 gives min(0.5, 0.667)
                // = 0.5, so the result is 1300x975.
                float fMin = Math.min(1300.0f / width, 1300.0f / height);
                matrix.preScale(fMin, fMin);
                bitmap = BitmapUtils3.scaleBitmap(bitmap, fMin, fMin, false);
            }
        }
        return bitmap;
    }
}
