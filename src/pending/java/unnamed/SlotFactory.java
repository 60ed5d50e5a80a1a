/*
 * An ObjectIterable that can also create a SlotItem for a given index.
 */
package unnamed;

public interface SlotFactory<T> extends ObjectIterable<T> {
    SlotItem createItem(int index);
}
