package unnamed;

/** Builds a label from its parts in order (prefixes, the title, suffixes). */
public final class LabelHelper {

    private LabelHelper() {
    }

    public static String buildLabel(String a, String b, String title, String c, String d) {
        return a + b + title + c + d;
    }
}
