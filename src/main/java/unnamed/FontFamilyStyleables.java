package unnamed;

/** The served androidx font attribute sets under the names the font parser uses. */
public final class FontFamilyStyleables {
    public static final int[] b = androidx.core.R.styleable.FontFamily;
    public static final int[] c = androidx.core.R.styleable.FontFamilyFont;

    private FontFamilyStyleables() {
    }
}
