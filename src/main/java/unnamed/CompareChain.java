package unnamed;

import java.util.Comparator;

/** A comparison chain started from a first result: later comparisons count only while all before were equal. */
public final class CompareChain {
    private final int result;

    private CompareChain(int result) {
        this.result = result;
    }

    public static CompareChain start(int firstResult) {
        return new CompareChain(Integer.signum(firstResult));
    }

    public CompareChain compareInts(int left, int right) {
        return result != 0 ? this : new CompareChain(Integer.compare(left, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompareChain compareWith(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : new CompareChain(Integer.signum(comparator.compare(left, right)));
    }

    public int result() {
        return result;
    }
}
