package unnamed;

/** One dependency of a component (see ComponentSpec). */
public final class DependencySpec {
}
