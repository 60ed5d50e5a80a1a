/*
 * ResultCallback whose onResult ignores every result, for callers that must supply a callback but
 * need no reaction.
 */
package unnamed;

public final class NoOpResultCallback implements ResultDispatcher.ResultCallback {
    @Override
    public final void onResult(Event2 result) {
    }
}
