/*
 * Exception for a failed media decoder; the message names the decoder, and errorCode comes from
 * the codec exception as far as the SDK level allows.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderException extends AppException {
    public final int errorCode;

    public DecoderException(IllegalStateException illegalStateException, DecoderInfo decoderInfo) {
        super(new StringBuilder("Decoder failed: ").append(decoderInfo == null ? null : decoderInfo.name).toString(), illegalStateException);
        int i = ObjectUtils2.sdkInt;
        String diagnosticInfo;
        // getDiagnosticInfo exists only from API 21, so older levels keep null.
        if (i >= 21 && illegalStateException instanceof MediaCodec.CodecException) {
            diagnosticInfo = ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        } else {
            diagnosticInfo = null;
        }
        // From API 23 the code is read directly (0 for non-codec exceptions); below that it is
        // parsed from the diagnostic text, which may be null.
        if (i >= 23) {
            if (illegalStateException instanceof MediaCodec.CodecException) {
                i = ((MediaCodec.CodecException) illegalStateException).getErrorCode();
            } else {
                i = 0;
            }
        } else {
            i = ObjectUtils2.parseErrorCode(diagnosticInfo);
        }
        this.errorCode = i;
    }
}
