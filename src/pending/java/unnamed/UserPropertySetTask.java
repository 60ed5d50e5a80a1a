/*
 * Sets a user property on the host's measurement service for the stored session and then flushes
 * the host. If the service is absent, it logs a warning through the consent manager's logger and
 * drops the data instead.
 */
package unnamed;

public final class UserPropertySetTask implements Runnable {
    public final SessionData2 session;
    public final boolean premium;
    public final MediaType mediaContent;
    public final AppMeasurementHost host;

    public UserPropertySetTask(AppMeasurementHost appMeasurementHost, SessionData2 session, boolean premium, MediaType mediaContent) {
        this.session = session;
        this.premium = premium;
        this.mediaContent = mediaContent;
        this.host = appMeasurementHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppMeasurementHost appMeasurementHost = this.host;
        AppMeasurementService appMeasurementService = appMeasurementHost.service;
        if (appMeasurementService == null) {
            ConsentLogger consentLogger = ((ConsentManager) appMeasurementHost.consentManager).logger;
            // requireInit is run on the logger before its warnings channel is used.
            ConsentManager.requireInit(consentLogger);
            consentLogger.warnings.log("Discarding data. Failed to set user property");
            return;
        }
        SessionData2 session = this.session;
        // When premium is true, null is passed in place of mediaContent.
        appMeasurementHost.setUserProperty(appMeasurementService, this.premium ? null : this.mediaContent, session);
        appMeasurementHost.flush();
    }
}
