/*
 * A decoder that accepts every input, casts it to File and wraps it in a FileResource; the two int
 * arguments and the options are ignored.
 */
package unnamed;

import java.io.File;

public final class FileResourceDecoder implements ResourceDecoder {
    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) {
        File file = (File) obj;
        return true;
    }

    @Override
    public final DecodeResult decode(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        File file = (File) obj;
        return new FileResource(file);
    }
}
