/*
 * Decodes AMF0 values from a ParsableByteArray, advancing its position as each value is read.
 * readValue dispatches on a type byte the caller has already read; objects, ECMA arrays and strict
 * arrays read each member's type byte and then recurse into readValue, so nesting depth follows
 * the input. Every reader is static; the constructor only hands the track output to EffectHolder.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * AMF0 reader decodes the data values in the following representations:
 *
 * <ul>
 *   <li>Number: {@link Double}
 *   <li>Boolean: {@link Boolean}
 *   <li>String: {@link String}
 *   <li>Object and ECMA array: {@link HashMap}
 *   <li>Strict array: {@link ArrayList}
 *   <li>Date: {@link Date}
 * </ul>
 *
 * Any other type decodes to {@code null}.
 */
public final class Amf0Reader extends EffectHolder {

  private static final int TYPE_NUMBER = 0;
  private static final int TYPE_BOOLEAN = 1;
  private static final int TYPE_STRING = 2;
  private static final int TYPE_OBJECT = 3;
  private static final int TYPE_ECMA_ARRAY = 8;
  private static final int TYPE_OBJECT_END = 9;
  private static final int TYPE_STRICT_ARRAY = 10;
  private static final int TYPE_DATE = 11;

  public long timeBase;
  public long[] sampleOffsets;
  public long[] sampleTimes;

  public Amf0Reader(SampleTrackOutput sampleTrackOutput) {
    super(sampleTrackOutput);
  }

  public static Serializable readValue(int type, ParsableByteArray in) {
    switch (type) {
      // ECMA arrays carry a 32-bit entry count up front, unlike TYPE_OBJECT, which runs until its
      // end marker.
      case TYPE_ECMA_ARRAY:
        return readObject(in);
      case TYPE_NUMBER:
        return readNumber(in);
      case TYPE_BOOLEAN:
        return readBoolean(in);
      case TYPE_STRING:
        return readString(in);
      case TYPE_STRICT_ARRAY:
        return readStrictArray(in);
      case TYPE_DATE:
        return readDate(in);
      case TYPE_OBJECT: {
        // Key/value pairs run until a value type marks the end of the object.
        HashMap<String, Object> propertyMap = new HashMap<>();
        while (true) {
          String key = readString(in);
          // The end marker is seen in the value-type position right after a key, so that key is
          // read and dropped.
          int valueType = in.readUnsignedByte();
          if (valueType == TYPE_OBJECT_END) {
            return propertyMap;
          }
          Serializable value = readValue(valueType, in);
          // Members whose value decodes to null are left out of the map.
          if (value != null) {
            propertyMap.put(key, value);
          }
        }
      }
      default:
        return null;
    }
  }

  private static double readNumber(ParsableByteArray in) {
    // The 8 bytes read by readLong are reinterpreted bit for bit as an IEEE 754 double.
    return Double.longBitsToDouble(in.readLong());
  }

  private static boolean readBoolean(ParsableByteArray in) {
    // Only the byte 1 yields true; 0 and every other value yield false.
    return in.readUnsignedByte() == 1;
  }

  public static HashMap<String, Object> readObject(ParsableByteArray in) {
    int count = in.readUnsignedIntToInt();
    HashMap<String, Object> propertyMap = new HashMap<>();
    for (int i = 0; i < count; i++) {
      String key = readString(in);
      Serializable value = readValue(in.readUnsignedByte(), in);
      if (value != null) {
        propertyMap.put(key, value);
      }
    }
    return propertyMap;
  }

  private static ArrayList<Object> readStrictArray(ParsableByteArray in) {
    int count = in.readUnsignedIntToInt();
    ArrayList<Object> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      Object elem = readValue(in.readUnsignedByte(), in);
      if (elem != null) {
        list.add(elem);
      }
    }
    return list;
  }

  private static Date readDate(ParsableByteArray in) {
    // The double is truncated to whole milliseconds, then two trailing bytes are skipped unread.
    Date date = new Date((long) readNumber(in));
    in.skipBytes(2);
    return date;
  }

  public static String readString(ParsableByteArray in) {
    int size = in.readUnsignedShort();
    int position = in.position;
    in.skipBytes(size);
    // The 16-bit length prefix counts bytes; with the position at p and a length of 5, bytes p to
    // p+4 become the string in the platform default charset and the position ends at p+5.
    return new String(in.data, position, size);
  }
}
