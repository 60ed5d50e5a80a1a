package unnamed;

/** Process-wide update-manager component; callers create it once under a lock on this class. */
public final class ManagerFactory {
    public static ManagerComponent component;

    private ManagerFactory() {
    }
}
