package unnamed;

/** Font family resources parsed from XML. */
public final class FontResources {
    /** A family given as font files. */
    public static final class FontFamilyFiles {
        public final FontFile[] entries;

        public FontFamilyFiles(FontFile[] entries) {
            this.entries = entries;
        }
    }

    /** One font file of a family resource. */
    public static final class FontFile {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final int resourceId;

        public FontFile(String fileName, int weight, boolean italic, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.resourceId = resourceId;
        }
    }
}
