package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link TranslationYFilter}. */
public final class SaturationFilter extends TranslationYFilter {

    public SaturationFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
