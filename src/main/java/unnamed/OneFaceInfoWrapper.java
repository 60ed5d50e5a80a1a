/*
 * Holds one detected face as an immutable, parcelable value: two optional float rectangles, a
 * required integer face box, a score, landmark points in two forms, yaw/roll/pitch angles and the
 * source image size. It converts to and from MutableFaceInfo field by field. writeToParcel and
 * FaceInfoWrapperCreator.createFromParcel share one fixed field order, which a round trip depends
 * on. equals and hashCode both cover all twelve fields.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class OneFaceInfoWrapper implements Parcelable {
    /**
     * Android reads this static field to rebuild instances from a Parcel and to create typed
     * arrays of them.
     */
    public static final Creator<OneFaceInfoWrapper> CREATOR = new FaceInfoWrapperCreator();
    public final int index;
    public final RectF rectF;
    public final RectF rectF2;
    public final Rect maxFaceRect;
    public final float score;
    public final float[] facePoint;
    public final FaceLandmarks facePointsSrc;
    public final float yaw;
    public final float roll;
    public final float pitch;
    public final float imgWidth;
    public final float imgHeight;

    /**
     * Only maxFaceRect is checked for null; the other references may be null. All are stored as
     * given, without copying, so later changes to the passed rectangles or array show through this
     * object.
     */
    public OneFaceInfoWrapper(int index, RectF rectF, RectF rectF2, Rect maxFaceRect, float score, float[] facePoint, FaceLandmarks facePointsSrc, float yaw, float roll, float pitch, float img_width, float img_height) {
        RuntimeChecks.checkNotNullParameter(maxFaceRect, StringDecoder.decode("", ""));
        this.index = index;
        this.rectF = rectF;
        this.rectF2 = rectF2;
        this.maxFaceRect = maxFaceRect;
        this.score = score;
        this.facePoint = facePoint;
        this.facePointsSrc = facePointsSrc;
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
        this.imgWidth = img_width;
        this.imgHeight = img_height;
    }

    /**
     * A null mutable, or a null mutable.maxFaceRect, fails its check here, before the main
     * constructor runs.
     */
    public OneFaceInfoWrapper(MutableFaceInfo mutable) {
        this(requireMutable(mutable).index, mutable.rectF, mutable.rectF2, requireRect(mutable.maxFaceRect), mutable.score, mutable.facePoint, mutable.facePointsSrc, mutable.yaw, mutable.roll, mutable.pitch, mutable.imgWidth, mutable.imgHeight);
    }

    // Checks run before the delegating constructor reads the fields.
    private static MutableFaceInfo requireMutable(MutableFaceInfo mutable) {
        RuntimeChecks.checkNotNullParameter(mutable, StringDecoder.decode("", ""));
        return mutable;
    }

    private static Rect requireRect(Rect rect) {
        RuntimeChecks.checkNotNullExpressionValue(rect, StringDecoder.decode("", ""));
        return rect;
    }

    /**
     * The returned object shares the same rectangle, array and landmark instances, so changing
     * them through it also changes this wrapper.
     */
    public final MutableFaceInfo toMutable() {
        MutableFaceInfo mutable = new MutableFaceInfo();
        mutable.index = index;
        mutable.rectF = rectF;
        mutable.rectF2 = rectF2;
        mutable.maxFaceRect = maxFaceRect;
        mutable.score = score;
        mutable.facePoint = facePoint;
        mutable.facePointsSrc = facePointsSrc;
        mutable.yaw = yaw;
        mutable.roll = roll;
        mutable.pitch = pitch;
        mutable.imgWidth = imgWidth;
        mutable.imgHeight = imgHeight;
        return mutable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: index, rectF, rectF2, maxFaceRect, score, facePoint, facePointsSrc, then yaw,
     * roll, pitch, imgWidth, imgHeight. Adding or reordering a field needs the same change in
     * createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RuntimeChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.index);
        parcel.writeParcelable(this.rectF, flags);
        parcel.writeParcelable(this.rectF2, flags);
        parcel.writeParcelable(this.maxFaceRect, flags);
        parcel.writeFloat(this.score);
        parcel.writeFloatArray(this.facePoint);
        parcel.writeParcelable(this.facePointsSrc, flags);
        parcel.writeFloat(this.yaw);
        parcel.writeFloat(this.roll);
        parcel.writeFloat(this.pitch);
        parcel.writeFloat(this.imgWidth);
        parcel.writeFloat(this.imgHeight);
    }

    @Override
    public String toString() {
        int i = this.index;
        RectF rectF = this.rectF;
        RectF rectF2 = this.rectF2;
        Rect rect = this.maxFaceRect;
        float f = this.score;
        float[] fArr = this.facePoint;
        return "OneFaceInfoWrapper(index=" + i + ", rectF=" + rectF + ", rectF2=" + rectF2 + ", maxFaceRect=" + rect + ", score=" + f + ", facePoint=" + Arrays.toString(fArr) + ", facePointsSrc=" + this.facePointsSrc + ", yaw=" + this.yaw + ", roll=" + this.roll + ", pitch=" + this.pitch + ", imgWidth=" + this.imgWidth + ", imgHeight=" + this.imgHeight + ")";
    }

    /**
     * Each nullable field contributes 0 when null, and facePoint is hashed by content via
     * Arrays.hashCode. Each step multiplies the running total by 31 before adding the next field.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((Integer.hashCode(this.index) * 31) + (this.rectF == null ? 0 : this.rectF.hashCode())) * 31) + (this.rectF2 == null ? 0 : this.rectF2.hashCode())) * 31) + this.maxFaceRect.hashCode()) * 31) + Float.hashCode(this.score)) * 31) + (this.facePoint == null ? 0 : Arrays.hashCode(this.facePoint))) * 31) + (this.facePointsSrc == null ? 0 : this.facePointsSrc.hashCode())) * 31) + Float.hashCode(this.yaw)) * 31) + Float.hashCode(this.roll)) * 31) + Float.hashCode(this.pitch)) * 31) + Float.hashCode(this.imgWidth)) * 31) + Float.hashCode(this.imgHeight);
    }

    /**
     * Floats use Float.compare, so NaN equals NaN while 0.0f and -0.0f differ, which keeps equals
     * consistent with Float.hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneFaceInfoWrapper)) {
            return false;
        }
        OneFaceInfoWrapper oneFaceInfoWrapper = (OneFaceInfoWrapper) other;
        return this.index == oneFaceInfoWrapper.index && RuntimeChecks.areEqual(this.rectF, oneFaceInfoWrapper.rectF) && RuntimeChecks.areEqual(this.rectF2, oneFaceInfoWrapper.rectF2) && RuntimeChecks.areEqual(this.maxFaceRect, oneFaceInfoWrapper.maxFaceRect) && Float.compare(this.score, oneFaceInfoWrapper.score) == 0 && RuntimeChecks.areEqual(this.facePoint, oneFaceInfoWrapper.facePoint) && RuntimeChecks.areEqual(this.facePointsSrc, oneFaceInfoWrapper.facePointsSrc) && Float.compare(this.yaw, oneFaceInfoWrapper.yaw) == 0 && Float.compare(this.roll, oneFaceInfoWrapper.roll) == 0 && Float.compare(this.pitch, oneFaceInfoWrapper.pitch) == 0 && Float.compare(this.imgWidth, oneFaceInfoWrapper.imgWidth) == 0 && Float.compare(this.imgHeight, oneFaceInfoWrapper.imgHeight) == 0;
    }

    public static final class FaceInfoWrapperCreator implements Creator {
        /**
         * Reads in the exact write order; nested parcelables are loaded with this class's class
         * loader.
         */
        @Override
        public OneFaceInfoWrapper createFromParcel(Parcel parcel) {
            RuntimeChecks.checkNotNullParameter(parcel, StringDecoder.decode("", ""));
            int readInt = parcel.readInt();
            RectF rectF = (RectF) parcel.readParcelable(OneFaceInfoWrapper.class.getClassLoader());
            RectF rectF2 = (RectF) parcel.readParcelable(OneFaceInfoWrapper.class.getClassLoader());
            Rect rect = (Rect) parcel.readParcelable(OneFaceInfoWrapper.class.getClassLoader());
            float readFloat = parcel.readFloat();
            float[] createFloatArray = parcel.createFloatArray();
            FaceLandmarks landmarks = (FaceLandmarks) parcel.readParcelable(OneFaceInfoWrapper.class.getClassLoader());
            // Java evaluates arguments left to right, so the five trailing readFloat calls fill
            // yaw, roll, pitch, imgWidth and imgHeight in that order.
            return new OneFaceInfoWrapper(readInt, rectF, rectF2, rect, readFloat, createFloatArray, landmarks, parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        /**
         * Returns an array of i null slots for the Parcel to fill.
         */
        @Override
        public OneFaceInfoWrapper[] newArray(int i) {
            return new OneFaceInfoWrapper[i];
        }
    }
}
