/*
 * Forwards every call to the Play services SafeParcelReader, often under several names, for the
 * copied creators. A read starts with readHeader or one of its aliases, which returns the end
 * position. It loops reading one field per header until dataPosition reaches that end, skipping
 * unknown ids, then finishes with ensureAtEnd or an alias. Only checkFixedSize and readList have
 * code of their own.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** The served Play services safe-parcel reader under the names the copied creators use. */
public final class ParcelReader {
    /**
     * Static helpers only; no instances.
     */
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The result is an absolute position in the parcel, not a length, which is why loops
        // compare it with dataPosition.
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * validateObjectHeader, validateHeader, beginHeader and readObjectHeader all do exactly what
     * readHeader does.
     */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int beginHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Checks that reading stopped exactly at {@code end}. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        // SafeParcelReader throws a ParseException when the position is not at the end, so a field
        // read too short or too long fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * finishHeader, finishObject, validateEnd and ensureEnd are the same check as ensureAtEnd.
     */
    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void finishObject(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void validateEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // Jumps past the field by the size in its header, keeping the loop lined up on the next
        // header.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int readSize(Parcel parcel, int header) {
        // Returns the byte count of the field that the header announces.
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Fails unless a field of {@code size} bytes has the {@code expected} size. */
    public static void checkFixedSize(Parcel parcel, int size, int expected) {
        // For an int field expected at 4 bytes, a size of 8 throws "Expected size 4 got 8 (0x8)".
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readIntField(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static int readInteger(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        // readString, createString and readStringField are one call under three names.
        return SafeParcelReader.createString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String readStringField(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        // readIBinder and readStrongBinder both read the same binder field.
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // The creator builds the object from the field's bytes.
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /** Field id of an object header. */
    public static final int OBJECT_HEADER = 20293;

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void ensureEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void skipUnknown(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static android.os.Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static <T> T[] readParcelableArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    public static ArrayList readList(Parcel parcel, int header) {
        // Each call fills a new list. It uses this class's class loader, so parcelable elements
        // must be loadable through it.
        ArrayList list = new ArrayList();
        SafeParcelReader.readList(parcel, header, list, ParcelReader.class.getClassLoader());
        return list;
    }
}
