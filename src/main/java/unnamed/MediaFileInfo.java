/*
 * Holds one media item found on the device: its content Uri, file path, names, type, dates, size,
 * and editing state such as selection, crop, progress and rotation. Items pass between components
 * as a Parcelable, so writeToParcel and CREATOR must handle the same fields in the same order. Two
 * items are equal when their content hashes match and their file paths match, or their alternate
 * paths match instead.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class MediaFileInfo implements Parcelable, CountProvider {
    public String albumName;
    public String alternatePath;
    public boolean cropped;
    public String displayName;
    public long duration;
    public String filePath;
    public String mimeType;
    public boolean selected;
    /**
     * -1 marks a value that has not been read yet; dateAdded, dateModified, id and rotation use
     * the same value.
     */
    public long size = -1;
    public String thumbnailPath;
    public String title;
    public String contentHash;
    public long dateAdded = -1;
    public long dateModified = -1;
    public int fileType;
    public int progress;
    public int id = -1;
    public int rotation = -1;
    /**
     * Returned by getCount as this item's count; it starts at 1.
     */
    public int mediaType = 1;
    /**
     * The transient modifier keeps the Uri out of Java serialization; the parcel path writes it
     * explicitly instead.
     */
    public transient Uri fileUri;

    static {
        StringDecoder.decode("", "");
    }

    /**
     * Every field other than these three keeps its default, so size, dates, id and rotation stay
     * at -1.
     */
    public MediaFileInfo(Uri uri, String str, int i) {
        this.fileUri = uri;
        this.filePath = str;
        this.fileType = i;
    }

    public MediaFileInfo(MediaFileInfo mediaFileInfo) {
        StringDecoder.decode("", "");
        this.fileUri = mediaFileInfo.fileUri;
        this.filePath = mediaFileInfo.filePath;
        this.displayName = mediaFileInfo.displayName;
        this.mimeType = mediaFileInfo.mimeType;
        this.id = mediaFileInfo.id;
        this.fileType = mediaFileInfo.fileType;
        this.dateAdded = mediaFileInfo.dateAdded;
        this.duration = mediaFileInfo.duration;
        this.title = mediaFileInfo.title;
        this.contentHash = mediaFileInfo.contentHash;
        this.albumName = mediaFileInfo.albumName;
        this.dateModified = mediaFileInfo.dateModified;
        this.selected = mediaFileInfo.selected;
        this.alternatePath = mediaFileInfo.alternatePath;
        this.thumbnailPath = mediaFileInfo.thumbnailPath;
        this.cropped = mediaFileInfo.cropped;
        this.progress = mediaFileInfo.progress;
        this.rotation = mediaFileInfo.rotation;
    }

    public final boolean isVideo() {
        // Only fileType 1 counts as video; any other value, including 0, is treated as not a
        // video.
        return this.fileType == 1;
    }

    @Override
    public final int getCount() {
        return this.mediaType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setProgress(int i) {
        // Negative values are clamped to 0. There is no upper bound, so a value above 100 is kept
        // as given.
        if (i < 0) {
            i = 0;
        }
        this.progress = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MediaFileInfo)) {
            return false;
        }
        MediaFileInfo mediaFileInfo = (MediaFileInfo) obj;
        // Compares the filePath-based hashes first, so two items whose hashes differ are never
        // equal.
        if (hashCode() != mediaFileInfo.hashCode()) {
            return false;
        }
        // Content hashes must match exactly, and two null hashes count as equal.
        if (!Intrinsics.areEqual(mediaFileInfo.contentHash, this.contentHash)) {
            return false;
        }
        // When the paths differ, the items can still match through the alternate path, but only if
        // this item's alternate path is not null.
        if (!TextUtils.equals(mediaFileInfo.filePath, this.filePath)) {
            String str = this.alternatePath;
            if (str == null || !TextUtils.equals(mediaFileInfo.alternatePath, str)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.filePath;
        // A null path hashes to 0, so an item without a path still gets a stable hash.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "mFilePath = " + this.filePath + ", mFileUri = " + this.fileUri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order is the wire format: createFromParcel reads the same 19 values in exactly this
        // order, so any field added or moved must change in both places.
        parcel.writeParcelable(this.fileUri, i);
        parcel.writeString(this.filePath);
        parcel.writeString(this.displayName);
        parcel.writeString(this.mimeType);
        parcel.writeInt(this.id);
        parcel.writeInt(this.fileType);
        parcel.writeLong(this.dateAdded);
        parcel.writeLong(this.duration);
        parcel.writeString(this.title);
        parcel.writeString(this.contentHash);
        parcel.writeString(this.albumName);
        parcel.writeLong(this.dateModified);
        parcel.writeLong(this.size);
        // Each boolean is written as one byte, 1 or 0; on read, any non-zero byte means true.
        parcel.writeByte(this.selected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.alternatePath);
        parcel.writeString(this.thumbnailPath);
        parcel.writeByte(this.cropped ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.rotation);
    }

    public MediaFileInfo() {
    }

    public static final Creator<MediaFileInfo> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            Object creator = MediaFileInfo.CREATOR;
            StringDecoder.decode("", "");
            MediaFileInfo mediaFileInfo = new MediaFileInfo();
            // The Uri class's loader is passed so the platform can recreate the Uri parcelable.
            mediaFileInfo.fileUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
            mediaFileInfo.filePath = parcel.readString();
            mediaFileInfo.displayName = parcel.readString();
            mediaFileInfo.mimeType = parcel.readString();
            mediaFileInfo.id = parcel.readInt();
            mediaFileInfo.fileType = parcel.readInt();
            mediaFileInfo.dateAdded = parcel.readLong();
            mediaFileInfo.duration = parcel.readLong();
            mediaFileInfo.title = parcel.readString();
            mediaFileInfo.contentHash = parcel.readString();
            mediaFileInfo.albumName = parcel.readString();
            mediaFileInfo.dateModified = parcel.readLong();
            mediaFileInfo.size = parcel.readLong();
            mediaFileInfo.selected = parcel.readByte() != 0;
            mediaFileInfo.alternatePath = parcel.readString();
            mediaFileInfo.thumbnailPath = parcel.readString();
            mediaFileInfo.cropped = parcel.readByte() != 0;
            mediaFileInfo.progress = parcel.readInt();
            mediaFileInfo.rotation = parcel.readInt();
            return mediaFileInfo;
        }

        @Override
        public final Object[] newArray(int i) {
            // Array factory required by Parcelable.Creator; the slots start out null.
            return new MediaFileInfo[i];
        }
    };

    /** Whether the file is on this device (its path names a file), so it can be read without a download. */
    public final boolean isLocal() {
        return !TextUtils.isEmpty(this.filePath) && new java.io.File(this.filePath).isFile();
    }
}
