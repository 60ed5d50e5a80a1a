package unnamed;

/** One localized text of a config entry (per language key). */
public final class StyleValue {
    public String text;
    public String value;
    public String title;
}
