package unnamed;

/** Font family resources parsed from XML. */
public final class FontResources {
    /** A family given as font files. */
    public static final class FontFamilyFiles {
    }
}
