/*
 * Equality holds only for another TypedValue2 that the base class also deems equal.
 */
package unnamed;

public class TypedValue2 extends TypedValueBase<TypedValue2> {

    @Override
    public final boolean equals(final Object obj) {
        return (obj instanceof TypedValue2) && super.equals(obj);
    }
}
