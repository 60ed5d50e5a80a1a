/*
 * Records a fatal crash as a Callable. It needs an open session, flushes the file store, writes
 * the throwable and thread as a crash event, finalizes sessions at the crash time, persists
 * settings and user data, and chains further work through SessionCallback only when sessions are
 * enabled. Each early exit returns a task already resolved with null.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CrashEventTask implements Callable {
  public final CrashlyticsReportStore controller;
  public final long timestampMs;
  public final Throwable throwable;
  public final Thread thread;
  public final SettingsSource settings;

  public CrashEventTask(CrashlyticsReportStore controller, long timestampMs, Throwable throwable, Thread thread, SettingsSource settings) {
    this.controller = controller;
    this.timestampMs = timestampMs;
    this.throwable = throwable;
    this.thread = thread;
    this.settings = settings;
  }

  @Override
  public final Object call() {
    long timestampMs = this.timestampMs;
    // The event stores whole seconds, so 12345 ms becomes 12 s, while finalizeSessions below
    // receives the millisecond value.
    long timestampSeconds = timestampMs / 1000;
    CrashlyticsReportStore controller = this.controller;
    String sessionId = controller.getCurrentSessionId();
    if (sessionId == null) {
      Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
      return TaskResults.forResult(null);
    }

    controller.fileStore.flush();
    ReportWriter writer = controller.reportWriter;
    writer.getClass();
    String message = "Persisting fatal event for session ".concat(sessionId);
    // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is on for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    EventMetadata event = new EventMetadata(sessionId, timestampSeconds, EventKeys.EMPTY_CUSTOM_KEYS);
    writer.writeEvent(this.throwable, this.thread, "crash", event, true);

    controller.finalizeSessions(timestampMs);

    SettingsSource settingsProvider = this.settings;
    controller.persistSettings(false, settingsProvider, false);
    CrashFlags parser = new CrashFlags();
    Boolean bool = Boolean.FALSE;
    // User data is cached with the enabled flag of a freshly built CrashFlags and FALSE.
    controller.cacheUserData(parser.enabled, bool);

    if (!controller.sessionEnabled.isEnabled()) {
      return TaskResults.forResult(null);
    }

    // The continuation runs on the controller executor's delegate and receives this task and the
    // session id.
    return settingsProvider.provider.get().task.onSuccessTask(controller.executor.delegate, new SessionCallback(this, sessionId));
  }
}
