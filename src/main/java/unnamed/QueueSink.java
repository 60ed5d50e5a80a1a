package unnamed;

/** Where a holder's queued items go; the default sink hands them straight to the given listener. */
public interface QueueSink {
    void register(ItemEventListener listener);
}
