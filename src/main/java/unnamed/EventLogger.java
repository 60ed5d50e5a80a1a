package unnamed;

/**
 * The pages' event logger (analytics events and shown pages). The billing library's logger that
 * stood under this name is not used by the app (its copy stays in src/pending).
 */
public final class EventLogger {

  /** An analytics event of a page, with its label. */
  public static void logEvent(android.content.Context context, EventIds event, String label) {
    FirebaseEventLogger.sendEventWithParams(context, event.name(), new String[]{"label"}, new Object[]{label});
  }

  /** A page was shown. */
  public static void logScreen(android.content.Context context, String screenName) {
    FirebaseEventLogger.logScreenView(context, screenName);
  }

  /** An analytics event of the app's event list, with its label. */
  public static void logEvent(android.content.Context context, AnalyticsEvent event, String label) {
    FirebaseEventLogger.logActionWithLabel(context, event, label);
  }
}
