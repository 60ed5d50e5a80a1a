/*
 * Abstract base that holds the SampleTrackOutput given at construction; the nested TextEffect is a
 * MalformedContentException built from a message.
 */
package unnamed;

public abstract class EffectHolder {
    public final SampleTrackOutput config;

    public EffectHolder(SampleTrackOutput config) {
        this.config = config;
    }

    public static final class TextEffect extends MalformedContentException {
        public TextEffect(String message) {
            super(message, null, false, 1);
        }
    }
}
