package unnamed;

/** The template the result page recommends next: a {@link BaseTemplate} with its style, sub-type, cover and auto-start flag. */
public class RecommendTemplate extends BaseTemplate {

    public String styleId;
    public int subType;
    public String coverUrl;
    public boolean autoStart;
}
