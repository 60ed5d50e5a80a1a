package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link PivotXFilter}. */
public final class SoftLightFilter extends PivotXFilter {

    public SoftLightFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
