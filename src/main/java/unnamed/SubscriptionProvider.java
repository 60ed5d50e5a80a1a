package unnamed;

/** The component a subscription holder waits for (its value arrives through a deferred slot). */
public interface SubscriptionProvider {
    /** The storage the provided component records items into. */
    ItemEventListener storage();
}
