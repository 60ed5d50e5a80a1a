/*
 * Encoder that writes a ReportModel.Identifier as two fields, its namespace under "key" and its
 * value under "value", into the given ObjectEncoderContext.
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements ObjectEncoder {
    /**
     * The instance and both descriptors are created once and shared by every encode call.
     */
    public static final KeyValueEncoder instance = new KeyValueEncoder();
    public static final FieldDescriptor keyField = FieldDescriptor.of("key");
    public static final FieldDescriptor valueField = FieldDescriptor.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed another type.
        ReportModel.Identifier identifier = (ReportModel.Identifier) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(keyField, identifier.getNamespace());
        objectEncoderContext.add(valueField, identifier.getValue());
    }
}
