package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link ScaleXFilter}. */
public final class ColorFilter extends ScaleXFilter {

    public ColorFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
