package unnamed;

/** Base of self-typed values. */
public class TypedValueBase<T extends TypedValueBase<T>> {
}
