/*
 * Holds three untyped slots on one instance reached through getInstance. The public shared field
 * is separate, and getInstance never returns it.
 */
package unnamed;

/** Holds the objects a reset drops. */
public final class ResetRegistry {
    public static ResetRegistry shared;
    private static final ResetRegistry INSTANCE = new ResetRegistry();
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public static ResetRegistry getInstance() {
        return INSTANCE;
    }
}
