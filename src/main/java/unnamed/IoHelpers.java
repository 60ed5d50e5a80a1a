package unnamed;

/** Holds the one I/O helper object, under both names the code reads. */
public final class IoHelpers {
    public static final IoHandler handler = new IoHandler();
    public static final IoHelper instance = handler;

    private IoHelpers() {
    }
}
