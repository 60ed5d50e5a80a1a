/*
 * A slider widget that inflates one of several layouts chosen by a styled integer attribute, shows
 * the current value in a text label, and can also show a title and eraser and mode controls. The
 * inner seek bar always runs from 0 to max minus min; progressOffset and maxValue turn that raw
 * position into the value that getProgress and updateText report. For layouts that set
 * listenLayout, the label is moved over the thumb after each global layout while the view is
 * attached. Clicks on the eraser, mode and expand views change eraserSelected and mode, then
 * notify the matching listener list.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.DensityUtil;
import unnamed.SeekBarStyleable;
import unnamed.ViewUtils;

public class SeekBarWithTextView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {
    public static final int MODE_DEFAULT = 0;
    /**
     * Added to the raw seek bar position to get the reported value; setRange sets it to the range
     * minimum.
     */
    public int progressOffset;
    public final TextView progressText;
    public final SeekBar seekBar;
    /**
     * Flipped by the eraser button click; while true, taps on the expand row are ignored.
     */
    public boolean eraserSelected;

    /**
     * When set, the label shows maxValue minus the progress, and this wins over enableHalfText.
     */
    public boolean enableReverseText;

    public boolean enableHalfText;
    public View expandView;
    public AppCompatImageView eraserButton;
    public AppCompatImageView eraserIcon;
    public AppCompatImageView clearIcon;
    public TextView eraserLabel;
    public TextView titleText;
    public LinearLayout backgroundView;
    /**
     * Upper end of the reported range, and the reference point for reversed and half-centred label
     * text.
     */
    public int maxValue = 100;

    public boolean showText;
    public final String text;
    public final float textSize;
    /**
     * Set for layout styles 1, 2, 3 and 6; decides whether the label follows the thumb on layout
     * passes and on setSeekBarCurrent.
     */
    public boolean listenLayout;
    public final int layoutStyle;
    public int mode;
    /**
     * Final and true, so every clickable check in onClick passes.
     */
    public final boolean clickEnabled = true;



    public SeekBarWithTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Attributes are read by index: 0 is the layout style, 1 the title flag, 2 the title text,
        // 3 the title size, whose default is DensityUtil.dpToPx for 12.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, SeekBarStyleable.ATTRS, 0, 0);
        layoutStyle = typedArray.getInteger(0, 0);
        showText = typedArray.getBoolean(1, false);
        text = typedArray.getString(2);
        textSize = typedArray.getDimension(3, DensityUtil.dpToPx(context, 12.0f));
        // Recycled as soon as the four values are copied, because a typed array must not be used
        // after recycle.
        typedArray.recycle();

        int layoutId;
        // Styles 2 and 3 force the title on whatever the attribute says; any style outside 1 to 8
        // falls back to the default layout.
        if (layoutStyle == 3) {
            showText = true;
            listenLayout = true;
            layoutId = R.layout.lr;
        } else if (layoutStyle == 2) {
            showText = true;
            listenLayout = true;
            layoutId = R.layout.lq;
        } else if (layoutStyle == 1) {
            listenLayout = true;
            layoutId = R.layout.lo;
        } else if (layoutStyle == 7) {
            layoutId = R.layout.lt;
        } else if (layoutStyle == 4) {
            layoutId = R.layout.lm;
        } else if (layoutStyle == 5) {
            layoutId = R.layout.ll;
        } else if (layoutStyle == 6) {
            listenLayout = true;
            layoutId = R.layout.lp;
        } else if (layoutStyle == 8) {
            layoutId = R.layout.ls;
        } else {
            layoutId = R.layout.ln;
        }
        LayoutInflater.from(context).inflate(layoutId, this, true);

        seekBar = findViewById(R.id.a98);
        progressText = findViewById(R.id.a9_);
        // setPaintFlags replaces all paint flags with anti-aliasing alone, so any other flags set
        // on the label by the layout are dropped.
        progressText.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        // The title view is looked up here only when showText is set, so for other styles
        // titleText stays null unless style 4 assigns it below.
        if (showText) {
            titleText = findViewById(R.id.ahl);
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(text);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Only style 4 looks up the eraser, clear and expand views, so these fields stay null for
        // every other style; onClick checks the style before using them.
        if (layoutStyle == 4) {
            eraserButton = findViewById(R.id.s5);

            eraserLabel = findViewById(R.id.ahx);
            clearIcon = findViewById(R.id.wy);
            expandView = findViewById(R.id.yo);
            LinearLayout expandLayout = findViewById(R.id.yt);
            titleText = findViewById(R.id.ahl);
            eraserIcon = findViewById(R.id.wx);



            findViewById(R.id.fh).setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            expandView.setOnClickListener(this);
            backgroundView = findViewById(R.id.ym);
        } else if (layoutStyle == 6) {
            // Styles 6 and 8 start at the middle of the default range of 0 to 100.
            seekBar.setProgress(50);
        } else if (layoutStyle == 8) {
            seekBar.setProgress(50);
            // Style 8 also plays the label fade-in during construction.
            fadeInText();
        }

        // Registered after the starting progress is set, so that initial setProgress call does not
        // reach the handler.
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this));

    }

    public interface SeekBarTextListener {
    }

    /**
     * Callbacks receive this widget rather than the inner SeekBar, so listeners can read the
     * offset value through getProgress.
     */
    public interface SeekBarEventListener {
        void onProgressChanged(SeekBarWithTextView seekBarWithTextView, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBarWithTextView seekBarWithTextView);

        void onStopTrackingTouch(SeekBarWithTextView seekBarWithTextView);
    }

    public interface EraserChangeListener {
        void onEraserChanged();
    }

    public interface ModeChangeListener {
        void onModeChanged();
    }

    /**
     * Each list keeps listeners in the order they were added; onClick skips null entries while
     * notifying.
     */
    public final List<SeekBarEventListener> seekBarListeners = Collections.synchronizedList(new ArrayList());
    public final List<EraserChangeListener> eraserListeners = Collections.synchronizedList(new ArrayList());
    public final List<ModeChangeListener> modeListeners = Collections.synchronizedList(new ArrayList());

    public final void addSeekBarListener(SeekBarEventListener seekBarEventListener) {
        // Null and already registered listeners are ignored, so each listener is added at most
        // once.
        if (seekBarEventListener != null && !seekBarListeners.contains(seekBarEventListener)) {
            seekBarListeners.add(seekBarEventListener);
        }
    }

    /**
     * Example: setRange(-50, 50) gives the seek bar a max of 100, so raw 0 reports -50 and raw 100
     * reports 50; the label text is refreshed at once but not repositioned.
     */
    public final void setRange(int min, int max) {
        progressOffset = min;
        maxValue = max;
        seekBar.setMax(max - min);
        updateText();
    }

    public final void setExpandVisible(boolean visible) {
        ViewUtils.setVisible(expandView, visible);
    }

    public final void fadeInText() {
        // Alpha is reset to full first so the fade ends fully opaque even if the view had been
        // dimmed.
        progressText.setAlpha(1.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setFillBefore(true);
        // Fill before and after hold the first and last frames, so the label neither flashes
        // before the start nor snaps back between the end and clearAnimation.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the finished animation leaves the label at its own alpha of 1.
                progressText.clearAnimation();
            }
        });
        progressText.startAnimation(alphaAnimation);
        // Made visible after the animation starts, so it appears already at the zero-alpha first
        // frame.
        progressText.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the displayed value into the label. With maxValue 100 and progress 30, reverse mode
     * shows 70, half mode shows -20 because maxValue / 2 is 50, and plain mode shows 30; for an
     * odd maxValue the half rounds down.
     */
    public final void updateText() {
        if (enableReverseText) {
            progressText.setText(String.valueOf(maxValue - getProgress()));
            return;
        }
        if (enableHalfText) {
            progressText.setText(String.valueOf(getProgress() - (maxValue / 2)));
        } else {
            progressText.setText(String.valueOf(getProgress()));
        }
    }

    // Centers the progress label over the thumb, mirrored for right-to-left layouts.
    public final void updateTextPosition() {
        // A max of 0 would divide by zero below, so the label is left where it is.
        if (seekBar.getMax() == 0) {
            return;
        }
        int left = seekBar.getLeft();
        // Track edges leave out the seek bar's padding, giving the span the thumb centre moves
        // along, in the seek bar parent's coordinates.
        int trackStart = left + seekBar.getPaddingLeft();
        int right = seekBar.getRight();
        int trackEnd = right - seekBar.getPaddingRight();
        // Integer arithmetic throughout: with a track from 16 to 320, progress 50 of 100 and a
        // label 80 wide, the thumb sits at 50 * 304 / 100 + 16 = 168 and the label starts at 128;
        // right-to-left uses max minus progress instead.
        float startX = DensityUtil.isRtl(getContext()) ? (((seekBar.getMax() - seekBar.getProgress()) * (trackEnd - trackStart)) / seekBar.getMax()) + trackStart - (progressText.getWidth() / 2) : ((seekBar.getProgress() * (trackEnd - trackStart)) / seekBar.getMax()) + trackStart - (progressText.getWidth() / 2);
        progressText.setX(startX);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Reported value: the raw position plus progressOffset.
     */
    public int getProgress() {
        return seekBar.getProgress() + progressOffset;
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only layouts that track the thumb subscribe, and onDetachedFromWindow removes the
        // listener under the same flag.
        if (listenLayout) {
            getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    /**
     * Handles the three style-4 controls by view id; clicks from other styles change nothing.
     */
    @Override

    public final void onClick(View view) {
        int id = view.getId();
        boolean clickable = clickEnabled;
        if (id == R.id.fh) {
            if (layoutStyle == 4 && eraserButton != null) {
                boolean wasEraserSelected = eraserSelected;
                // XOR with true flips the flag; wasEraserSelected keeps the old value, so the
                // eraser icon is shown exactly when the eraser has just been turned off.
                eraserSelected = true ^ wasEraserSelected;
                if (clickable) {
                    // Turning the eraser on or off resets mode to 0 and collapses the expand
                    // panel.
                    mode = 0;
                    ViewUtils.setVisible(eraserIcon, wasEraserSelected);
                    ViewUtils.setTextIfValid(eraserLabel, 0);
                    AppCompatImageView clearImage = clearIcon;
                    if (clearImage != null) {
                        clearImage.setImageResource(0);
                    }
                    ViewUtils.setTextIfValid(titleText, 0);
                    setExpandVisible(false);
                } else {
                    setExpandVisible(false);
                }
                // The button state and listeners are updated after the flag changes, so listeners
                // see the new eraserSelected.
                eraserButton.setSelected(eraserSelected);
                for (EraserChangeListener eraserChangeListener : eraserListeners) {
                    if (eraserChangeListener != null) {
                        eraserChangeListener.onEraserChanged();
                    }
                }
            }
        } else if (id == R.id.yo) {
            if (layoutStyle == 4) {
                // Toggles between 0 and 1; any other value set through setMode becomes 0.
                mode = mode == 0 ? 1 : 0;
                ViewUtils.setTextIfValid(titleText, 0);
                ViewUtils.setTextIfValid(eraserLabel, 0);
                AppCompatImageView clearImage = clearIcon;
                if (clearImage != null) {
                    clearImage.setImageResource(0);
                }
                setExpandVisible(false);
                // Listeners run after mode, labels and panel have been updated.
                for (ModeChangeListener modeChangeListener : modeListeners) {
                    if (modeChangeListener != null) {
                        modeChangeListener.onModeChanged();
                    }
                }
            }
        } else if (id == R.id.yt && clickable && layoutStyle == 4 && !eraserSelected) {
            // Collapsing keeps the panel visible until the closing animation ends and then hides
            // it; expanding shows it first so the opening animation can be seen.
            if (ViewUtils.isViewShown(expandView)) {
                Animation collapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.an);
                collapseAnimation.setAnimationListener(new MatrixAnimator.AnimationListenerStub() {

                    @Override
                    public final void onAnimationEnd(Animation animation) {
                        setExpandVisible(false);
                    }
                });
                expandView.startAnimation(collapseAnimation);
                return;
            }
            setExpandVisible(true);
            expandView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.aq));
        }
    }

    @Override

    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed under the same flag that added it in onAttachedToWindow, so the observer holds
        // no reference to this view after detach.
        if (listenLayout) {
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    @Override

    public final void onGlobalLayout() {
        // Runs after each layout pass, when the seek bar and label widths are known, to keep the
        // label over the thumb.
        updateTextPosition();
    }

    @Override
    public void setBackgroundColor(int color) {
        View background = backgroundView;
        if (background != null) {
            background.setBackgroundColor(color);
        }
    }

    /**
     * Does not refresh the label; call updateText or refreshIndicator afterwards.
     */
    public void setEnableHalfText(boolean enable) {
        enableHalfText = enable;
    }

    public void setEnableReverseText(boolean enable) {
        enableReverseText = enable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Also enables or disables the seek bar, the title and the eraser button, skipping each
        // one that is absent.
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
        TextView title = titleText;
        if (title != null) {
            title.setEnabled(enabled);
        }
        View eraser = eraserButton;
        if (eraser != null) {
            eraser.setEnabled(enabled);
        }
    }

    public void setMode(int newMode) {
        mode = newMode;
    }

    /**
     * Takes a value in the reported range; with progressOffset -50, passing 0 sets raw position
     * 50.
     */
    public void setSeekBarCurrent(int progress) {
        seekBar.setProgress(progress - progressOffset);
        updateText();
        if (listenLayout) {
            updateTextPosition();
        }
    }

    /**
     * Sets only the raw maximum and leaves progressOffset and maxValue as they are, so the label
     * math still uses the old maxValue.
     */
    public void setSeekBarMax(int max) {
        seekBar.setMax(max);
    }

    public void setSeekBarProgressDrawable(int drawableId) {
        seekBar.setProgressDrawable(getResources().getDrawable(drawableId));
    }

    public void setSeekBarTextListener(SeekBarTextListener seekBarTextListener) {
    }

    public void setSeekBarThumbDrawable(int drawableId) {
        seekBar.setThumb(getResources().getDrawable(drawableId));
    }

    public void setShowEraser(boolean show) {
        ViewUtils.setVisible(eraserButton, show);
    }

    /** Shows the current progress in the label. */
    public final void refreshIndicator() {
        updateText();
    }
}
