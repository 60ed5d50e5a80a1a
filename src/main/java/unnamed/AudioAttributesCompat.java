/*
 * Builds a platform AudioAttributes on demand. getImpl creates an AudioAttributesImpl on its first
 * call and caches it in the public impl field. The impl's constructor fills a builder with fixed
 * content type, flags and usage, then adds a capture policy on SDK 29 and later and a
 * spatialization behavior on SDK 32 and later, through the nested Api29 and Api32 wrappers.
 * Neither constructor stores anything, so every instance yields the same attributes.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesCompat {
    /**
     * Shared instance; the int argument is ignored, so it matches one made with the no-argument
     * constructor.
     */
    public static final AudioAttributesCompat DEFAULT = new AudioAttributesCompat(0);
    public AudioAttributesImpl impl;

    static {
        java.util.List.of(0, 1, 2, 3, 4);
    }

    public AudioAttributesCompat() {
    }

    public final AudioAttributesImpl getImpl() {
        if (impl == null) {
            impl = new AudioAttributesImpl(this);
        }
        return impl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AudioAttributesCompat.class != obj.getClass()) {
            return false;
        }
        AudioAttributesCompat attributes = (AudioAttributesCompat)obj;
        // The class has no fields to compare, so any two instances are equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with an equals that treats all instances as
        // equal.
        return 486696559;
    }

    public AudioAttributesCompat(int ignored) {
    }

    public static final class AudioAttributesImpl {
        public final AudioAttributes attributes;

        public AudioAttributesImpl(AudioAttributesCompat audioAttributesCompat) {
            AudioAttributes.Builder flags = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0);
            // Calling getClass on the argument throws NullPointerException when it is null.
            audioAttributesCompat.getClass();
            AudioAttributes.Builder usageBuilder = flags.setUsage(1);
            int i = ObjectUtils2.SDK_INT;
            // Each setter exists only from the API level tested, so older devices build without
            // it.
            if (i >= 29) {
                Api29.setAllowedCapturePolicy(usageBuilder, 1);
            }
            if (i >= 32) {
                Api32.setSpatializationBehavior(usageBuilder, 0);
            }
            this.attributes = usageBuilder.build();
        }
    }

    public static final class Api29 {
        public static void setAllowedCapturePolicy(AudioAttributes.Builder audioAttributes, int val) {
            AudioCaptureHelper.setAllowedCapturePolicy(audioAttributes, val);
        }
    }

    public static final class Api32 {
        public static void setSpatializationBehavior(AudioAttributes.Builder audioAttributes, int val) {
            AudioAttributesHelper.setSpatializationBehavior(audioAttributes, val);
        }
    }
}
