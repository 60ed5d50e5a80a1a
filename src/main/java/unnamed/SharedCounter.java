/*
 * Keeps a static instance reference and an int count that any caller can read or change directly.
 */
package unnamed;

public final class SharedCounter {

    public static SharedCounter instance;
    public int count;
}
