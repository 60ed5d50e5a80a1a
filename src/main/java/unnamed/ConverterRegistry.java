/*
 * Keeps a list of converter entries, each pairing a source class, a target class and a converter.
 * It answers which target classes a given type can be converted to within a requested bound.
 * findConverters reads the list while holding the registry's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry {
    public final ArrayList entries = new ArrayList();

    public final synchronized ArrayList findConverters(Class type1, Class type2) {
        boolean matches;
        ArrayList result = new ArrayList();
        // When type1 is already a type2, the answer is just type2 and the entries are not
        // consulted; for example, Integer to Number gives [Number].
        if (type2.isAssignableFrom(type1)) {
            result.add(type2);
            return result;
        } else {
            Iterator iterator = this.entries.iterator();

            ConverterEntry entry;
            while (iterator.hasNext()) {
                entry = (ConverterEntry) iterator.next();
                if (entry.sourceType.isAssignableFrom(type1) && type2.isAssignableFrom(entry.targetType)) {
                    matches = true;
                } else {
                    matches = false;
                }

                // Each target is kept once, in entry order, so two entries with the same target
                // yield one result; when nothing matches, the list is empty.
                if (matches && !result.contains(entry.targetType)) {
                    result.add(entry.targetType);
                }
            }

            return result;
        }
    }

    public static final class ConverterEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> targetType;
        public final Converter<Z, R> converter;

        public ConverterEntry(Class<Z> sourceType, Class<R> targetType, Converter<Z, R> converter) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.converter = converter;
        }
    }
}
