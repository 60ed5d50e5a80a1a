/*
 * Turns linear progress into interpolated progress and reports current progress and completion.
 */
package unnamed;

public interface ProgressInterpolator {
    float getInterpolation(float linearProgress);

    float getProgress();
    boolean isDone();
}
