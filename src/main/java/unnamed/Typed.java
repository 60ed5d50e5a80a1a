/*
 * Declares one method that returns an int type code for implementers.
 */
package unnamed;

public interface Typed {
    int getType();
}
