package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;

/**
 * Waits for the first layout of the portrait result's container (its ratio was just set), then shows
 * the result picture once and stops listening.
 */
public final class PortraitLayoutListener implements View.OnLayoutChangeListener {

    public final PortraitResultActivity activity;

    public PortraitLayoutListener(PortraitResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        PortraitResultActivity.showResultBitmap(activity);
    }
}
