package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link ScaleYFilter}. */
public final class BlendFilter extends ScaleYFilter {

    public BlendFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
