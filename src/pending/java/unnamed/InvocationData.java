/*
 * Mutable holder pairing an argument array with an Owner target.
 */
package unnamed;

public final class InvocationData implements Payload {
    public Object[] values;
    public Owner target;
}
