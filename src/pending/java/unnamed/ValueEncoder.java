/*
 * Encoder interface with one write method for each primitive type and for strings, a generic
 * writeField that uses a given serializer, and descriptor-based calls that return further
 * encoders.
 */
package unnamed;

public interface ValueEncoder {

  EncoderModule getBuffer();

  void endMessage();

  ValueEncoder startMessage(Descriptor descriptor);

  void writeInt(int val);

  void writeFloat(float val);

  void writeDouble(double val);

  void writeBoolean(boolean val);

  void writeLong(long val);

  void writeChar(char val);

  void writeShort(short val);

  void writeByte(byte val);

  void writeString(String val);

  <T> void writeField(ValueSerializer<? super T> schema, T value);

  CompositeEncoder getMessageType(Descriptor descriptor);
}
