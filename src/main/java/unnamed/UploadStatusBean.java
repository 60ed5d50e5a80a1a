/*
 * Parcelable record of an image's local path, an upload status code and a server-side name, with
 * value equality over all three fields. createFromParcel reads the fields in the same order
 * writeToParcel writes them: path string, status int, then name string. The two must change
 * together, or values are read from the wrong slots. Only the path is final; status and name can
 * be changed through the setters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UploadStatusBean implements Parcelable {
    public static final Creator<UploadStatusBean> CREATOR = new Parcelable.Creator<UploadStatusBean>() {
        @Override
        public final UploadStatusBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            StringDecoder.decode("", "");
            return new UploadStatusBean(parcel.readString(), parcel.readInt(), parcel.readString());
        }

        // Lets the Parcelable machinery allocate typed arrays of the given length.
        @Override
        public final UploadStatusBean[] newArray(int i) {
            return new UploadStatusBean[i];
        }
    };
    public final String mOrgImgPath;
    public String mOrgImgUrl;
    public int mUploadStatus;

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public UploadStatusBean(String str, int i, String str2) {
        this.mOrgImgPath = str;
        this.mUploadStatus = i;
        this.mOrgImgUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadStatusBean)) {
            return false;
        }
        UploadStatusBean uploadStatusBean = (UploadStatusBean) obj;
        // Both strings are compared with null safety, so null equals null.
        if (!Intrinsics.areEqual(this.mOrgImgPath, uploadStatusBean.mOrgImgPath)) {
            return false;
        }
        if (this.mUploadStatus != uploadStatusBean.mUploadStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mOrgImgUrl, uploadStatusBean.mOrgImgUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0; a null path, status 2 and a null name give (2 + 0) * 31 + 0 =
        // 62.
        String str = this.mOrgImgPath;
        int i = 0;
        int hashCode = (Integer.hashCode(this.mUploadStatus) + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        String str2 = this.mOrgImgUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        int i = this.mUploadStatus;
        String str = this.mOrgImgUrl;
        StringBuilder sb = new StringBuilder("UploadStatusBean(mOrgImgPath=");
        sb.append(this.mOrgImgPath);
        sb.append(", mUploadStatus=");
        sb.append(i);
        sb.append(", mOrgImgUrl=");
        return MessageFormatter.format(sb, str, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.mOrgImgPath);
        parcel.writeInt(this.mUploadStatus);
        parcel.writeString(this.mOrgImgUrl);
    }

    /** The upload status (0 none, 2 uploaded). */
    public final int getStatus() {
        return this.mUploadStatus;
    }

    /**
     * Changing status or name changes equals and hashCode, so an instance must not be modified
     * while it is a key in a hash-based collection.
     */
    public final void setStatus(int status) {
        this.mUploadStatus = status;
    }

    /** The uploaded file's name on the server, the task's key. */
    public final String getTaskKey() {
        return this.mOrgImgUrl;
    }

    public final void setTaskKey(String taskKey) {
        this.mOrgImgUrl = taskKey;
    }
}
