package unnamed;

/** The template the result page recommends next: a {@link BaseTemplate} with its style, sub-type, cover and auto-start flag. */
public class RecommendTemplate extends BaseTemplate {

    public String styleId;
    public int subType;
    public String coverUrl;
    public boolean autoStart;

    /** The template's name in other languages (language code to its text); the page falls back to name. */
    public java.util.Map<String, StyleValue> localizedNames = new java.util.HashMap<>();
}
