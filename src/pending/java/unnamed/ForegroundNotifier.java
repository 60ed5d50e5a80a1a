/*
 * Runnable that, when run, passes a notification id and a Notification, both fixed at
 * construction, to notify on the given SystemForegroundService's q field.
 */
package unnamed;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifier implements Runnable {
    /**
     * Identifies which posted notification the notify call creates or replaces.
     */
    public final int notificationId;
    public final SystemForegroundService service;

    public final Notification notification;

    public ForegroundNotifier(SystemForegroundService systemForegroundService, int i, Notification notification) {
        this.service = systemForegroundService;
        this.notificationId = i;
        this.notification = notification;
    }

    @Override
    public final void run() {
        this.service.q.notify(this.notificationId, this.notification);
    }
}
