/*
 * Relays a SeekBar's events to the listeners registered on a SeekBarWithTextView and drives that
 * view's progress label. Listeners receive the wrapping view instead of the raw SeekBar, and null
 * entries in the listener list are skipped. When the view's listenLayout flag is set, the label
 * fades in when tracking starts, moves with the thumb and fades out over 100 ms when tracking
 * stops.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import unnamed.FadeOutAnimationListener;

public final class SeekBarChangeHandler
implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarWithTextView view;

    public SeekBarChangeHandler(SeekBarWithTextView seekBarWithTextView) {
        this.view = seekBarWithTextView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
        // Progress changes made from code are dropped entirely: neither the indicator refresh nor
        // the listeners run unless the user moved the thumb.
        if (!bl) {
            return;
        }
        this.view.refreshIndicator();
        for (SeekBarWithTextView.SeekBarEventListener seekBarEventListener : this.view.seekBarListeners) {
            if (seekBarEventListener == null) continue;
            seekBarEventListener.onProgressChanged(this.view, this.view.getProgress(), bl);
        }
        if (this.view.listenLayout) {
            this.view.updateTextPosition();
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        for (SeekBarWithTextView.SeekBarEventListener seekBarEventListener : this.view.seekBarListeners) {
            if (seekBarEventListener == null) continue;
            seekBarEventListener.onStartTrackingTouch(this.view);
        }
        if (this.view.listenLayout) {
            this.view.fadeInText();
        }
        this.view.setExpandVisible(false);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        for (SeekBarWithTextView.SeekBarEventListener seekBarEventListener : this.view.seekBarListeners) {
            if (seekBarEventListener == null) continue;
            seekBarEventListener.onStopTrackingTouch(this.view);
        }
        this.view.refreshIndicator();
        if (this.view.listenLayout) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(100L);
            // setFillAfter keeps the label at alpha 0 after the 100 ms fade instead of letting it
            // return to opaque.
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setAnimationListener((Animation.AnimationListener)new FadeOutAnimationListener(this.view));
            this.view.progressText.startAnimation((Animation)alphaAnimation);
            // 4 is View.INVISIBLE, so the label keeps its layout space while hidden.
            this.view.progressText.setVisibility(4);
        }
    }
}
