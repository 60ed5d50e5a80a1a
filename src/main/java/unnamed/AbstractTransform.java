/*
 * Abstract object-to-object transform whose string form is the class name plus IdentityHex.g of
 * the instance.
 */
package unnamed;

public abstract class AbstractTransform {
    public abstract Object perform(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + IdentityHex.g(this);
    }
}
