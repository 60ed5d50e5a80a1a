/*
 * Chains comparisons so that the first non-zero result decides the outcome. START runs each
 * comparison and hands the outcome to classify, which returns one of three shared chains. LESS and
 * GREATER are Done chains that ignore every later comparison and report their fixed sign.
 * START.result() is 0, so a chain whose comparisons are all equal ends at 0. For example,
 * START.compare(3, 5) gives LESS, then compare(9, 1) on LESS returns LESS again, and the result is
 * -1.
 */
package unnamed;

import java.util.Comparator;

/** Guava's ComparisonChain: compares field by field until one differs. */
public abstract class ComparisonChain {
    public static final ComparisonChain START = new ComparisonChain() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public ComparisonChain compare(Object left, Object right, Comparator comparator) {
            return classify(comparator.compare(left, right));
        }

        @Override
        public ComparisonChain compare(int left, int right) {
            return classify(Integer.compare(left, right));
        }

        @Override
        public int result() {
            return 0;
        }
    };
    private static final ComparisonChain LESS = new Done(-1);
    private static final ComparisonChain GREATER = new Done(1);

    /**
     * A zero maps back to START, so the next comparison still counts, while any negative or
     * positive value becomes a shared singleton.
     */
    static ComparisonChain classify(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : START;
    }

    @SuppressWarnings("rawtypes")
    public abstract ComparisonChain compare(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compare(int left, int right);

    public abstract int result();

    /**
     * This chain is terminal: both compare overloads return this without calling the comparator.
     */
    private static final class Done extends ComparisonChain {
        private final int result;

        Done(int result) {
            this.result = result;
        }

        @Override
        @SuppressWarnings("rawtypes")
        public ComparisonChain compare(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public ComparisonChain compare(int left, int right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
