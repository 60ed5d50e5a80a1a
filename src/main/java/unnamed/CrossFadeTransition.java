package unnamed;

/** Shows a loaded picture in its target with a cross-fade; answers false when it cannot. */
public interface CrossFadeTransition {
    boolean crossFadeInto(Object model, ImageTarget target);
}
