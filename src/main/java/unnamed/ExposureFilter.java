package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link TimingFilter}. */
public final class ExposureFilter extends TimingFilter {

    public ExposureFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
