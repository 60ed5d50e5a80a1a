/*
 * Operations on map fields passed as Object: metadata lookup, serialized size, immutability checks
 * and conversions, creation of a new map field, and merging of two maps.
 */
package unnamed;

public interface MapFieldSchema {
    MapEntryDescriptor.Metadata<?, ?> forMapMetadata(Object mapDefaultEntry);

    Object toMutableMap(Object mapField);

    MapField newMapField();

    MapField toImmutable(Object mapField);

    int getSerializedSize(int number, Object mapDefaultEntry, Object mapField);

    boolean isImmutable(Object mapField);

    MapField toMutable(Object mapField);

    MapField mergeMaps(Object mapField1, Object mapField2);
}
