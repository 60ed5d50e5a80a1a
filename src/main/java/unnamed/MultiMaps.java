/*
 * Holds StringListMap, a map from names to lists of string values whose lookups, equality and hash
 * code all go to a delegate map.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Multi-value maps. */
public final class MultiMaps {
    /** Header-style map of names to value lists, forwarding to its delegate. */
    public static class StringListMap extends AbstractBeanMap<String, List<String>> {
        public final Map<String, List<String>> delegate;

        /**
         * The default delegate is a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so
         * get("Accept") and get("accept") find the same entry.
         */
        public StringListMap() {
            this(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        }

        public StringListMap(Map<String, List<String>> delegate) {
            super(0);
            this.delegate = delegate;
        }

        @Override
        public boolean containsKey(Object key) {
            return delegate.containsKey(key);
        }

        @Override
        public boolean containsValue(Object value) {
            return delegate.containsValue(value);
        }

        @Override
        public List<String> get(Object key) {
            return delegate.get(key);
        }

        /**
         * Equality and hash code are the delegate's, so comparing against a plain map with the
         * same entries gives true.
         */
        @Override
        public boolean equals(Object o) {
            return delegate.equals(o);
        }

        @Override
        public int hashCode() {
            return delegate.hashCode();
        }
    }
}
