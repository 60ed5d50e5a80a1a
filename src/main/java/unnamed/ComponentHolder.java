package unnamed;

/** A fragment that owns a dependency component (see {@link GeneratedComponentManager}). */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
