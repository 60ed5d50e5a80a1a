package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the editor's working images: the file it is kept in (scenePath) and, while in use, the
 * bitmap itself. Only the path travels through a Parcel or saved state; the bitmap is read back
 * from the file when asked for.
 */
public final class ParcelableValue implements Parcelable {

    /** Saved-state keys of the enhance screen's preview and tool result. */
    public static final String KEY_PREVIEW = "preview_value";
    public static final String KEY_TOOL_RESULT = "tool_result_value";

    public String scenePath;
    /** The kind of result the image is, where its maker says (travels with the path). */
    public String type;
    private Bitmap bitmap;

    public ParcelableValue(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.scenePath = path;
        BitmapLoader.saveToCache(bitmap, path);
    }

    private ParcelableValue(String path) {
        this.scenePath = path;
    }

    /** The image: the one in memory, else read from its file (null when there is none). */
    public Bitmap getBitmap() {
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapLoader.loadFromCache(scenePath);
        }
        return bitmap;
    }

    /** Replaces the image and the file it is kept in. */
    public void update(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.scenePath = path;
        BitmapLoader.saveToCache(bitmap, path);
    }

    /** Lets go of the image in memory; its file stays for getBitmap. */
    public void release() {
        bitmap = null;
    }

    public static ParcelableValue restorePreviewId(Bundle state) {
        return state == null ? null : (ParcelableValue) state.getParcelable(KEY_PREVIEW);
    }

    public static ParcelableValue restoreToolResult(Bundle state) {
        return state == null ? null : (ParcelableValue) state.getParcelable(KEY_TOOL_RESULT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scenePath);
        dest.writeString(type);
    }

    @Override
    public String toString() {
        return "ParcelableValue(" + scenePath + ")";
    }

    public static final Creator<ParcelableValue> CREATOR = new Creator<ParcelableValue>() {
        @Override
        public ParcelableValue createFromParcel(Parcel in) {
            ParcelableValue value = new ParcelableValue(in.readString());
            value.type = in.readString();
            return value;
        }

        @Override
        public ParcelableValue[] newArray(int size) {
            return new ParcelableValue[size];
        }
    };

    /** Drops the pending cached picture (the edit panel cancels its pending work this way). */
    public void cancel() {
        release();
    }
}
