/*
 * Each overload takes one field's descriptor and its value. The primitive overloads avoid boxing,
 * and the returned context lets field writes chain.
 */
package unnamed;

import java.io.IOException;

/** Receives the named fields of an object being encoded. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;
}
