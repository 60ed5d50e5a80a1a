/*
 * Stores a new default data-collection flag on a consent manager, logs when it changes nothing or
 * disagrees with the effective state, then notifies the holder. The settings must be non-null,
 * which is checked at construction.
 */
package unnamed;

import java.util.Objects;

public final class DataCollectionSetter implements Runnable {
    public final boolean enabled;
    public final ConsentHolder settings;

    public DataCollectionSetter(ConsentHolder settings, boolean enabled) {
        this.enabled = enabled;
        Objects.requireNonNull(settings);
        this.settings = settings;
    }

    @Override
    public final void run() {
        ConsentHolder consentHolder = this.settings;
        ConsentManager consentManager = (ConsentManager) consentHolder.manager;

        // Captures the effective state before the default changes so it can be compared
        // afterwards.
        boolean wasEnabled = consentManager.isDataCollectionEnabled();
        Boolean previousDefault = consentManager.defaultEnabled;
        boolean fallback = false;
        // A null previous default counts as false. For example, a previous null with enabled false
        // produces the "already set" log.
        boolean previousEnabled = previousDefault != null && consentManager.defaultEnabled;
        boolean enabled = this.enabled;
        consentManager.defaultEnabled = enabled;
        if (previousEnabled == enabled) {
            ConsentLogger logger = consentManager.logger;
            ConsentManager.requireLogger(logger);
            logger.alreadySetLog.log(enabled, "Default data collection state already set to");
        }

        // Logs when the effective state did not change, or when it differs from the new default
        // (with null counting as false).
        if (consentManager.isDataCollectionEnabled() == wasEnabled
                || consentManager.isDataCollectionEnabled() != (consentManager.defaultEnabled != null
                        && consentManager.defaultEnabled.booleanValue() ? true : fallback)) {
            ConsentLogger logger = consentManager.logger;
            ConsentManager.requireLogger(logger);
            logger.mismatchLog.log(enabled, "Default data collection is different than actual status", wasEnabled);
        }

        // The holder is notified on every run, whatever was logged.
        consentHolder.notifyChanged();
    }
}
