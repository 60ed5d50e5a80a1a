/*
 * Parcelable.Creator that rebuilds a ParcelRecord from a field-tagged parcel. It reads fields up
 * to the end position given by the header, keeps ids 1 to 4, skips all other ids, then checks the
 * end position. Fields that are absent stay 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readHeader(parcel);
      long longField = 0L;
      String stringField = null;
      int intField1 = 0;
      int intField2 = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps only the low 16 bits of the header, and those bits pick the field.
         switch ((char)header) {
            case 1:
               intField1 = ParcelReader.readInt(parcel, header);
               break;
            case 2:
               intField2 = ParcelReader.readInt(parcel, header);
               break;
            case 3:
               stringField = ParcelReader.readString(parcel, header);
               break;
            case 4:
               longField = ParcelReader.readLong(parcel, header);
               break;
            default:
               ParcelReader.skipUnknownField(parcel, header);
         }
      }

      ParcelReader.validateEnd(parcel, end);
      // The constructor order differs from the id order: it takes ids 1, 2, 4, then 3.
      return new ParcelRecord(intField1, intField2, longField, stringField);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelRecord[size];
   }
}
