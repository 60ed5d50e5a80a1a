package unnamed;

/** The placeholder storage used until the real one is available: it keeps nothing. */
public class EmptyStorage implements ItemEventListener {
    @Override
    public void attach(CountingInputStream item) {
    }
}
