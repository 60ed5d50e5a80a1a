/*
 * When run, reads SwapFaceFragment's tag, then sets the toast position.
 */
package unnamed;

public final class DeferredRunner implements Runnable {

    @Override
    public final void run() {
        String str = SwapFaceFragment.Companion.getTAG();
        ToastManager.setToastPosition(17, 0, 0);
    }
}
