/*
 * Asks the platform whether an audio format with given attributes can use offloaded playback, with
 * one static helper per API level. OffloadLegacy uses AudioManager's yes-or-no check, and
 * OffloadApi31 reads the finer support level. Both return AudioOffloadSupport.NONE when offload is
 * unsupported. Otherwise they build a result with the format marked supported and the caller's
 * speed change flag copied as given.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class AudioOffloadHelper {
    public Boolean cachedOffloadSupport;
    public final Context context;

    public AudioOffloadHelper(Context context) {
        this.context = context;
    }

    public static final class OffloadLegacy {
        public static AudioOffloadSupport getOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
            if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
                return AudioOffloadSupport.NONE;
            }
            AudioOffloadSupport.Builder builder = new AudioOffloadSupport.Builder();
            builder.formatSupported = true;
            builder.speedChangeSupported = z;
            return builder.build();
        }
    }

    public static final class OffloadApi31 {
        public static AudioOffloadSupport getOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean z) {
            // getPlaybackOffloadSupport returns 0 for no offload, 1 for offload without gapless
            // and 2 for gapless offload.
            int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
            if (playbackOffloadSupport == 0) {
                return AudioOffloadSupport.NONE;
            }
            AudioOffloadSupport.Builder builder = new AudioOffloadSupport.Builder();
            boolean z2 = false;
            // Gapless is reported only above SDK 32 and at level 2; e.g. level 1 yields a result
            // with the format supported and gapless false.
            if (BinarySearchUtil.SDK_INT > 32 && playbackOffloadSupport == 2) {
                z2 = true;
            }
            builder.formatSupported = true;
            builder.speedChangeSupported = z;
            builder.gaplessSupported = z2;
            return builder.build();
        }
    }
}
