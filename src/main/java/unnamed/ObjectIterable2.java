package unnamed;

import java.util.Iterator;

public final class ObjectIterable2 implements ObjectIterable<Object> {

    public final Iterator source;

    public ObjectIterable2(Iterator it) {
        this.source = it;
    }

    @Override
    public final Iterator<Object> iterator() {
        return source;
    }
}
