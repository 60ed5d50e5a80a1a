package unnamed;

/** An item of an {@link ItemBundle}. */
public final class BundleItem {
}
