/*
 * Abstract typed preference store: single values are read through Key objects whose T gives the
 * value type, and getAllValues exposes every entry mapped by its Key.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class Preferences {

    public static final class Key<T> implements PreferencesAlias.a_2 {
        public final String name;

        public Key(String str) {
            this.name = str;
        }

        /**
         * Keys are equal when their names are equal, whatever their type parameter, so
         * Key<Integer>("a") and Key<String>("a") address the same entry; hashCode matches because
         * it uses only the name.
         */
        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            return Objects.equals(this.name, ((Key) obj).name);
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }

    public static final class TypeMarker<T> {
    }

    public abstract <T> T get(Key<T> key);

    public abstract Map<Key<?>, Object> getAllValues();
}
