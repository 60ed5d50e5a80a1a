package unnamed;

import java.util.LinkedHashMap;

/** The value of a protobuf map field; {@link #makeImmutable} freezes it. */
public final class MapField extends LinkedHashMap<Object, Object> {
    public boolean mutable = true;

    public void makeImmutable() {
        mutable = false;
    }
}
