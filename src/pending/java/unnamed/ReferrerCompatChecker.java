/*
 * Decides whether the installed Play Store package meets a minimum version for Install Referrer by
 * reading its versionCode through PackageManagerHelper. Version 80837300 or above returns true;
 * 80837299 returns false.
 */
package unnamed;

public final class ReferrerCompatChecker {
  public final ConsentManager service;

  public ReferrerCompatChecker(Preconditions3 source) {
    this.service = source.consentManager;
  }

  public final boolean isPlayStoreCompatible() {
    ConsentManager service = this.service;

    int versionCode;
    try {
      PackageManagerHelper packageManager = PackageWrappers.isPackageInstalled(service.context);
      // A missing package manager helper and any exception during the lookup both log a message
      // and return false instead of propagating.
      if (packageManager == null) {
        ConsentLogger logger = service.logger;
        ConsentManager.checkInitialized(logger);
        logger.output.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      }
      versionCode = packageManager.getPackageInfo2(128, "com.android.vending").versionCode;
    } catch (Exception e) {
      ConsentLogger logger = service.logger;
      ConsentManager.checkInitialized(logger);
      logger.output.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
      return false;
    }

    boolean compatible;
    if (versionCode >= 80837300) {
      compatible = true;
    } else {
      compatible = false;
    }

    return compatible;
  }
}
