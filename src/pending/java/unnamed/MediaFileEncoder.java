/*
 * Encodes a report attachment as two fields, filename then contents, through the encoder context.
 * The encoder and both field descriptors are static and shared by every call.
 */
package unnamed;

import java.io.IOException;

public final class MediaFileEncoder implements ObjectEncoder {
    public static final MediaFileEncoder instance = new MediaFileEncoder();
    public static final FieldDescriptor filenameKey = FieldDescriptor.of("filename");
    public static final FieldDescriptor contentsKey = FieldDescriptor.of("contents");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if given any other types.
        ReportModel.Attachments.Attachment attachment = (ReportModel.Attachments.Attachment) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(filenameKey, attachment.getFileName());
        objectEncoderContext.add(contentsKey, attachment.getBytes());
    }
}
