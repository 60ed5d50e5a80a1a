/*
 * Stateless encoder, shared through INSTANCE, that writes a report's library entry as three keyed
 * fields.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements ObjectEncoder {

    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override
    public void encode(Object obj, Object context) throws IOException {
        ReportModel.Event.Session.Execution.ExecutionDetails.Library binaryImage = (ReportModel.Event.Session.Execution.ExecutionDetails.Library) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The "name" field takes getIdentifier() and the "code" field takes getName(); the offset
        // goes to "address" through g() instead of a().
        objectEncoderContext.a(NAME_KEY, binaryImage.getIdentifier());
        objectEncoderContext.a(CODE_KEY, binaryImage.getName());
        objectEncoderContext.g(ADDRESS_KEY, binaryImage.getOffset());
    }
}
