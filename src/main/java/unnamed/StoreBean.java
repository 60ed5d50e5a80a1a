package unnamed;

import org.json.JSONObject;

/**
 * A store entry read from the config (the base of the parsed style and spec items): the base entry plus
 * its store type (set by each kind) and count; opened empty, it is what the store dialog opens with: its
 * title and description, and its type, the opening page's number that the dialog posts back once unlocked.
 */
public class StoreBean extends BaseConfig {
    public String title;
    public String description;

    /** The style the item stands for (its id on the AI server). */
    public String styleId;

    /** Which kind of store entry this is (each parsed kind sets its own). */
    public int storeType;

    /** How many the entry holds or may be used; the kinds read their state from it. */
    public int count;

    public StoreBean() {
    }

    public StoreBean(JSONObject json) {
        super(json);
        if (json != null) {
            count = json.optInt("count");
        }
    }
}
