/*
 * List of ad request entries that also carries an optional load listener as its header.
 */
package unnamed;

import java.util.ArrayList;

public final class HeaderList extends ArrayList<AdRequestEntry> {
    public AdLoadListener header;

    public HeaderList(AdLoadListener header) {
        this.header = header;
    }

    public HeaderList() {
    }

}
