/*
 * Immutable value describing a named range between two bounds, together with a percent and a
 * count. Equality, hashing and text output all use the same five fields.
 */
package unnamed;

import java.util.Arrays;

public final class ValueRange {

    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public ValueRange(final String name, final double minBound, final double maxBound, final double percent, final int count) {
        super();
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ValueRange)) {
            return false;
        }
        final ValueRange valueRange = (ValueRange) o;
        // Bounds and count are compared with ==, but percent uses Double.compare, so two NaN
        // percents count as equal. The name comparison goes through ObjectUtils.equal.
        return ObjectUtils.equal((Object) name, (Object) valueRange.name) && maxBound == valueRange.maxBound && minBound == valueRange.minBound && count == valueRange.count && Double.compare(percent, valueRange.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Boxes the five fields into an array for Arrays.hashCode.
        return Arrays.hashCode(new Object[]{this.name, this.maxBound, this.minBound, this.percent, this.count});
    }

    @Override
    public final String toString() {
        // Each add call takes the value first and its label second. The output lists fields in
        // constructor order.
        final ObjectUtils.ToStringBuilder stringBuilder = new ObjectUtils.ToStringBuilder(this);
        stringBuilder.add(name, "name");
        stringBuilder.add(minBound, "minBound");
        stringBuilder.add(maxBound, "maxBound");
        stringBuilder.add(percent, "percent");
        stringBuilder.add(count, "count");
        return stringBuilder.toString();
    }
}
