/*
 * Runs the work done when an activity resumes, given the resume time. It logs that time and, under
 * conditions that depend on a config flag, calls r and c on the session's members and sets both
 * session timestamps to that time. It then removes the lifecycle's pending runnable and clears the
 * stored preference F and the owner's q. Behind a second flag it may retry trigger URI
 * registration. Finally, when measurement's a() is true, it passes the current wall-clock time to
 * the reporter.
 */
package unnamed;

import java.util.Objects;

public final class ActivityResumeTask implements Runnable {
    public final long timestamp;
    public final w71 owner;

    public ActivityResumeTask(w71 w71Var, long j) {
        this.timestamp = j;
        Objects.requireNonNull(w71Var);
        this.owner = w71Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        w71 owner = this.owner;
        owner.r();
        owner.v();
        A41 measurement = (A41) owner.n;
        H31 logger = measurement.r;
        A41.j(logger);
        long timestamp = this.timestamp;
        logger.A.b(Long.valueOf(timestamp), "Activity resumed, time");
        xW0 config = measurement.p;
        boolean flagEnabled = config.B(null, R21.U0);
        i71 session = owner.s;
        // With the flag on, the reset depends on config F or the owner's q; with it off, it
        // depends on config F or the stored preference F. The same four reset steps run in both
        // cases.
        if (flagEnabled) {
            if (config.F() || owner.q) {
                session.d.r();
                session.c.c();
                session.a = timestamp;
                session.b = timestamp;
            }
        } else {
            boolean reset = config.F();
            if (!reset) {
                d41 prefs = measurement.q;
                A41.g(prefs);
                reset = prefs.F.a();
            }
            if (reset) {
                session.d.r();
                session.c.c();
                session.a = timestamp;
                session.b = timestamp;
            }
        }
        C3 lifecycle = owner.t;
        w71 tracker = (w71) lifecycle.n;
        tracker.r();
        g71 pending = (g71) lifecycle.m;
        // The lifecycle's queued runnable is removed only if one is set.
        if (pending != null) {
            tracker.p.removeCallbacks(pending);
        }
        A41 trackerMeasurement = (A41) tracker.n;
        d41 prefs = trackerMeasurement.q;
        A41.g(prefs);
        // F and q are cleared only after the reset decision above has read them.
        prefs.F.b(false);
        tracker.r();
        tracker.q = false;
        P21 p21 = R21.T0;
        if (trackerMeasurement.p.B(null, p21)) {
            S51 triggers = trackerMeasurement.y;
            A41.i(triggers);
            if (triggers.A) {
                H31 trackerLogger = trackerMeasurement.r;
                A41.j(trackerLogger);
                trackerLogger.A.a("Retrying trigger URI registration in foreground");
                A41.i(triggers);
                triggers.P();
            }
        }
        v71 v71Var = owner.r;
        w71 reporterOwner = v71Var.a;
        reporterOwner.r();
        A41 reporterMeasurement = (A41) reporterOwner.n;
        if (reporterMeasurement.a()) {
            reporterMeasurement.w.getClass();
            v71Var.b(System.currentTimeMillis());
        }
    }

}
