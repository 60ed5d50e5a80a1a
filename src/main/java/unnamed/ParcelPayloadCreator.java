package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayloadCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String second = "";
        String first = "";
        String third = "";
        int capacity = ParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < capacity) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    second = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    third = ParcelReader.readString(parcel, header);
                    break;
                case '\u0005':
                    first = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.finishObject(parcel, capacity);
        return new ParcelPayload(first, second, third);
    }

}
