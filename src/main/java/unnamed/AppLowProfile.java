package unnamed;

/** Runs once storage access is held: the result screen goes on with its ready step. */
public final class AppLowProfile implements Runnable {
    public final ResultActivity activity;

    public AppLowProfile(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.onReady();
    }
}
