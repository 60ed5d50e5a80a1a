package unnamed;

/** Throttle of the enhance panels: true when {@code key} has not passed within the last {@code intervalMs}. */
public final class FileUtils2Check {
    private FileUtils2Check() {
    }

    public static boolean check(long intervalMs, String key) {
        return ActionGate.isReadyAfter(intervalMs, key);
    }
}
