package unnamed;

/** Uploads the curves of a {@link ToneCurveFilter} as its lookup texture on the GL thread. */
public final class ToneCurveTask implements Runnable {
    public final ToneCurveFilter filter;
    public final int kind;

    public ToneCurveTask(ToneCurveFilter filter, int kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public void run() {
        filter.uploadCurves();
    }
}
