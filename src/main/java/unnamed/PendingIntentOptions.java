package unnamed;

/** Options for picking a pending intent: {@code a} allows the fallback intent. */
public final class PendingIntentOptions {
    public boolean a;
}
