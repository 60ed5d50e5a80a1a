/*
 * Inner item of an ItemList that reads items by index straight from the owner's values array.
 */
package unnamed;

public final class ListItemAccessor extends ItemList<Object, Object>.Item<Object> {
    public final ItemList owner;

    public ListItemAccessor(ItemList list) {
        // list.super() binds this inner-class instance to the given outer list.
        list.super();
        this.owner = list;
    }

    @Override
    public final Object getItem(int i) {
        return this.owner.getValues()[i];
    }
}
