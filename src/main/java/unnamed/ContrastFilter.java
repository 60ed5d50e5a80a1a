package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link AlphaScaleFilter}. */
public final class ContrastFilter extends AlphaScaleFilter {
    public float contrast = 1.0f;
    public float brightness = 1.0f;

    public ContrastFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
