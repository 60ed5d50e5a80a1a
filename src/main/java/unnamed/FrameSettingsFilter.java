package unnamed;

/** A filter that takes the frame's edit settings before it draws (the renderer hands them over). */
public interface FrameSettingsFilter {
    void applySettings(FilterParams params);

    /** Hands the frame's edit settings to the filter. */
    default void setFrameBuffer(FilterParams params) {
        applySettings(params);
    }
}
