/*
 * Handles maps for a serializer. A LinkedHashMap serves as the builder; it is sized as two
 * elements per entry and iterated by entry. A descriptor pairs FC0.b with the value serializer's
 * descriptor.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapSerializer<K, V> extends Ra0 {
    public final G60 descriptor;

    public MapSerializer(B40 valueSerializer) {
        super(valueSerializer);
        FC0 stringSerializer = FC0.a;
        Nn0 keyDescriptor = FC0.b;
        aw0 valueDescriptor = valueSerializer.a();
        // Both descriptors are null-checked before they are paired.
        Intrinsics3.e(keyDescriptor, "keyDesc");
        Intrinsics3.e(valueDescriptor, "valueDesc");
        descriptor = new G60(keyDescriptor, valueDescriptor);
    }

    @Override
    public final aw0 a() {
        return descriptor;
    }

    @Override
    public final Object e() {
        return new LinkedHashMap<>();
    }

    @Override
    public final int f(Object o) {
        AbstractMap map = (LinkedHashMap) o;
        Intrinsics3.e(map, "<this>");
        // Counts keys and values separately, so 3 entries give 6.
        return map.size() * 2;
    }

    @Override
    public final Iterator g(Object o) {
        Map map = (Map) o;
        Intrinsics3.e(map, "<this>");
        return map.entrySet().iterator();
    }

    @Override
    public final int h(Object o) {
        Map map = (Map) o;
        Intrinsics3.e(map, "<this>");
        return map.size();
    }

    @Override
    public final Object k(Object o) {
        Map map = (Map) o;
        Intrinsics3.e(map, "<this>");
        // Copies into a new LinkedHashMap, so changes made to the builder leave the input map
        // alone.
        return new LinkedHashMap<>(map);
    }

    @Override
    public final Object l(Object o) {
        LinkedHashMap map = (LinkedHashMap) o;
        Intrinsics3.e(map, "<this>");
        // Returns the same instance without copying it.
        return map;
    }
}
