/*
 * Binder-style callback, extending IInterface, that reports connection and run-state changes,
 * received errors and integer status changes.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
    void onConnected();

    void onDataReceived(ErrorInfo error);

    void onDisconnected();

    void onFinished();

    void onPaused();

    void onResumed();

    void onStarted();

    void onStatusChanged(int i);

    void onStopped();
}
