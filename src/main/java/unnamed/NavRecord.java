package unnamed;

/** An entry of one of the content lists CloudStoreRepository publishes. */
public final class NavRecord {
}
