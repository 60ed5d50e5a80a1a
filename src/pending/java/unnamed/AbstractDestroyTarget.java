/*
 * Deprecated image target base whose onDestroy is a final no-op.
 */
package unnamed;

@Deprecated
public abstract class AbstractDestroyTarget<Z> implements ImageTarget<Z> {

    @Override
    public final void onDestroy() {}
}
