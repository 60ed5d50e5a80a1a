package unnamed;

/** How a GL preview lays the picture on its surface. */
public enum RenderOption {
    /** The picture fills the surface (cropped to it). */
    DEFAULT,
    /** The whole picture shows inside the surface. */
    FIT
}
