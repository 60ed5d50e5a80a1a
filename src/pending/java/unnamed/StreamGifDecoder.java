/*
 * Decoder that accepts an InputStream only when animation is not disabled in the options and the
 * header parsers report a GIF. It decodes by reading the whole stream into memory and handing a
 * ByteBuffer over those bytes to a ByteBufferGifDecoder with the same size and options. A read
 * failure makes decode return null instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder gifDecoderProvider;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsersArrayList, ByteBufferGifDecoder gifDrawableProvider,
                            ArrayPool resultCache) {
        this.parsers = parsersArrayList;
        this.gifDecoderProvider = gifDrawableProvider;
        this.arrayPool = resultCache;
    }

    @Override
    public final boolean handles(Object source, Options opts) throws IOException {
        InputStream inputstream = (InputStream) source;
        // The option value is unboxed, so it must not be null. The header check runs only when
        // animation is allowed.
        if (!((Boolean) opts.c(GifOptions.DISABLE_ANIMATION)).booleanValue()
                && ImageHeaderParserUtils
                .getType(this.parsers, inputstream, this.arrayPool)
                == ImageHeaderParser.ImageType.GIF) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height,
                                 Options opts) {
        InputStream inputstream = (InputStream) source;
        ByteBuffer bytebuffer = null;
        byte[] abyte0;
        readStream:
        {
            // Reads in 16384-byte chunks until read returns -1, so a 40000-byte stream takes reads
            // of 16384, 16384 and 7232 bytes. An empty stream yields a zero-length array, which is
            // still wrapped and decoded.
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream(16384);
            try {
                abyte0 = new byte[16384];
                do {
                    int i = inputstream.read(abyte0);
                    if (i == -1)
                        break;
                    bytearrayoutputstream.write(abyte0, 0, i);
                } while (true);
                bytearrayoutputstream.flush();
            } catch (IOException ioexception) {
                // Level 5 is Log.WARN. On failure, the labeled break skips toByteArray, so decode
                // returns null.
                if (Log.isLoggable("StreamGifDecoder", 5))
                    Log.w("StreamGifDecoder", "Error reading data from stream", ioexception);
                abyte0 = null;
                break readStream;
            }
            abyte0 = bytearrayoutputstream.toByteArray();
        }
        if (abyte0 != null)
            bytebuffer = ByteBuffer.wrap(abyte0);
        if (bytebuffer == null) {
            return null;
        } else {
            return this.gifDecoderProvider.decode(bytebuffer, width, height, opts);
        }
    }
}
