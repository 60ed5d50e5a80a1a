package unnamed;

/**
 * A step run later: kind 1 runs the given action (e.g. a dialog's dismissal); kind 3 runs once the
 * consent session is settled after an activity paused: it logs how long the pause has lasted.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            DelayedRunnable delayed = (DelayedRunnable) target;
            Logger2.log(StringDecoder.decode("", ""), "Activity paused for " + (System.currentTimeMillis() - delayed.startTime) + " ms");
            return;
        }
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        } else if (target instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) target).invoke();
        }
    }
}
