/*
 * Implements Supplier2 so that every get() call throws an IllegalStateException.
 */
package unnamed;

public final class ThrowingSupplier implements Supplier2 {
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
