/*
 * A Runnable bound to a continuation and a millisecond count q. T appends "(timeMillis=q)" to the
 * parent's text. run builds a timeout message and passes to v an iI0 carrying that message and
 * this object.
 */
package unnamed;

public final class jI0<U, T extends U> extends ov0<T> implements Runnable {
    public final long q;

    public jI0(final long q, final ContinuationImplAlias pv) {
        super(pv, pv.getContext());
        this.q = q;
    }

    @Override
    public final String T() {
        return super.T() + "(timeMillis=" + this.q + ")";
    }

    @Override
    public final void run() {
        final WC delay = SuspendDelay.b(o);
        final ZC diagnostics;
        if (delay instanceof ZC) {
            diagnostics = (ZC) delay;
        }
        else {
            diagnostics = null;
        }
        final long timeMillis = this.q;
        String message;
        // The message comes from K on a ZC obtained from SuspendDelay.b, and the fixed text is
        // used when that value is not a ZC or K returns null.
        timeout: {
            if (diagnostics != null) {
                final int p = vF.p;
                Br0.E(timeMillis, yF.MILLISECONDS);
                message = diagnostics.K();
                if (message != null) {
                    break timeout;
                }
            }
            // For q = 500 the fallback reads "Timed out waiting for 500 ms".
            message = "Timed out waiting for " + timeMillis + " ms";
        }
        this.v(new iI0(message, this));
    }
}
