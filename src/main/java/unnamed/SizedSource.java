/*
 * Abstract source that reports whether it is ready along with its width and height.
 */
package unnamed;

public abstract class SizedSource {
    public abstract boolean isReady();

    public abstract int getWidth();

    public abstract int getHeight();
}
