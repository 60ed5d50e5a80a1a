/*
 * Image source that reports itself as already resolved, so resolve returns the same instance.
 */
package unnamed;

public final class ImageSource extends UnsupportedBase implements ImageSourceHolder {

    @Override
    public final boolean isResolved() {
        return true;
    }

    @Override
    public final ImageSource resolve() {
        return this;
    }
}
