/*
 * Holder over a List whose createModel wraps the stored values in a new ListModel.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends ValueHolder3 {
    public ListWrapper() {
        super();
        throw null;
    }

    @Override
    public final ListModel createModel() {
        return new ListModel((List) this.values);
    }

    public ListWrapper(List list) {
        super(list);
    }
}
