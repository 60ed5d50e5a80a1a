package unnamed;

import java.util.Comparator;

/** Orders list entries by their sort order (kind 0), or by their position otherwise. */
public final class AiVideoComparator implements Comparator<Object> {
    public final int kind;

    public AiVideoComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (!(a instanceof BaseConfig) || !(b instanceof BaseConfig)) {
            return 0;
        }
        BaseConfig x = (BaseConfig) a;
        BaseConfig y = (BaseConfig) b;
        return kind == 0 ? Integer.compare(x.sortOrder, y.sortOrder) : Integer.compare(x.position, y.position);
    }
}
