package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.Unit;

/**
 * Face detection success of the gender check: runs the face attribute model over the main face's
 * landmarks and stores its answer (0 or 1) in the shared result holder.
 */
public final class DetectCallback implements Function1 {
    public final IntRef2 holder;
    public final Context context;
    public final Bitmap bitmap;

    public DetectCallback(IntRef2 holder, Context context, Bitmap bitmap) {
        this.holder = holder;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object value) {
        FaceResult result = (FaceResult) value;
        FaceBox face = result.faceBox;
        if (face == null || face.landmarks == null) {
            holder.m = -1;
        } else {
            holder.m = CrashlyticsUtils.isFaceDetected(context, bitmap, face.landmarks);
        }
        return Unit.INSTANCE;
    }
}
