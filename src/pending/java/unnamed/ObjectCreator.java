/*
 * Factory contract that builds an rK0 from an nx object store.
 */
package unnamed;

public interface ObjectCreator {
    rK0 create(nx objectStore);
}
