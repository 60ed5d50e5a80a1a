package unnamed;

/** Marks an edit page whose photo flies in and out with the item animation and whose panels slide over it. */
public interface AnimatedItemFragment {
}
