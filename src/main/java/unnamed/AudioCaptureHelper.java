package unnamed;

import android.media.AudioAttributes;

/** Sets who may capture the audio of a stream (API 29+). */
public final class AudioCaptureHelper {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
