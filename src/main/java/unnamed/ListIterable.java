/*
 * Exposes a list as an ObjectIterable, handing out the list's own iterator each time, so iteration
 * sees later changes to the stored list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListIterable implements ObjectIterable<Object> {

    public final List list;

    public ListIterable(List list) {
        this.list = list;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.list.iterator();
    }
}
