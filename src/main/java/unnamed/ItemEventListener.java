package unnamed;

/** Takes the recorded items (streams) of a source as they come. */
public interface ItemEventListener {
    void attach(CountingInputStream item);
}
