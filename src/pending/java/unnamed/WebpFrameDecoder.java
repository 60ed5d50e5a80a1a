/*
 * Glide decoder that turns a ByteBuffer holding an animated WebP into a frame resource. handles
 * accepts only extended animated WebP and only while DISABLE_ANIMATION is off. decode parses the
 * bytes, picks a sample size, decodes the frames through a FrameDecodeTask, and wraps the task and
 * its first frame in a FrameRequest and a FrameResource. The WebpFrameLoader built in the
 * constructor is shared by every decode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpHeaderParser;
import com.bumptech.glide.integration.webp.WebpImage;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class WebpFrameDecoder implements ResourceDecoder {
    public final Context context;
    public final BitmapPool bitmapPool;
    public final WebpFrameLoader frameDecoder;

    /**
     * Defaults to false, so animation is decoded unless a request sets the option.
     */
    public static final Option<Boolean> DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder.DisableAnimation");

    public WebpFrameDecoder(Context context, DecodeOptions2 decodeOptions2, BitmapPool bitmapPool) {
        // The application context is kept, so the decoder does not hold an Activity.
        this.context = context.getApplicationContext();
        this.bitmapPool = bitmapPool;
        this.frameDecoder = new WebpFrameLoader(bitmapPool, decodeOptions2);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        ByteBuffer source = (ByteBuffer) obj;
        if (options.get(DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        // Only animated WebP images are handled here
        if ((source == null ? WebpHeaderParser.WebpImageType.NONE_WEBP : WebpHeaderParser.getType(new WebpHeaderParser.ByteBufferReader(source))) == WebpHeaderParser.WebpImageType.WEBP_EXTENDED_ANIMATED) {
            return true;
        }
        return false;
    }

    @Override
    public final DecodeResult decode(Object obj, int width, int height, DecodeOptions options) {
        ByteBuffer source = (ByteBuffer) obj;
        // Copies from the buffer's current position to its limit, which leaves the buffer's
        // position at its limit.
        byte[] bArr = new byte[source.remaining()];
        source.get(bArr, 0, bArr.length);
        WebpImage create = WebpImage.create(bArr);
        // The sample size compares the image's own size with the requested width and height.
        int computeSampleSize = SizeCalculator.computeSampleSize(create.getWidth(), create.getHeight(), width, height);
        DecodeFormat decodeFormat = options.get(FrameRequest.DECODE_FORMAT);
        WebpFrameLoader frameDecoder = this.frameDecoder;
        FrameDecodeTask frameDecodeTask = new FrameDecodeTask(frameDecoder, create, source, computeSampleSize, decodeFormat);
        // The task runs on the calling thread, before the first frame is taken.
        frameDecodeTask.run();
        Bitmap firstFrame = frameDecodeTask.getFirstFrame();
        Transformations identity = Transformations.IDENTITY;
        // With the identity transformation the frames are not transformed here.
        FrameRequest frameRequest = new FrameRequest(Glide.get(this.context), frameDecodeTask, width, height, identity, firstFrame);
        FrameResource.Factory factory = new FrameResource.Factory(this.bitmapPool, frameRequest);
        FrameResource object = new FrameResource(factory);
        return new WebpDecodeResult(object);
    }
}
