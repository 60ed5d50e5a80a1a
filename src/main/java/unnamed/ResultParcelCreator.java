package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelFieldReader.r(parcel);
        byte[] bytes = null;
        String firstString = null;
        Bundle bundle = null;
        String secondString = null;
        long firstLong = 0L;
        long secondLong = 0L;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    firstLong = SafeParcelFieldReader.o(parcel, readInt);
                    continue;
                case '\u0002':
                    bytes = SafeParcelFieldReader.b(parcel, readInt);
                    continue;
                case '\u0003':
                    firstString = SafeParcelFieldReader.e(parcel, readInt);
                    continue;
                case '\u0004':
                    bundle = SafeParcelFieldReader.a(parcel, readInt);
                    continue;
                case '\u0005':
                    intValue = SafeParcelFieldReader.n(parcel, readInt);
                    continue;
                case '\u0006':
                    secondLong = SafeParcelFieldReader.o(parcel, readInt);
                    continue;
                case '\u0007':
                    secondString = SafeParcelFieldReader.e(parcel, readInt);
                    continue;
                default:
                    SafeParcelFieldReader.q(parcel, readInt);
                    continue;
            }
        }
        SafeParcelFieldReader.j(parcel, end);
        return new ParcelableRecord(firstLong, bytes, firstString, bundle, intValue, secondLong, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableRecord[i];
    }
}
