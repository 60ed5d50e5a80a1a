package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link TranslationXFilter}. */
public final class LookupFilter extends TranslationXFilter {

    public LookupFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
