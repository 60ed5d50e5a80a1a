/*
 * One method that maps an Object to another, with no type constraints.
 */
package unnamed;

public interface Transformer {
    Object transform(Object value);
}
