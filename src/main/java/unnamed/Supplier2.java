/*
 * A source of one value of any type, read through get().
 */
package unnamed;

public interface Supplier2 {
    Object get();
}
