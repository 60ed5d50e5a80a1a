/*
 * Rebuilds a StringPair from a Parcel written as tagged fields. The low 16 bits of each header
 * give the field id: 1 fills key, 2 fills value, and any other id is skipped. Unknown fields are
 * therefore passed over, and a missing field leaves null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see StringPair
 */
public final class StringPairCreator implements Parcelable.Creator<StringPair> {
    @Override
    public StringPair createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String key = null;
        String value = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) (header & '\uffff');
            switch (fieldId) {
                case 1 -> key = ParcelReader.readString(parcel, header);
                case 2 -> value = ParcelReader.readString(parcel, header);
                default -> ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new StringPair(key, value);
    }

    @Override
    public StringPair[] newArray(int size) {
        return new StringPair[size];
    }
}
