package unnamed;

/** One dependency of a component: the type it needs and how. */
public final class DependencySpec {
    public final Class<?> type;
    public final boolean required;

    public DependencySpec(Class<?> type, boolean required) {
        this.type = type;
        this.required = required;
    }
}
