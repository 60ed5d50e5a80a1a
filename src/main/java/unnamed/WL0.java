package unnamed;

/** The short name of Unit: the one value a function returns when it returns nothing. */
public final class WL0 {
    public static final WL0 a = new WL0();

    private WL0() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
