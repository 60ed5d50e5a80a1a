/*
 * Holds a mutable list of entries, each pairing a class with the handler for values of that type.
 */
package unnamed;

import java.util.ArrayList;

public final class AdapterRegistry {
    public final ArrayList entries = new ArrayList<>();

    public static final class TypeAdapterEntry<T> {
        public final Class<T> type;
        public final TypeHandler<T> handler;

        public TypeAdapterEntry(Class<T> cls, TypeHandler<T> handler) {
            this.type = cls;
            this.handler = handler;
        }
    }
}
