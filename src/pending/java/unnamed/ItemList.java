package unnamed;

/** A list of {@link ListItem}s. */
public final class ItemList extends BaseList<ListItem> {

}
