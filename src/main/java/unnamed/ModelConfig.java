/*
 * An immutable holder of five settings: an enabled flag, minimum load and upload intervals, a
 * similar-expression score and a default maximum inference image size.
 */
package unnamed;

/** Values read by its creator from a safe parcel. */
public final class ModelConfig {
    public final boolean enabled;
    public final long minLoadInterval;
    public final float similarExpressionScore;
    public final long minUploadInterval;
    public final int defaultMaxInferImageSize;

    public ModelConfig(boolean enabled, long minLoadInterval, float similarExpressionScore, long minUploadInterval, int defaultMaxInferImageSize) {
        this.enabled = enabled;
        this.minLoadInterval = minLoadInterval;
        this.similarExpressionScore = similarExpressionScore;
        this.minUploadInterval = minUploadInterval;
        this.defaultMaxInferImageSize = defaultMaxInferImageSize;
    }
}
