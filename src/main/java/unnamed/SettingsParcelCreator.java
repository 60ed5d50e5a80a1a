/*
 * Rebuilds a SessionData2 from a Parcel written as a sequence of tagged fields. readHeader gives
 * the end position of the object. The loop then reads one field header at a time and dispatches on
 * the field id to the matching ParcelReader read, until the data position reaches that end. Fields
 * absent from the parcel keep the defaults set before the loop. The collected values go to the
 * SessionData2 constructor in ascending id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag10 = false;
        int int15 = 0;
        boolean flag18 = false;
        boolean flag28 = false;
        int int32 = 0;
        int int38 = 0;
        long long6 = 0L;
        long long7 = 0L;
        long long14 = 0L;
        long long22 = 0L;
        long long29 = 0L;
        long long34 = 0L;
        long long37 = 0L;
        // These four strings default to empty rather than null when their field is absent, unlike
        // the other strings.
        String string25 = "";
        String string26 = "";
        String string31 = "";
        String string36 = "";
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        Boolean bool21 = null;
        ArrayList<String> list23 = null;
        String string27 = null;
        String string35 = null;
        // Non-zero defaults for absent fields: 100, true, true and -2147483648, which is
        // Integer.MIN_VALUE widened to long.
        int int30 = 100;
        boolean flag9 = true;
        boolean flag16 = true;
        long long11 = -2147483648L;
        // Each pass consumes one field, so field order in the parcel does not matter, and a later
        // duplicate id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 2:
                    string2 = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    string4 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    string5 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    long6 = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    long7 = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    string8 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    flag9 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flag10 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    long11 = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    string12 = ParcelReader.readString(parcel, header);
                    break;
                case 14:
                    long14 = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    int15 = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    flag16 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    flag18 = ParcelReader.readBoolean(parcel, header);
                    break;
                // Nullable Boolean: a zero-size field gives null; otherwise checkFixedSize is
                // called against 4, and a non-zero int read next gives true, so size 4 with value
                // 1 yields Boolean.TRUE.
                case 21: {
                    int readSize = ParcelReader.readSize(parcel, header);
                    if (readSize == 0) {
                        bool21 = null;
                        break;
                    }
                    ParcelReader.checkFixedSize(parcel, readSize, 4);
                    bool21 = parcel.readInt() != 0;
                    break;
                }
                case 22:
                    long22 = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    list23 = ParcelReader.readStringList(parcel, header);
                    break;
                case 25:
                    string25 = ParcelReader.readString(parcel, header);
                    break;
                case 26:
                    string26 = ParcelReader.readString(parcel, header);
                    break;
                case 27:
                    string27 = ParcelReader.readString(parcel, header);
                    break;
                case 28:
                    flag28 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    long29 = ParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    int30 = ParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    string31 = ParcelReader.readString(parcel, header);
                    break;
                // Ids from 32 up appear as char literals: the space is 32, the double quote 34,
                // '#' 35, '$' 36, '%' 37 and '&' 38.
                case ' ':
                    int32 = ParcelReader.readInt(parcel, header);
                    break;
                case '\"':
                    long34 = ParcelReader.readLong(parcel, header);
                    break;
                case '#':
                    string35 = ParcelReader.readString(parcel, header);
                    break;
                case '$':
                    string36 = ParcelReader.readString(parcel, header);
                    break;
                case '%':
                    long37 = ParcelReader.readLong(parcel, header);
                    break;
                case '&':
                    int38 = ParcelReader.readInt(parcel, header);
                    break;
                // Ids with no case, such as 1, 13, 17, 19, 20, 24 and 33, go to skipUnknownField
                // instead of stopping the read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Called with the end position once the loop has read every field up to it.
        ParcelReader.finishHeader(parcel, end);
        return new SessionData2(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long14, int15, flag16, flag18, bool21, long22, list23, string25, string26, string27, flag28, long29, int30, string31, int32, long34, string35, string36, long37, int38);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a sized array whose slots start as null, as Parcelable needs for typed arrays.
        return new SessionData2[i];
    }
}
