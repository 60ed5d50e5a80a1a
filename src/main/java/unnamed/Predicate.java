/*
 * One test on any object: apply says whether it holds.
 */
package unnamed;

public interface Predicate {
    boolean apply(Object obj);
}
