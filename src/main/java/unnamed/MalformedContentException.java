/*
 * Carries an I/O failure met while reading content, together with a malformed-content flag and a
 * numeric data type. Both are appended to the message. Three factories fix the flag and the type
 * for common cases.
 */
package unnamed;

import java.io.IOException;

/**
 * I/O error raised while reading content.
 */
public class MalformedContentException extends IOException {

    /**
     * Whether the parsed content is malformed.
     */
    public final boolean contentIsMalformed;

    /**
     * The type of data being read.
     */
    public final int dataType;

    /**
     * Message only: not marked malformed, data type 1.
     */
    public static MalformedContentException withMessage(String localizedMessage) {
        return new MalformedContentException(localizedMessage, null, false, 1);
    }

    /**
     * Wraps a cause, marks the content malformed and uses data type 4.
     */
    public static MalformedContentException withCause(String localizedMessage, Exception exception) {
        return new MalformedContentException(localizedMessage, exception, true, 4);
    }

    public static MalformedContentException fromRuntime(RuntimeException runtimeException, String localizedMessage) {
        return new MalformedContentException(localizedMessage, runtimeException, true, 1);
    }

    public MalformedContentException(String message, Exception innerException, boolean z, int dataType) {
        super(message, innerException);
        this.contentIsMalformed = z;
        this.dataType = dataType;
    }

    /**
     * A null super message appears as "null". For example, withMessage("x") yields text beginning
     * "x{contentIsMalformed=false, dataType=", and appendAndBuild then receives 1 and "}".
     */
    @Override
    public final String getMessage() {
        return ObjectHelpers.appendAndBuild(new StringBuilder().append(super.getMessage()).append("{contentIsMalformed=").append(this.contentIsMalformed)
                .append(", dataType="), this.dataType, "}");
    }
}
