/*
 * Passes each overridden callback call straight to one wrapped delegate, unchanged, and returns
 * the delegate's result. It adds no state, checks or conversion. Event logging, user properties,
 * conditional user properties, identifiers, screen details, event ids, user id and consent
 * defaults all take this one path. Null handling, threading and failures are therefore whatever
 * the delegate does.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingSessionBridge extends BaseCallback {
    /**
     * Set once at construction and final, so all forwarded calls reach the same delegate object.
     */
    public final AnalyticsBridge delegate;

    public ForwardingSessionBridge(AnalyticsBridge delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void setConditionalUserProperty(String str, String str2, Bundle bundle) {
        this.delegate.setConditionalUserProperty(str, str2, bundle);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final long generateEventId() {
        // The id comes from the delegate; this class keeps no counter of its own.
        return this.delegate.generateEventId();
    }

    @Override
    public final void clearConditionalUserProperty(String str) {
        this.delegate.clearConditionalUserProperty(str);
    }

    @Override
    public final void setUserId(String str) {
        this.delegate.setUserId(str);
    }

    @Override
    public final void setConsentDefaults(Bundle bundle) {
        this.delegate.setConsentDefaults(bundle);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        // The returned list is whatever object the delegate returns; nothing here filters or wraps
        // it.
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }
}
