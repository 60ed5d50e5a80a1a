/*
 * Shared singleton callback whose accept always ends by throwing a NullPointerException.
 */
package unnamed;

public final class NoOpCallback2 implements ResultCallback7 {

    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void accept(CallbackResult result) {
        throw null;
    }
}
