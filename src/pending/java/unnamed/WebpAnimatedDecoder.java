/*
 * Decoder for animated WebP read from an InputStream. handles accepts only when the
 * DISABLE_ANIMATION option is false and the header parser, using the decoder's array pool, reports
 * WEBP_EXTENDED_ANIMATED. decode reads the whole stream into memory and returns null if no bytes
 * came back; otherwise it wraps them in a ByteBuffer for the ByteBufferWebpDecoder at the
 * requested size.
 */
package unnamed;

import com.bumptech.glide.integration.webp.WebpHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WebpAnimatedDecoder implements ResourceDecoder {
    public final ByteBufferWebpDecoder decoder;

    public WebpAnimatedDecoder(ByteBufferWebpDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        ByteBufferWebpDecoder webpDecoder = this.decoder;
        return !options.get(ByteBufferWebpDecoder.DISABLE_ANIMATION).booleanValue() &&
                WebpHeaderParser.getType(inputStream, webpDecoder.arrayPool) == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED;
    }

    @Override
    public final DecodeResult decode(Object obj, int width, int height, DecodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        ByteBufferWebpDecoder webpDecoder = this.decoder;
        byte[] bytes = ByteStreamUtils.toByteArray(inputStream);
        return bytes == null ? null : webpDecoder.decode(ByteBuffer.wrap(bytes), width, height);
    }
}
