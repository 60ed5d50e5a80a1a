package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link PivotYFilter}. */
public final class SharpnessFilter extends PivotYFilter {
    public float sharpness = 2.3f;

    public SharpnessFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
