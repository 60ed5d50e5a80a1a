/*
 * Chooses between synchronous and asynchronous codec adapters by platform version and one device
 * feature, then builds that adapter for the given configuration.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AsyncCodecAdapterFactory implements CodecAdapter.Factory {

    public final Context context;

    /**
     * @param context A context.
     */
    public AsyncCodecAdapterFactory(Context context) {
        this.context = context;
    }

    @Override
    public final CodecAdapter createAdapter(CodecAdapter.Configuration configuration) throws IOException {
        // Asynchronous adapters from API 31, and from API 28 on Amazon TV devices
        if (ObjectUtils2.SDK_INT < 23 || (ObjectUtils2.SDK_INT < 31 && (ObjectUtils2.SDK_INT < 28
                || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            return new SyncCodecAdapter.Factory().createAdapter(configuration);
        }
        int trackType = MimeTypeHelper.getTrackType(configuration.format.sampleMimeType);
        PlatformHelper.logInfo(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + ObjectUtils2.getTrackTypeString(trackType));
        AsyncCodecAdapter.Factory factory = new AsyncCodecAdapter.Factory(trackType);
        // The asynchronous adapter serializes its codec interactions and is built for the track
        // type derived from the sample MIME type.
        factory.synchronizeCodecInteractions = true;
        return factory.createAdapter(configuration);
    }

}
