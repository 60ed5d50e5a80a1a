/*
 * Sink for one object's named fields; every write returns the context so an encoder can chain
 * writes, and each may throw IOException from the underlying output.
 */
package unnamed;

import java.io.IOException;

/** Where an encoder writes the named fields of one object. */
public interface FieldEncoderContext {
    FieldEncoderContext addObjectField(FieldSpec field, Object value) throws IOException;

    FieldEncoderContext writeBooleanField(FieldSpec field, boolean value) throws IOException;

    FieldEncoderContext writeIntField(FieldSpec field, int value) throws IOException;

    FieldEncoderContext writeDoubleField(FieldSpec field, double value) throws IOException;

    FieldEncoderContext writeLongField(FieldSpec field, long value) throws IOException;
}
