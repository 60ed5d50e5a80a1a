/*
 * Runnable that picks one of four actions by kind, all on a single target object. Kinds 0 and 1
 * both pass a TouchHelper's data to its handle method. Kind 2 saves that data through the ads
 * service registry's storage. Any other kind runs the deferred deep link check for a
 * ConsentHolder: it stops if the link was already retrieved, otherwise it raises a stored retry
 * count and either gives up at the limit or schedules a fetch task at once.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The target's type must match the kind; a mismatched pair fails with
            // ClassCastException on the cast.
            case 0:
                TouchHelper helper = (TouchHelper) this.target;
                helper.handle(helper.data);
                return;
            case 1:
                TouchHelper helper2 = (TouchHelper) this.target;
                helper2.handle(helper2.data);
                return;
            case 2:
                AdsServiceRegistry.instance.storage.save(((TouchHelper) this.target).data);
                return;
            default:
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                consentHolder.verifyState();
                ConsentManager consentManager = (ConsentManager) consentHolder.owner;
                ConsentPreferences preferences = consentManager.preferences;
                ConsentManager.checkPreferences(preferences);
                boolean retrieved = preferences.deepLinkRetrieved.get();
                ConsentLogger consentLogger = consentManager.logger;
                if (!retrieved) {
                    ConsentPreferences preferences2 = consentManager.preferences;
                    ConsentManager.checkPreferences(preferences2);
                    LongPreference retryCount = preferences2.deepLinkRetryCount;
                    long attempts = retryCount.get();
                    // The count is raised before the limit check. Stored values 0 to 4 each lead
                    // to a fetch; a stored 5 becomes 6 and the check gives up.
                    retryCount.set(1 + attempts);
                    if (attempts >= 5) {
                        ConsentManager.checkLogger(consentLogger);
                        consentLogger.warningLog.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        // Marking the link as retrieved makes later runs stop at the first check
                        // instead of counting further.
                        preferences2.deepLinkRetrieved.set(true);
                        return;
                    }
                    // The fetch task is created once per holder and reused by later runs.
                    if (consentHolder.deepLinkTask == null) {
                        consentHolder.deepLinkTask = new DeepLinkFetchTask(consentHolder, consentManager);
                    }
                    consentHolder.deepLinkTask.schedule(0L);
                    return;
                }
                ConsentManager.checkLogger(consentLogger);
                // Reached only when the link is already marked retrieved, either by a fetch or by
                // giving up after the retry limit.
                consentLogger.verboseLog.log("Deferred Deep Link already retrieved. Not fetching again.");
                return;
        }
    }
}
