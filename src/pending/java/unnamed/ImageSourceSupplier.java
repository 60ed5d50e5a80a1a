/*
 * Holds an ImageSource given at construction, returns it unchanged, and always reports itself as
 * disabled.
 */
package unnamed;

public final class ImageSourceSupplier implements ImageSourceHolder {
    public final ImageSource delegate;

    public ImageSourceSupplier(ImageSource delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ImageSource getDelegate() {
        return this.delegate;
    }
}
