/*
 * Parcelable ID3 "PRIV" frame holding an owner string and a raw byte payload. Instances come from
 * the two-argument constructor or from a Parcel through CREATOR, and writeToParcel writes the
 * owner and then the data, the order the Parcel constructor reads them in. equals and hashCode
 * both cover owner and data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
   public static final Parcelable.Creator<PrivFrame> CREATOR = new Parcelable.Creator<PrivFrame>() {
      public final PrivFrame createFromParcel(Parcel parcel) {
         return new PrivFrame(parcel);
      }

      public final PrivFrame[] newArray(int size) {
         return new PrivFrame[size];
      }
   };
   public final byte[] data;
   public final String owner;

   public PrivFrame(Parcel parcel) {
      // Fields are read in the order writeToParcel writes them; a change to either side has to be
      // made on both.
      super("PRIV");
      String readOwner = parcel.readString();
      int defaultValue = ObjectUtils2.DEFAULT_VALUE;
      this.owner = readOwner;
      byte[] readData = parcel.createByteArray();
      this.data = readData;
   }

   public PrivFrame(String owner, byte[] data) {
      super("PRIV");
      this.owner = owner;
      this.data = data;
   }

   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return equal;
      } else if(other != null) {
         Class otherClass = other.getClass();
         Class frameClass = PrivFrame.class;
         if(frameClass == otherClass) {
            PrivFrame frame = (PrivFrame)other;
            String thisOwner = this.owner;
            String otherOwner = frame.owner;
            // Equal only when the other object's class is exactly PrivFrame, the owners are equal
            // and the data arrays match byte for byte; two null arrays also match.
            if(ObjectUtils2.equal(thisOwner, otherOwner)) {
               byte[] thisData = this.data;
               byte[] otherData = frame.data;
               if(Arrays.equals(thisData, otherData)) {
                  return equal;
               }
            }

            equal = false;
            return equal;
         }
      }

      return false;
   }

   public final int hashCode() {
      String ownerValue = this.owner;
      int dataHash = 0;
      int ownerHash;
      if(ownerValue != null) {
         ownerHash = ownerValue.hashCode();
      } else {
         ownerHash = 0;
      }

      // 527 is 17 * 31; with owner and data both null the hash is 527 * 31 = 16337, and a non-null
      // payload adds its Arrays.hashCode.
      int partial = (ownerHash + 527) * 31;
      byte[] dataValue = this.data;
      if(dataValue != null) {
         dataHash = Arrays.hashCode(dataValue);
      }

      return partial + dataHash;
   }

   /**
    * Only the frame id and owner are printed; the payload bytes are left out.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String frameId = this.id;
      StringBuilder appended = builder.append(frameId);
      appended.append(": owner=");
      String ownerValue = this.owner;
      appended.append(ownerValue);
      return appended.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      String ownerValue = this.owner;
      parcel.writeString(ownerValue);
      byte[] dataValue = this.data;
      parcel.writeByteArray(dataValue);
   }
}
