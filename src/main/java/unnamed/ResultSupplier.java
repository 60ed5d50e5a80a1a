/*
 * Single-method interface for any source that returns an untyped result on request.
 */
package unnamed;

public interface ResultSupplier {

    Object get();
}
