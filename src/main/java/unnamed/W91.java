package unnamed;

/** Options for picking a pending intent: {@code a} allows the fallback intent. */
public final class W91 {
    public boolean a;
}
