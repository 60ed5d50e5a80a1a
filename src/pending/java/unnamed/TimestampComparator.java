/*
 * Orders two ConfigItem objects by timestamp, giving negative, zero or positive as the first is
 * earlier, equal or later.
 */
package unnamed;

public final class TimestampComparator implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return Intrinsics.compare(((ConfigItem) obj).timestamp, ((ConfigItem) obj2).timestamp);
    }
}
