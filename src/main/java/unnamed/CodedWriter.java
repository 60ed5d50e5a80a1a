/*
 * Sink for typed values, each written under an int index, that must be closed when finished.
 */
package unnamed;

import java.io.Closeable;

public interface CodedWriter extends Closeable {
   void writeBytes(int index, byte[] value);

   void writeLong(int index, long value);

   void writeMarker(int index);

   void writeString(int index, String value);

   void writeDouble(int index, double value);
}
