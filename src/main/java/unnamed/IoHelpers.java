package unnamed;

/** Holds the one {@link IoHandler}. */
public final class IoHelpers {
    public static final IoHandler handler = new IoHandler();

    private IoHelpers() {
    }
}
