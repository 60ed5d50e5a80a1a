package unnamed;

/** What the store page opens with: its title and description, the store type, and the screen it was opened from. */
public final class StoreBean {
    public String title;
    public String description;
    public int type;
    public int sourceType;

    /** The style the item stands for (its id on the AI server). */
    public String styleId;
}
