/*
 * Stateless value: every instance equals every other instance of this exact class, and all
 * instances share one constant hash code.
 */
package unnamed;

public final class ZeroFloatValue {

    public ZeroFloatValue() {
    }

    public ZeroFloatValue(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZeroFloatValue.class != obj.getClass() || Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
