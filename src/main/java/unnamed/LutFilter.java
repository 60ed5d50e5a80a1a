package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link RotationYFilter}. */
public final class LutFilter extends RotationYFilter {

    public LutFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
