/*
 * Decoder contract: handles checks a source against options, and decode builds a result at a
 * requested width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

    boolean handles(T risk, DecodeOptions options) throws IOException;

    DecodeResult<Z> decode(T risk, int width, int height, DecodeOptions options) throws IOException;
}
