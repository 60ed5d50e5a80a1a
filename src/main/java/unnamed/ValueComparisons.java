package unnamed;

/** The app's name for the stdlib's comparisons: j is compareValues (nulls first). */
public final class ValueComparisons {
    private ValueComparisons() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
