/*
 * Holds a null-tolerant equality check and a builder that collects name=value pairs in call order
 * and renders them after the instance's simple class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Equality and a field-listing toString builder. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Builds {@code Name{field=value, ...}} for an object. */
    public static final class ToStringBuilder {
        public final Object instance;
        public final List<String> fields = new ArrayList<>();

        public ToStringBuilder(Object instance) {
            this.instance = instance;
        }

        /** Adds one field: its value, then its name. */
        public ToStringBuilder add(Object value, String name) {
            // The value is turned into text now, so later changes to it are not shown; a null
            // value shows as null.
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            // Example: add(3, "w") then add(null, "h") on a Size gives Size{w=3, h=null}; with no
            // fields it gives Size{}.
            StringBuilder sb = new StringBuilder(instance.getClass().getSimpleName()).append('{');
            for (int i = 0; i < fields.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(fields.get(i));
            }
            return sb.append('}').toString();
        }
    }
}
