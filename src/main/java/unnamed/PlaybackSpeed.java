/*
 * Immutable speed-and-pitch pair with value equality, a DEFAULT of 1.0 for both, and a
 * fixed-format string form.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedMillis;

    static {
        MediaHelpers.E(0);
        MediaHelpers.E(1);
    }

    /**
     * Both factors must be positive, checked through MediaChecks.b; speedMillis is speed times
     * 1000 rounded, so 1.5 gives 1500 and 0.0004 gives 0.
     */
    public PlaybackSpeed(float f, float f2) {
        MediaChecks.b(f > 0.0f);
        MediaChecks.b(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        this.speedMillis = Math.round(f * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackSpeed.class != obj.getClass()) {
            return false;
        }
        PlaybackSpeed playbackSpeed = (PlaybackSpeed) obj;
        return this.speed == playbackSpeed.speed && this.pitch == playbackSpeed.pitch;
    }

    @Override
    public final int hashCode() {
        // Computes 31*(527+speedBits)+pitchBits over both float bit patterns, so pairs equal under
        // equals hash alike.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] args = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int ignored = MediaHelpers.a_9;
        // Locale.US keeps a dot as decimal separator; speed 1.5 prints as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", args);
    }
}
