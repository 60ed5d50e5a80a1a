/*
 * Parcelable holder for one face's points, kept as flat float arrays of x,y pairs plus a validity
 * flag. Point i of landmarks sits at array slots 2i and 2i+1. setLandmarks also derives mouth
 * points, which setPoint stores under indices 300 to 305. The parcel read order in CREATOR must
 * match the write order in writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FaceLandmarks implements Parcelable, Cloneable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: landmarks, contour, eye and
     * mouth arrays, then one byte for valid. Changing one side without the other mixes up the
     * arrays.
     */
    public static final Parcelable.Creator<FaceLandmarks> CREATOR = new Parcelable.Creator<FaceLandmarks>() {
        @Override
        public final FaceLandmarks createFromParcel(Parcel in) {
            FaceLandmarks faceLandmarks = new FaceLandmarks(0);
            faceLandmarks.landmarks = in.createFloatArray();
            faceLandmarks.contourPoints = in.createFloatArray();
            faceLandmarks.eyePoints = in.createFloatArray();
            faceLandmarks.mouthPoints = in.createFloatArray();
            faceLandmarks.valid = in.readByte() != 0;
            return faceLandmarks;
        }

        @Override
        public final FaceLandmarks[] newArray(int size) {
            return new FaceLandmarks[size];
        }
    };
    public float[] contourPoints;
    public float[] eyePoints;
    public float[] mouthPoints;
    public float[] landmarks;
    public boolean valid;

    public FaceLandmarks() {
        this.valid = false;
    }

    @Override
    public final FaceLandmarks clone() {
        try {
            // super.clone() copies only the array references. Each non-null array is then replaced
            // with its own copy, so editing the clone's points leaves this object unchanged.
            FaceLandmarks obj = (FaceLandmarks) super.clone();
            float[] fArr = this.landmarks;
            if (fArr != null) {
                obj.landmarks = (float[]) fArr.clone();
            }
            float[] fArr2 = this.contourPoints;
            if (fArr2 != null) {
                obj.contourPoints = (float[]) fArr2.clone();
            }
            float[] fArr3 = this.eyePoints;
            if (fArr3 != null) {
                obj.eyePoints = (float[]) fArr3.clone();
            }
            float[] fArr4 = this.mouthPoints;
            if (fArr4 != null) {
                obj.mouthPoints = (float[]) fArr4.clone();
            }
            return obj;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // This fallback returns the same object rather than a copy. The class implements
            // Cloneable, so super.clone() does not throw here.
            return this;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Only indices 0 to 136 are accepted; any other index gives null. If landmarks is null the
     * result is {0, 0}. For example, index 34 reads slots 68 and 69.
     */
    public final float[] getPoint(int index) {
        if (index < 0 || index >= 137) {
            return null;
        }
        float[] fArr = new float[2];
        if (this.landmarks != null) {
            fArr[0] = this.landmarks[index * 2];
            fArr[1] = this.landmarks[(index * 2) + 1];
        }
        return fArr;
    }

    /**
     * Indices 0 to 136 write into landmarks. Indices 300 to 305 write into mouthPoints at (index -
     * 300) * 2, so 301 writes slots 2 and 3. Any other index, or a target array that is null, is
     * silently ignored.
     */
    public final void setPoint(int index, float[] pts) {
        if (index >= 0 && index < 137 && this.landmarks != null) {
            this.landmarks[index * 2] = pts[0];
            this.landmarks[(index * 2) + 1] = pts[1];
        } else if (index >= 300 && index < 306 && this.mouthPoints != null) {
            this.mouthPoints[(index - 300) * 2] = pts[0];
            this.mouthPoints[((index - 300) * 2) + 1] = pts[1];
        }
    }

    /**
     * Each call replaces mouthPoints with 12 zeroed floats, which is six points. Points 301 to 304
     * are each computed by AdsUtil.midpoint from a pair of landmark points, for example 34 and 64;
     * points 300 and 305 stay at zero. The new landmarks must be set first, because getPoint reads
     * them.
     */
    public final void setLandmarks(float[] landmarks) {
        this.landmarks = landmarks;
        this.mouthPoints = new float[12];
        setPoint(301, AdsUtil.midpoint(getPoint(34), getPoint(64)));
        setPoint(302, AdsUtil.midpoint(getPoint(37), getPoint(67)));
        setPoint(303, AdsUtil.midpoint(getPoint(38), getPoint(68)));
        setPoint(304, AdsUtil.midpoint(getPoint(41), getPoint(71)));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloatArray(this.landmarks);
        parcel.writeFloatArray(this.contourPoints);
        parcel.writeFloatArray(this.eyePoints);
        parcel.writeFloatArray(this.mouthPoints);
        parcel.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor sets nothing, so valid keeps the Java default of false, just as the
     * no-argument constructor sets it.
     */
    public FaceLandmarks(int i) {}
}
