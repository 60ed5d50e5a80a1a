package unnamed;

/** Reads the amount out of a store price text (for highlighting it in the offer text). */
public final class PriceParser {

    private PriceParser() {
    }

    /** The price's amount and whether the price text really contains it. */
    public static final class Parsed {
        public final String amount;
        public final boolean found;

        public Parsed(String amount, boolean found) {
            this.amount = amount;
            this.found = found;
        }
    }
}
