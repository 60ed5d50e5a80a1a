/*
 * Draws a horizontal page indicator: one line segment per page, or a single continuous track, with
 * the selected page's segment drawn over it in the selected paint. The constructor reads sizes,
 * colours, caps and flags from styled attributes, falling back to resource defaults. onMeasure
 * sizes the view from the page count, line width, gap and stroke width. onDraw lays the segments
 * out from the left padding, or centres them. The current page is kept across instance-state save
 * and restore. Once pages exist the view consumes touch events, tracking the active pointer and
 * whether a drag has passed the paging slop.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.SeekBarStyleable;

public class LineRecyclerPageIndicator extends View {
    public float gapWidth;
    public float lineWidth;
    public float strokeWidth;

    /**
     * onDraw uses this page when snap is off; every setter shown also sets scrollPage to the same
     * value.
     */
    public int currentPage;

    /**
     * onDraw uses this page instead of currentPage when snap is on.
     */
    public int scrollPage;

    public boolean centered;

    public int pageCount;

    public boolean snap;

    /**
     * True draws a separate segment per page; false draws one continuous track. This also decides
     * whether the gap defaults to the resource value or to 0.
     */
    public boolean drawAllLines;
    /**
     * Flag value 1 is ANTI_ALIAS_FLAG, so the line ends are smoothed.
     */
    public final Paint unselectedPaint = new Paint(1);
    public final Paint selectedPaint = new Paint(1);

    /**
     * Both start at -1, and activePointerId returns to -1 when a gesture ends or is cancelled.
     */
    public float lastTouchX = -1.0f;

    public int activePointerId = -1;

    public boolean isDragging;

    public int touchSlop;

    /**
     * Only the page index is stored, next to the superclass state.
     */
    public static final class RecyclerPageIndicatorSavedState extends View.BaseSavedState {

        public int page;
        public static final Creator<RecyclerPageIndicatorSavedState> CREATOR = new Creator<RecyclerPageIndicatorSavedState>() {
            @Override // android.os.Parcelable.Creator
            public RecyclerPageIndicatorSavedState createFromParcel(Parcel parcel) {
                RecyclerPageIndicatorSavedState recyclerPageIndicatorSavedState = new RecyclerPageIndicatorSavedState(parcel);
                // The page is read right after the superclass state, the same order writeToParcel
                // uses.
                recyclerPageIndicatorSavedState.page = parcel.readInt();
                return recyclerPageIndicatorSavedState;
            }

            @Override // android.os.Parcelable.Creator
            public RecyclerPageIndicatorSavedState[] newArray(int i) {
                return new RecyclerPageIndicatorSavedState[i];
            }
        };

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(page);
        }

        public RecyclerPageIndicatorSavedState(Parcel parcel) {
            super(parcel);
        }

        public RecyclerPageIndicatorSavedState(Parcelable parcelable) {
            super(parcelable);
        }
    }

    public LineRecyclerPageIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.act);
        // In the layout editor the constructor stops here, so all sizes and colours keep their
        // zero defaults.
        if (isInEditMode()) {
            return;
        }
        Resources resources = getResources();
        int defaultSelectedColor = resources.getColor(R.color.cz);
        int defaultUnselectedColor = resources.getColor(R.color.d0);
        float defaultLineWidth = resources.getDimension(R.dimen.mp);
        float defaultGapWidth = resources.getDimension(R.dimen.mo);
        float defaultStrokeWidth = resources.getDimension(R.dimen.mq);
        boolean defaultCentered = resources.getBoolean(R.bool.h);
        boolean defaultSnap = resources.getBoolean(R.bool.i);
        // The indices read below are positions within SeekBarStyleable.lineIndicator, and each
        // falls back to the resource default read above.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, SeekBarStyleable.lineIndicator, R.attr.act, 0);
        this.centered = typedArray.getBoolean(1, defaultCentered);
        boolean drawAll = typedArray.getBoolean(2, false);
        this.drawAllLines = drawAll;
        this.lineWidth = typedArray.getDimension(4, defaultLineWidth);
        // Without separate segments there is no visible gap, so the gap defaults to 0.
        this.gapWidth = typedArray.getDimension(3, drawAll ? defaultGapWidth : 0.0f);
        boolean roundCap = typedArray.getBoolean(5, true);
        float stroke = typedArray.getDimension(8, defaultStrokeWidth);
        this.strokeWidth = stroke;
        // The stroke width is applied to both paints; the field keeps a copy for onDraw.
        setStrokeWidth(stroke);
        this.unselectedPaint.setColor(typedArray.getColor(9, defaultUnselectedColor));
        this.selectedPaint.setColor(typedArray.getColor(6, defaultSelectedColor));
        this.snap = typedArray.getBoolean(7, defaultSnap);
        if (roundCap) {
            this.unselectedPaint.setStrokeCap(Paint.Cap.ROUND);
            this.selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        Drawable drawable = typedArray.getDrawable(0);
        if (drawable != null) {
            setBackground(drawable);
        }
        typedArray.recycle();
        // Uses the paging slop rather than the ordinary touch slop to decide when a move becomes a
        // drag.
        this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public float getGapWidth() {
        return this.gapWidth;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    public int getSelectedColor() {
        return this.selectedPaint.getColor();
    }

    public float getStrokeWidth() {
        return this.selectedPaint.getStrokeWidth();
    }

    public int getUnselectedColor() {
        return this.unselectedPaint.getColor();
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        float width;
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            int count = this.pageCount;
            int paddingLeft = getPaddingLeft();
            float horizontalPadding = getPaddingRight() + paddingLeft;
            float linesWidth = count * this.lineWidth + horizontalPadding;
            float desiredWidth = (count - 1) * this.gapWidth + linesWidth;
            width = widthMode == View.MeasureSpec.AT_MOST ? Math.min(desiredWidth, widthSize) : desiredWidth;
        }
        int measuredWidth = (int) Math.ceil(width);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        float height;
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Desired height is just one stroke width plus vertical padding.
            float desiredHeight = this.selectedPaint.getStrokeWidth() + getPaddingTop() + getPaddingBottom();
            height = heightMode == View.MeasureSpec.AT_MOST ? Math.min(desiredHeight, heightSize) : desiredHeight;
        }
        setMeasuredDimension(measuredWidth, (int) Math.ceil(height));
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // The cast assumes the state came from onSaveInstanceState; any other Parcelable throws
        // ClassCastException.
        RecyclerPageIndicatorSavedState recyclerPageIndicatorSavedState = (RecyclerPageIndicatorSavedState) parcelable;
        super.onRestoreInstanceState(recyclerPageIndicatorSavedState.getSuperState());
        this.currentPage = recyclerPageIndicatorSavedState.page;
        // scrollPage is synced to currentPage so both snap modes show the restored page.
        this.scrollPage = this.currentPage;
        requestLayout();
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        RecyclerPageIndicatorSavedState recyclerPageIndicatorSavedState = new RecyclerPageIndicatorSavedState(superState);
        recyclerPageIndicatorSavedState.page = this.currentPage;
        return recyclerPageIndicatorSavedState;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.pageCount;
        if (count == 0) {
            return;
        }
        // An out-of-range page is clamped to the last page and this draw is skipped;
        // setCurrentItem invalidates, so the next draw paints it. For example, with 3 pages and
        // currentPage 5, the page becomes 2.
        if (this.currentPage >= count) {
            count--;
            setCurrentItem(count);
            return;
        }
        float lineWidth = this.lineWidth;
        float gapWidth = this.gapWidth;
        float step = lineWidth + gapWidth;
        // The span from the first segment's start to the last segment's end. For example, 3 pages
        // with 20 px lines and 8 px gaps give 3 * 28 - 8 = 76.
        float totalWidth = count * step - gapWidth;
        float paddingTop = getPaddingTop();
        float startX = getPaddingLeft();
        float paddingRight = getPaddingRight();
        float centerY = paddingTop + (getHeight() - paddingTop - getPaddingBottom()) / 2.0f;
        if (this.centered) {
            // Moves the start so the span is centred in the padded width. For example, width 200,
            // no padding and a 76 px span give startX 62.
            startX += (getWidth() - startX - paddingRight) / 2.0f - totalWidth / 2.0f;
        }
        boolean drawAll = this.drawAllLines;
        Paint paint = this.unselectedPaint;
        float stroke = this.strokeWidth;
        if (drawAll) {
            for (int i = 0; i < count; i++) {
                float lineStart = i * step + startX;
                // The end is pulled in by one stroke width because round caps add half a stroke at
                // each end, so a capped segment stays lineWidth long on screen.
                canvas.drawLine(lineStart, centerY, this.lineWidth - stroke + lineStart, centerY, paint);
            }
        } else {
            // One continuous track under all pages
            count--;
            // count now holds the last index, so the track ends where the last page's segment
            // ends. For example, 3 pages with a 28 px step end at startX + 56 + lineWidth -
            // stroke.
            canvas.drawLine(startX, centerY, this.lineWidth - stroke + (count * step + startX), centerY, paint);
        }
        boolean snapToPage = this.snap;
        float pageOffset = (snapToPage ? this.scrollPage : this.currentPage) * step;
        // Both branches give startX + pageOffset, because the extra term is zero.
        float selectedStart = startX + (!snapToPage ? pageOffset + 0.0f * step : pageOffset);
        canvas.drawLine(selectedStart, centerY, this.lineWidth - stroke + selectedStart, centerY, this.selectedPaint);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The base handling, such as a click listener, gets the event first; if it consumes the
        // event, nothing below runs.
        if (super.onTouchEvent(motionEvent)) {
            return true;
        }
        // With no pages, the event is left unconsumed so it can reach views further up.
        if (this.pageCount == 0) {
            return false;
        }
        // Masked actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 5 POINTER_DOWN, 6 POINTER_UP. UP and
        // CANCEL both fall through to the reset below.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float x = motionEvent.getX(motionEvent.findPointerIndex(this.activePointerId));
                    float deltaX = x - this.lastTouchX;
                    // lastTouchX only moves once dragging, so the slop is measured from where the
                    // finger went down.
                    if (!this.isDragging && Math.abs(deltaX) > this.touchSlop) {
                        this.isDragging = true;
                    }
                    if (this.isDragging) {
                        this.lastTouchX = x;
                    }
                    return true;
                }
                if (action != 3) {
                    if (action != 5) {
                        if (action != 6) {
                            return true;
                        }
                        int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == this.activePointerId) {
                            // When the active pointer lifts, tracking moves to the other of the
                            // first two pointers: index 1 if index 0 lifted, otherwise index 0.
                            this.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                        }
                        this.lastTouchX = motionEvent.getX(motionEvent.findPointerIndex(this.activePointerId));
                        return true;
                    }
                    int actionIndex2 = motionEvent.getActionIndex();
                    // A newly added finger becomes the active pointer.
                    this.lastTouchX = motionEvent.getX(actionIndex2);
                    this.activePointerId = motionEvent.getPointerId(actionIndex2);
                    return true;
                }
            }
            if (!this.isDragging) {
                getWidth();
            }
            this.isDragging = false;
            this.activePointerId = -1;
            return true;
        }
        // DOWN starts tracking the first pointer at its current x.
        this.activePointerId = motionEvent.getPointerId(0);
        this.lastTouchX = motionEvent.getX();
        return true;
    }

    public void setCentered(boolean centered) {
        this.centered = centered;
        invalidate();
    }

    public void setCurrentItem(int page) {
        this.currentPage = page;
        this.scrollPage = page;
        invalidate();
    }

    public void setGapWidth(float gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    /**
     * Fits the segments into a total width, counting a gap at both ends as well as between
     * segments. For example, total 100 with 3 pages and a gap of 4 gives (100 - 16) / 3 = 28. The
     * early return avoids a division by zero.
     */
    public void setLineWidthByTotal(float f) {
        int count = this.pageCount;
        if (count == 0) {
            return;
        }
        this.lineWidth = (f - (count + 1) * this.gapWidth) / count;
        invalidate();
    }

    public void setPageCount(int count) {
        this.pageCount = count;
        invalidate();
    }

    public void setSelectedColor(int i) {
        this.selectedPaint.setColor(i);
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    /**
     * Updates both paints, which set the selected and unselected line thickness and the desired
     * height in onMeasure.
     */
    public void setStrokeWidth(float f) {
        this.selectedPaint.setStrokeWidth(f);
        this.unselectedPaint.setStrokeWidth(f);
        invalidate();
    }

    public void setUnselectedColor(int i) {
        this.unselectedPaint.setColor(i);
        invalidate();
    }
}
