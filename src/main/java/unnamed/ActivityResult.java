/*
 * Carries an activity's result code and an optional Intent through a Parcel. writeToParcel writes
 * the code, then a 0/1 presence flag, then the Intent only when it is present. CREATOR reads back
 * in that same order, so the two must change together.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNullParameter(parcel, "parcel");
            // The code is read first, then the flag; a flag of 0 means no Intent bytes follow, so
            // data is null.
            return new ActivityResult(parcel.readInt(), parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActivityResult[size];
        }
    };
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        String i = "RESULT_CANCELED";
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED; any other code, e.g. 5,
        // prints as its number.
        switch (this.resultCode) {
            case -1:
                i = "RESULT_OK";
                break;

            case 0:
                break;

            default:
                i = String.valueOf(this.resultCode);
                break;
        }
        sb.append(i);
        sb.append(", data=").append(this.data).append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag lets a null Intent round-trip, and CREATOR depends on it to know whether Intent
        // bytes follow.
        dest.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
