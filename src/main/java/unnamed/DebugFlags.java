package unnamed;

/** Switches the edit pages read while running (set by code that needs the next page exit skipped). */
public final class DebugFlags {
    /** When set, the next edit page exit is skipped once (the flag clears itself). */
    public static boolean skipNextExit;

    private DebugFlags() {
    }
}
