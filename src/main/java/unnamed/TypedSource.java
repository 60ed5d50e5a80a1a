/*
 * Declares one accessor returning the Class an implementation reports.
 */
package unnamed;

public interface TypedSource {
    Class<?> getType();
}
