package unnamed;

import android.content.Context;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

/**
 * A layer a photo template places (portrait, sticker, decoration, text): where it stands on the
 * view, how large it is drawn, the space kept round it, and who hears when it changes.
 */
public abstract class TemplateLayer extends EditorLayer {

    /** Told when a layer has changed (state 2: placed and ready). */
    public interface StateListener {
        void onStateChanged(TemplateLayer layer, int state);
    }

    public final Context context = MelvoRioApplication.getAppContext();
    public int displayWidth;
    public int displayHeight;
    public int posX = -1;
    public int posY = -1;
    public double scale = 1.0;
    public int padding;
    public int strokeWidth;
    public StateListener stateListener;

    public void setDisplayWidth(int width) {
        displayWidth = width;
    }

    /** A placed layer (state 2) is ready to draw; the listener hears of the change. */
    public void notifyStateChanged(int state, StateListener listener) {
        if (state == 2) {
            ready = true;
        }
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }
}
