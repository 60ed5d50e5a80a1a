/*
 * Decodes images held in a ByteBuffer: a accepts every source and options, and b wraps the buffer
 * in an ImageDecoder source and hands it, with the target width, height and options, to
 * ImageDecoderHelper.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ImageByteBufferDecoder implements hs0 {
   public final ImageDecoderHelper decoder = new ImageDecoderHelper();

   @Override
   public final boolean a(Object source, DecodeOptions options) {
      return true;
   }

   @Override
   public final DecodeResult b(Object source, int width, int height, DecodeOptions options) throws IOException {
      // A source that is not a ByteBuffer fails here with ClassCastException.
      return this.decoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
   }
}
