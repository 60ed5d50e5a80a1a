/*
 * Records an activity pause. After thread and readiness checks it logs the pause time, then builds
 * a DelayedRunnable from the current wall-clock time and the pause time, keeps it in
 * bridge.context and posts it to run 2000 ms later. When the service config is enabled, the input
 * monitor is updated last.
 */
package unnamed;

import java.util.Objects;

public final class ActivityPauseTask implements Runnable {
  public final long time;
  public final SessionTracker owner;

  public ActivityPauseTask(SessionTracker owner, long time) {
    this.time = time;
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  @Override
  public final void run() {
    SessionTracker owner = this.owner;
    owner.checkThread();
    owner.checkReady();
    ConsentManager service = (ConsentManager) owner.service;
    ConsentLogger logger = service.logger;
    ConsentManager.checkInitialized(logger);
    long time = this.time;
    Long pausedAt = time;
    logger.output.logWithValue(pausedAt, "Activity paused, time");
    FirebaseAnalyticsBridge bridge = owner.bridge;
    SessionTracker bridgeOwner = (SessionTracker) bridge.listener;
    ((ConsentManager) bridgeOwner.service).clock.getClass();
    long currentTimeMillis = System.currentTimeMillis();
    DelayedRunnable delayed = new DelayedRunnable(bridge, currentTimeMillis, time);
    bridge.context = delayed;
    bridgeOwner.handler.postDelayed(delayed, 2000L);
    if (service.config.isEnabled()) {
      owner.inputState.monitor.update();
    }

  }
}
