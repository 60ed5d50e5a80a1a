/*
 * Runs one of several deferred jobs chosen by kind, with owner and payload holding the objects
 * that job needs, so it can be handed to an executor and run later. Kind 0 starts an ad load, kind
 * 1 answers a session id request on a callback, kind 2 merges and stores default event parameters,
 * and any other kind finishes a service connection. The two typed constructors fix the kind and
 * check their holder for null up front, so a missing holder fails at construction rather than
 * inside run.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.measurement.zzcu;

import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActionRunnable2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Kind 1 keeps the event callback in owner and the holder in payload; Objects.requireNonNull
     * throws NullPointerException on a null holder.
     */
    public ActionRunnable2(ConsentHolder holder, zzcu event) {
        this.kind = 1;
        this.owner = event;
        Objects.requireNonNull(holder);
        this.payload = holder;
    }

    /**
     * Kind 3 reaches the default branch of run, with the service in owner and the holder in
     * payload.
     */
    public ActionRunnable2(ServiceHolder svc, AppMeasurementService svcWrapper) {
        this.kind = 3;
        this.owner = svcWrapper;
        Objects.requireNonNull(svc);
        this.payload = svc;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdViewWrapper av = (AdViewWrapper) this.owner;
                AdRequest ar = (AdRequest) this.payload;
                // An IllegalStateException from the load is passed to the ads library's error
                // reporter instead of escaping run.
                try {
                    av.adLoader.loadAd(ar.request);
                } catch (IllegalStateException e) {
                    zzbun.zza(av.getContext()).zzh(e, "BaseAdView.loadAd");
                }
                break;
            }
            case 1: {
                // Hands the stored session id to the callback, or null when there is none
                MeasurementComponent ch = (ConsentHolder) this.payload;
                AnalyticsContext analytics = ((ConsentManager) ch.app).analytics;
                ConsentManager.requireInitialized(analytics);
                ConsentManager cm = (ConsentManager) analytics.app;
                MeasurementPrefs prefs = cm.prefs;
                ConsentManager.requireComponent(prefs);
                Long sessionId;
                // Without analytics storage consent, no stored session id is read at all.
                if (!prefs.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                    ConsentLogger logger = cm.logger;
                    ConsentManager.requireLogger(logger);
                    logger.warning.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs2 = cm.prefs;
                    ConsentManager.requireComponent(prefs2);
                    // An expired session gives null even when an id is stored, and a stored id of
                    // 0 also counts as no session.
                    if (!prefs2.isSessionExpired(System.currentTimeMillis())) {
                        LongPref stored = prefs2.sessionId;
                        if (stored.get() != 0L) {
                            sessionId = stored.get();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        sessionId = null;
                    }
                }

                ConsentManager cm2 = (ConsentManager) ch.app;
                zzcu event = (zzcu) this.owner;

                // A found id is delivered through utils; otherwise the callback is told null
                // directly, and a RemoteException from that call is logged, not rethrown.
                if (sessionId != null) {
                    MeasurementUtils utils = cm2.utils;
                    ConsentManager.requireComponent(utils);
                    utils.returnLong(event, sessionId);
                } else {
                    try {
                        event.zzb(null);
                    } catch (RemoteException e) {
                        ConsentLogger logger = cm2.logger;
                        ConsentManager.requireLogger(logger);
                        logger.error.logWithArg(e, "getSessionId failed with exception");
                    }
                }
                break;
            }
            case 2: {
                // Merges the given default event parameters into the stored ones
                ConsentHolder ch = (ConsentHolder) this.owner;

                Bundle def = (Bundle) this.payload;
                boolean empty = def.isEmpty();
                ConsentManager cm = (ConsentManager) ch.app;
                Bundle finalBundle;

                if (!empty) {
                    MeasurementPrefs prefs = cm.prefs;
                    ConsentManager.requireComponent(prefs);
                    Bundle existing = prefs.defaultEventParams.get();
                    // Works on a copy of the stored parameters, so the stored bundle changes only
                    // through the set further down.
                    finalBundle = new Bundle(existing);

                    EventErrorCallback errorCallback = ch.errorCallback;
                    MeasurementComponent config = cm.config;
                    ConsentLogger logger = cm.logger;
                    MeasurementUtils utils = cm.utils;

                    for (String key : def.keySet()) {
                        Object value = def.get(key);
                        // Only String, Long, Double and null values are accepted; any other type
                        // is skipped with a warning, and error code 27 goes to the callback when
                        // the value is reportable.
                        boolean badType = value != null && !(value instanceof String) && !(value instanceof Long)
                                && !(value instanceof Double);

                        if (badType) {
                            ConsentManager.requireComponent(utils);
                            if (MeasurementUtils.isReportableValue(value)) {
                                MeasurementUtils.reportError(errorCallback, null, 27, null, null, 0);
                            }
                            ConsentManager.requireLogger(logger);
                            logger.warning.logWithArgs(key, "Invalid default event parameter type. Name, value", value);
                            continue;
                        }

                        if (MeasurementUtils.isInvalidParamName(key)) {
                            ConsentManager.requireLogger(logger);
                            logger.warning.logWithArg(key, "Invalid default event parameter name. Name");
                        } else if (value == null) {
                            finalBundle.remove(key);
                        } else {
                            ConsentManager.requireComponent(utils);
                            // Values are checked against a limit of 500 before being copied in;
                            // values that fail are dropped without a log.
                            if (utils.isValidParamValue("param", key, 500, value)) {
                                utils.putParam(finalBundle, key, value);
                            }
                        }
                    }

                    ConsentManager.requireComponent(utils);
                    MeasurementUtils configUtils = ((ConsentManager) config.app).utils;
                    ConsentManager.requireComponent(configUtils);
                    int cv;
                    // The cap on parameters is 100 when the client version check passes and 25
                    // otherwise.
                    if (configUtils.isClientVersionAtLeast(201500000)) {
                        cv = 100;
                    } else {
                        cv = 25;
                    }
                    // Keep only the first cv keys in sorted order
                    if (finalBundle.size() > cv) {
                        int count = 0;
                        // Iterating a sorted copy of the keys lets entries be removed from the
                        // bundle during the loop; with a cap of 25 and 30 keys, the 5
                        // alphabetically last keys are dropped and error code 26 is reported.
                        for (String k : new TreeSet<>(finalBundle.keySet())) {
                            if (++count > cv) {
                                finalBundle.remove(k);
                            }
                        }
                        ConsentManager.requireComponent(utils);
                        MeasurementUtils.reportError(errorCallback, null, 26, null, null, 0);

                        ConsentManager.requireLogger(logger);
                        logger.warning.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                } else {
                    // An empty input replaces the stored parameters with that empty bundle,
                    // clearing them.
                    finalBundle = def;
                }

                // The result is stored on both paths and before the flag check, so storage changes
                // even when forwarding is skipped.
                MeasurementPrefs prefs = cm.prefs;
                ConsentManager.requireComponent(prefs);
                prefs.defaultEventParams.set(finalBundle);

                // An empty bundle is only forwarded when the feature flag allows it
                if (def.isEmpty()) {
                    FeatureFlag prov = ProviderList.CLEAR_DEFAULT_PARAMS;
                    if (!cm.config.isEnabled(null, prov)) {
                        break;
                    }
                }

                cm.getServiceBridge().setDefaultEventParameters(finalBundle);
                break;
            }
            default: {
                ServiceHolder svc = (ServiceHolder) this.payload;
                // connecting is cleared under the holder's lock; the service is installed and
                // queued work flushed only if the host is not already connected.
                synchronized (svc) {
                    svc.connecting = false;
                    AppMeasurementHost smp = svc.host;
                    if (!smp.isConnected()) {
                        ConsentLogger a2 = ((ConsentManager) smp.app).logger;
                        ConsentManager.requireLogger(a2);
                        ConsentLogger b2 = a2;
                        b2.verbose.log("Connected to remote service");

                        AppMeasurementService sa = (AppMeasurementService) this.owner;
                        smp.prepareConnection();
                        Preconditions2.checkNotNull(sa);
                        smp.service = sa;
                        smp.onServiceConnected();
                        smp.flushQueue();
                    }
                }
                // Outside the lock, any executor still held by the host is shut down and cleared,
                // whether or not a connection was made.
                AppMeasurementHost smp = svc.host;
                ExecutorService s = smp.executor;
                if (s != null) {
                    s.shutdownNow();
                    smp.executor = null;
                }
            }
        }
    }
}
