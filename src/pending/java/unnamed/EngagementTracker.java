/*
 * Measures engagement periods and logs each as an event carrying the duration under "_et". The
 * constructor starts the first period at the current elapsed realtime. Each recordEngagement call
 * measures from the period start, drops short exposures, logs the event, starts a new period at
 * now and reschedules the helper task.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

/**
 * A class that tracks user engagement.
 */
public final class EngagementTracker {

    /**
     * The owner whose host provides the clock, logger and event services.
     */
    public final EngagementOwner owner;

    /**
     * The task that is rescheduled after each recorded engagement.
     */
    public final EngagementHelper engagementHelper;

    /**
     * The start of the current engagement period, in elapsed-realtime milliseconds.
     */
    public long startTimeMs;

    /**
     * The last engagement time in milliseconds.
     */
    public long lastEngagementTimeMs;

    /**
     * Creates a new engagement tracker.
     */
    public EngagementTracker(EngagementOwner o) {
        Objects.requireNonNull(o);
        this.owner = o;
        ConsentManager host = (ConsentManager) o.host;
        this.engagementHelper = new EngagementHelper(this, host);
        host.clock.getClass();
        long m = SystemClock.elapsedRealtime();
        startTimeMs = m;
        // Both times start at the same instant, so the first call measures from construction
        // either way.
        lastEngagementTimeMs = startTimeMs;
    }

    /**
     * Records the engagement event.
     */
    public final boolean recordEngagement(long now, boolean includeScreenName, boolean shouldRecordEngagementTime) {
        EngagementOwner o = this.owner;
        o.beginSession();
        o.ensureSession();
        ConsentManager host = (ConsentManager) o.host;
        if (host.isEnabled()) {
            SessionState sessionState = host.sessionState;
            ConsentManager.checkInit(sessionState);
            host.clock.getClass();
            long time = System.currentTimeMillis();
            sessionState.lastTime.set(time);
        }
        // now must come from the same elapsed-realtime clock as startTimeMs for this difference to
        // mean anything.
        long l = now - startTimeMs;

        ConsentLogger logger = host.logger;
        // For example, 700 ms with includeScreenName false returns false and leaves startTimeMs
        // unchanged, so the next call still measures from the same start.
        if (!includeScreenName && l < 1000L) {
            ConsentManager.checkLogger(logger);
            Long elapsed = l;
            logger.verbose.log(elapsed, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        if (!shouldRecordEngagementTime) {
            // With lastEngagementTimeMs at 1000 and now at 6000, the logged duration becomes 5000
            // and the mark moves to 6000.
            l = now - this.lastEngagementTimeMs;
            this.lastEngagementTimeMs = now;
        }
        ConsentManager.checkLogger(logger);
        Long duration = l;
        logger.verbose.log(duration, "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", l);

        // buildParams receives the negation of the policy's isGranted result.
        boolean analyticsCollectionEnabled = !host.policy.isGranted();
        AnalyticsService service = host.service;
        ConsentManager.prepare(service);
        EventHelper.logEvent(service.buildParams(analyticsCollectionEnabled), bundle, true);

        // The separate "_e" event goes out only when the duration was measured from the last
        // engagement.
        if (!shouldRecordEngagementTime) {
            ConsentHolder consent = host.consent;
            ConsentManager.prepare(consent);
            consent.logEvent("auto", "_e", bundle);
        }

        // A new period starts now, and the helper task is reset and then rescheduled with the
        // configured engagement delay.
        startTimeMs = now;
        BaseWorkerTask c = this.engagementHelper;
        c.reset();
        Long delay = (Long) Consent.engagementDelay.get(null);
        c.schedule(delay);
        return true;
    }
}
