/*
 * Binder-style interface (it extends IInterface) for a measurement service. Most calls carry a
 * SessionData2 for the calling session and cover session lifecycle, event logging and upload,
 * consent, default parameters and user property queries. Results come back either as return values
 * or through the callback objects passed in.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AppMeasurementService extends IInterface {
    void onLogout(SessionData2 sessionData);

    void resetSession(SessionData2 sessionData);

    void clearUserProperties(SessionData2 sessionData);

    List getUserProperties(String name, String value, boolean includeInternalUserProperties, SessionData2 sessionData);

    void initialize(SessionData2 sessionData, EventParams config, EventCallback eventCallback);

    void resetAnalyticsData(SessionData2 sessionData);

    void endSession(SessionData2 sessionData);

    void logEvent(ParcelableEntry parcelableEvent, SessionData2 sessionData);

    void sendEvent(SessionData2 sessionData, Bundle eventParams, ListCallback callback);

    SessionInfo getSessionInfo(SessionData2 sessionData);

    void setConsent(SessionData2 sessionData, ConsentCallback callback);

    void storeEvent(MediaType data1, SessionData2 sessionData);

    /**
     * Unlike the session-based query, this variant names the package explicitly and takes no
     * SessionData2.
     */
    List getUserPropertiesFor(String packageName, String name, String value, boolean includeInternalUserProperties);

    void uploadData(SessionData2 sessionData);

    List getConditionalUserProperties(String name, String value, SessionData2 sessionData);

    byte[] getAppInstanceId(String name, TrackedEvent event);

    void uploadBatch(TrackedEvent event, SessionData2 sessionData);

    void disconnect(SessionData2 sessionData);

    /**
     * Takes no SessionData2; the event is described only by its long value and the three strings.
     */
    void logUserEvent(long trackedEvent, String containerVersion, String containerName, String state);

    String getAppId(SessionData2 sessionData);

    List getConditionalUserPropertiesByOrigin(String name, String value, String s);

    void setDefaultParameters(Bundle bundle, SessionData2 sessionData);
}
