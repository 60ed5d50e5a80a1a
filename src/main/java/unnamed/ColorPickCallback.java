package unnamed;

/** Where a colour picked on the change-background view goes: the page (host) that asked for it. */
public final class ColorPickCallback {
    public final Object host;

    public ColorPickCallback(Object host) {
        this.host = host;
    }
}
