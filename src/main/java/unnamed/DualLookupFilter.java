package unnamed;

/** The pass at this slot of the filter chain ({@link FilterPipeline}); {@link FilterGroup} sets it as {@link ElevationFilter}. */
public final class DualLookupFilter extends ElevationFilter {

    public DualLookupFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
