/*
 * A TextSwitcher that cycles through a list of strings, one line at a time, sliding each new line
 * in vertically. setAnimTime makes this view the factory for its TextViews and sets the
 * animations, and setTextStillTime creates a main-thread handler. While message 0 is on that
 * handler it shows the next string and reschedules itself; message 1 cancels the pending tick, and
 * detaching from the window clears all messages.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalMarqueeView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public static final int MARQUEE_ID = 0;
    public final ArrayList<String> textList;
    public final Context context;
    public final float textSize;
    public final int padding;
    public final int textColor;
    /**
     * Starts at -1 so the first tick shows item 0.
     */
    public int currentIndex;
    public Handler handler;

    public VerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 14;
        padding = 5;
        textColor = Color.BLACK;
        this.currentIndex = -1;
        this.context = context;
        this.textList = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    public void setAnimTime(long animTime) {
        // TextSwitcher needs its factory before setText can build views, so the factory is
        // installed here.
        setFactory(this);
        // animTime serves both as the duration in ms and as the vertical offset in pixels: 500
        // slides the new text up from 500 px below over 500 ms, while the old text slides down by
        // the same amount.
        Animation inAnim = new TranslateAnimation(0.0f, 0.0f, (float) animTime, 0.0f);
        inAnim.setDuration(animTime);
        inAnim.setInterpolator(new AccelerateInterpolator());
        Animation outAnim = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) animTime);
        outAnim.setDuration(animTime);
        outAnim.setInterpolator(new AccelerateInterpolator());
        setInAnimation(inAnim);
        setOutAnimation(outAnim);
    }

    public void setTextList(ArrayList<String> textList) {
        this.textList.clear();
        this.textList.addAll(textList);
        // Resets the position so the next tick starts at the first string again.
        this.currentIndex = -1;
    }

    public void setTextStillTime(final long textStillTime) {
        // Each call replaces the handler. Message 0 and message 1 are handled only on this
        // handler.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (textList.size() > 0) {
                            currentIndex++;
                            // The modulo wraps the position: with three strings, currentIndex 3
                            // shows item 0 again.
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        // Reschedules even when the list is empty, so ticking goes on until
                        // message 1 is sent or the view is detached.
                        handler.sendEmptyMessageDelayed(0, textStillTime);
                        return;
                    case 1:
                        // Removes only the pending tick. The text that is showing stays.
                        handler.removeMessages(0);
                        return;
                    default:
                        return;
                }
            }
        };
    }

    @Override
    public final View makeView() {
        TextView t = new TextView(this.context);
        // -1 is MATCH_PARENT on both axes, and gravity 17 centres the text.
        t.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        t.setGravity(17);
        t.setMaxLines(1);
        t.setPadding(this.padding, this.padding, this.padding, this.padding);
        t.setTextColor(this.textColor);
        t.setTextSize(this.textSize);
        t.setClickable(true);
        t.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
            }
        });
        return t;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The handler is null if setTextStillTime was never called.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public interface OnItemClickListener {
    }
}
