package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    str = ParcelReader.readStringField(parcel, readInt);
                    break;
                case '\u0002':
                    i = ParcelReader.readIntField(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new StringIntParcel(str, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringIntParcel[i];
    }
}
