/*
 * Declares one accessor that hands back some object as its source.
 */
package unnamed;

public interface ResultProvider {
    Object getSource();
}
