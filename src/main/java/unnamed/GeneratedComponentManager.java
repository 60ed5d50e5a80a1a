package unnamed;

/** A screen (or the application) that owns a dependency component and hands it out. */
public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
