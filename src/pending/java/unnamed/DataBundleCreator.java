/*
 * Rebuilds a ParcelableState from a parcel. It reads tagged fields until the end offset from the
 * header, then copies the bundle, the KJ array, the int code and the config into a new state.
 * Fields may arrive in any order, and missing ones keep their starting values: null for the
 * objects and 0 for code.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DataBundleCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // Creates the typed array that Parcelable.Creator needs when arrays of this state are
      // unparcelled.
      return new ParcelableState[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      ConfigParcel config = null;
      // The returned end offset bounds the read loop below.
      int end = ParcelReader.readHeader(parcel);
      int code = 0;
      Bundle bundle = null;
      KJ[] features = null;

      while (true) {
         int position = parcel.dataPosition();
         if (position >= end) {
            ParcelReader.finishHeader(parcel, end);
            ParcelableState state = new ParcelableState(0);
            state.extras = bundle;
            state.items = features;
            state.code = code;
            state.payload = config;
            return state;
         }

         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id: 1 is extras, 2 the
         // array, 3 the code and 4 the config. Other ids are skipped using the header, so an
         // unrecognized field does not stop the read.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     ParcelReader.skipUnknownField(parcel, header);
                  } else {
                     config = (ConfigParcel)ParcelReader.readParcelable(parcel, header, ConfigParcel.CREATOR);
                  }
               } else {
                  code = ParcelReader.readInt(parcel, header);
               }
            } else {
               features = (KJ[])ParcelReader.readParcelableArray(parcel, header, KJ.CREATOR);
            }
         } else {
            bundle = ParcelReader.readBundle(parcel, header);
         }
      }
   }
}
