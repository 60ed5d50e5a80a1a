package unnamed;

import android.app.job.JobParameters;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    public TaskRunnable(ConsentHolder consentHolder, Bundle bundle) {
        this.kind = 1;
        this.payload = bundle;
        Object requireNonNull = Objects.requireNonNull(consentHolder);
        this.target = requireNonNull;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BillingClientState billingClientState = (BillingClientState) this.payload;
                billingClientState.getClass();
                com.android.billingclient.api.a_2 result = com.android.billingclient.api.b.k;
                billingClientState.logEvent(LogEventFactory.create(24, 7, result));
                ArrayList arrayList = new ArrayList();
                ((PurchasesListener) this.target).onResponse(result, arrayList);
                return;
            case 1:
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                consentHolder.checkInitialized();
                consentHolder.checkActive();
                Bundle bundle = (Bundle) this.payload;
                String string = bundle.getString("name");
                String string2 = bundle.getString("origin");
                Preconditions2.checkNotEmpty(string);
                Preconditions2.checkNotEmpty(string2);
                Preconditions2.checkNotNull(bundle.get("value"));
                ConsentManager consentManager = (ConsentManager) consentHolder.host;
                if (!consentManager.isEnabled()) {
                    ConsentLogger logger = consentManager.logger;
                    ConsentManager.requireReady(logger);
                    logger.debugChannel.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                MediaType property = new MediaType(bundle.getLong("triggered_timestamp"), bundle.get("value"), string, string2);
                TrackedEvent triggeredEvent;
                TrackedEvent timedOutEvent;
                TrackedEvent expiredEvent;
                try {
                    EventBuilder eventBuilder = consentManager.eventBuilder;
                    ConsentManager.requireInitialized(eventBuilder);
                    bundle.getString("app_id");
                    triggeredEvent = eventBuilder.buildEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string2, 0, true);
                    ConsentManager.requireInitialized(eventBuilder);
                    bundle.getString("app_id");
                    timedOutEvent = eventBuilder.buildEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string2, 0, true);
                    bundle.getString("app_id");
                    expiredEvent = eventBuilder.buildEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string2, 0, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                ParcelableEntry entry = new ParcelableEntry(bundle.getString("app_id"), string2, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                consentManager.conditionalStore().saveConditionalProperty(entry);
                return;
            case 2:
                ConsentHolder consentHolder2 = (ConsentHolder) this.payload;
                consentHolder2.checkInitialized();
                if (Build.VERSION.SDK_INT >= 30) {
                    TriggerSettings triggerSettings = ((ConsentManager) consentHolder2.host).triggerSettings;
                    ConsentManager.requireInitialized(triggerSettings);
                    SparseArray timestamps = triggerSettings.readTriggerTimestamps();
                    for (TriggerRecord record : (List<TriggerRecord>) this.target) {
                        int i = record.id;
                        if (!timestamps.contains(i) || ((Long) timestamps.get(i)).longValue() < record.timestamp) {
                            consentHolder2.pendingTriggers().add(record);
                        }
                    }
                    consentHolder2.flushPendingTriggers();
                    return;
                }
                return;
            default:
                ServiceHolder holder = (ServiceHolder) this.payload;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobHandler) holder.service).handleJob((JobParameters) this.target);
                return;
        }
    }
}
