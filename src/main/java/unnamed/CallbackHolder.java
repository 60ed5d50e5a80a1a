/*
 * Pairs a mutable callback reference with a dedicated lock object.
 */
package unnamed;

public class CallbackHolder {
    public final Object lock = new Object();
    public Object callback;
}
