package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableIntentCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int n) {
        return new PendingIntentResult[n];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = ParcelReader.readHeader(parcel);
        String string = "";
        ArrayList<String> list = null;
        PendingIntent intent = null;
        
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        ParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    string = ParcelReader.readString(parcel, header);
                    continue;
                }
                intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                continue;
            }
            list = ParcelReader.readStringList(parcel, header);
        }
        ParcelReader.finishHeader(parcel, end);
        return new PendingIntentResult(list, intent, string);
    }
}
