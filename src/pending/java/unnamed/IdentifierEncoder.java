/*
 * Object encoder that writes an ErrorInfo's message under the single field named identifier. Both
 * arguments are cast, so any other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder instance = new IdentifierEncoder();
    public static final FieldDescriptor identifierField = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(identifierField, ((ReportModel.Event.ErrorInfo) obj).getMessage());
    }
}
