/*
 * Dispatches a view click to one of several behaviours chosen by the integer type given at
 * construction, and casts the stored target to the class that behaviour needs. Type 0 expects a
 * ProcessingHost. When the host's context is a MainActivity, it logs analytics, sets the app entry
 * markers and opens the editor. Type 1 closes a FolderSelector, and type 3 toggles playback of the
 * media surface registered for a MediaHolder's list position. Any other type, including 2, does
 * nothing, and a target of the wrong class for its type fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.widget.FolderSelector;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Untyped so one listener class can serve several screens; its runtime class must match what
     * the chosen type casts it to.
     */
    public final Object target;
    public final int type;

    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        View localView;
        MainActivity activity;
        switch (this.type) {
            case 0:
                ProcessingHost instance = (ProcessingHost) this.target;
                Context context = instance.getContext();
                // A host whose context is not a MainActivity leaves activity null, and the click
                // then does nothing.
                if (context instanceof MainActivity) {
                    activity = (MainActivity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // Values above BASIC's ordinal start a templates load on the activity's
                    // lifecycle scope with the IO dispatcher. Since an ordinal is never negative,
                    // a stored -1 always takes the event-logging branch instead.
                    if (AppPreferences.INSTANCE.getSettingIntOrMinusOne() > EditorMode.BASIC.ordinal()) {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.io(), new TemplatesLoadCoroutine(2, null), 2);
                    } else {
                        FirebaseEventLogger.sendFlowNewEvent(instance.getContext(), EditorMode.BASIC);
                    }
                    // Both entry markers are written before openEditor runs, so they are already
                    // set when the editor is launched.
                    AppState.INSTANCE.getClass();
                    AppState.entryPoint = 64;
                    FirebaseEventLogger.logActionWithLabel(instance.getContext(), AnalyticsEvent.CLICK, StringDecoder.decode("", ""));
                    AppState.entrySource = 64;
                    FirebaseEventLogger.logVariantEvent(instance.getContext(), StringDecoder.decode("", ""));
                    MainActivity.openEditor(activity, StringDecoder.decode("", ""), 1, 0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                    return;
                }
                return;
            case 1:
                FolderSelector folderSelector = (FolderSelector) this.target;
                folderSelector.finish();
                return;
            case 3:
                Object lock = PlayerRegistry.lock;
                PlayerRegistry registry = PlayerRegistry.Companion.getInstance();
                MediaAdapter.MediaHolder mediaHolder = (MediaAdapter.MediaHolder) this.target;
                MediaSurfaceView mediaSurfaceView = registry.get(mediaHolder.getLayoutPosition());
                // A null surface means nothing is registered at this position, so the code skips
                // both branches and only hides the badge.
                if (mediaSurfaceView != null) {
                    MediaPlayer mediaPlayer = mediaSurfaceView.player;
                    // A playing player is paused through the registry and the badge shown;
                    // returning here stops the start branch below from restarting it.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        PlayerRegistry.Companion.getInstance().pause(mediaHolder.getLayoutPosition());
                        ViewUtils.setVisible(mediaHolder.getBadgeIcon(), true);
                        return;
                    }
                }
                // Otherwise a stopped player is started. The badge is hidden even when no surface
                // or player exists.
                if (mediaSurfaceView != null) {
                    MediaPlayer mediaPlayer2 = mediaSurfaceView.player;
                    if (mediaPlayer2 != null && !mediaPlayer2.isPlaying()) {
                        mediaSurfaceView.player.start();
                    }
                }
                ViewUtils.setVisible(mediaHolder.getBadgeIcon(), false);
                return;
            default:
                return;
        }
    }
}
