/*
 * Fixes the item type of ItemSource to Item for subclasses.
 */
package unnamed;

public abstract class ItemSourceBase extends ItemSource<Item> {}
