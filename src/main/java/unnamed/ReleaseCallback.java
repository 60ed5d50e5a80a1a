/*
 * Dialog result callback that calls r0 on the received event.
 */
package unnamed;

public final class ReleaseCallback implements ImageMessageDialog.ResultCallback {
    @Override
    public final void onResult(Event2 event2) {
        event2.r0();
    }
}
