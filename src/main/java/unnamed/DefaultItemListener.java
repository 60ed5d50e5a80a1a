package unnamed;

/** The storage a holder starts with: an empty placeholder (items are kept by the holder meanwhile). */
public final class DefaultItemListener extends EmptyStorage {
}
