/*
 * Declares the calls used to log events and to read or change user properties, conditional user
 * properties, the user ID, consent defaults and app and screen identifiers. Most methods take an
 * origin and a name that scope the lookup or change.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsBridge {
    void logEvent(String origin, String name, Bundle params);

    void clearConditionalUserProperty(String origin, String name, Bundle params);

    /**
     * includeInternal is passed through to the implementation, which decides what it filters.
     */
    Map getUserProperties(String origin, String name, boolean includeInternal);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    String getAppInstanceId();

    long generateEventId();

    void setUserId(String userId);

    void setConsentDefaults(String value);

    void setConditionalUserProperty(Bundle property);

    List getConditionalUserProperties(String origin, String name);

    int getMaxUserProperties(String origin);
}
