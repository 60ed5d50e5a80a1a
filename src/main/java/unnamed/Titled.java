/*
 * Declares a single getTitle accessor for types that expose a title string.
 */
package unnamed;

public interface Titled {

    String getTitle();
}
