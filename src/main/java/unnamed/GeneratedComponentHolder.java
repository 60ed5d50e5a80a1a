package unnamed;

/** A screen that owns a dependency component (see {@link GeneratedComponentManager}). */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
