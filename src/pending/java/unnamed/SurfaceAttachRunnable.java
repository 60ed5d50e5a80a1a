/*
 * When run, registers the view's root surface control in a new sync group on the helper, then runs
 * onRegistered and applies a fresh transaction to that control. Nothing happens when the view has
 * no root surface control.
 */
package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;

import androidx.media3.ui.PlayerView;

public final class SurfaceAttachRunnable implements Runnable {
    public final Runnable onRegistered;
    public final PlayerView.e syncHelper;
    public final SurfaceView surfaceView;

    public SurfaceAttachRunnable(PlayerView.e syncHelper, SurfaceView surfaceView, Runnable onRegistered) {
        this.syncHelper = syncHelper;
        this.surfaceView = surfaceView;
        this.onRegistered = onRegistered;
    }

    @Override
    public final void run() {
        PlayerView.e syncHelper = this.syncHelper;
        AttachedSurfaceControl rootSurfaceControl = this.surfaceView.getRootSurfaceControl();
        if(rootSurfaceControl != null) {
            syncHelper.a = SurfaceSyncGroups.newSyncGroup();
            // checkState throws if the group refuses the control, so onRegistered runs only after
            // a successful add.
            StateChecks.checkState(syncHelper.a.add(rootSurfaceControl, new SyncCompleteCallback()));
            this.onRegistered.run();
            // The transaction is applied only after onRegistered has run.
            SurfaceControlCompat.applyTransaction(rootSurfaceControl, Transactions.newTransaction());
        }
    }
}
