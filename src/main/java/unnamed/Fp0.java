package unnamed;

/** The served androidx font attribute sets under the names the font parser uses. */
public final class Fp0 {
    public static final int[] b = androidx.core.R.styleable.FontFamily;
    public static final int[] c = androidx.core.R.styleable.FontFamilyFont;

    private Fp0() {
    }
}
