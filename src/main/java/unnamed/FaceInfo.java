/*
 * Carries a face box with the size of its source image and can be passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

/** A face found in an image: its box in image pixels and the size of the image it was found in. */
public class FaceInfo implements Parcelable {
    public RectF rect = new RectF();
    public float imageWidth;
    public float imageHeight;

    public FaceInfo() {
    }

    public FaceInfo(RectF rect, float imageWidth, float imageHeight) {
        // Copies the box so later changes to the caller's RectF do not move this face's box.
        this.rect = new RectF(rect);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    protected FaceInfo(Parcel in) {
        // Java evaluates arguments left to right, so the four reads land as left, top, right,
        // bottom, matching the write order below.
        rect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        imageWidth = in.readFloat();
        imageHeight = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(rect.left);
        dest.writeFloat(rect.top);
        dest.writeFloat(rect.right);
        dest.writeFloat(rect.bottom);
        dest.writeFloat(imageWidth);
        dest.writeFloat(imageHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceInfo> CREATOR = new Creator<FaceInfo>() {
        @Override
        public FaceInfo createFromParcel(Parcel in) {
            return new FaceInfo(in);
        }

        @Override
        public FaceInfo[] newArray(int size) {
            return new FaceInfo[size];
        }
    };
}
