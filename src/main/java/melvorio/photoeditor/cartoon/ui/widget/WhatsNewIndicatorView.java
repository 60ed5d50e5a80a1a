/*
 * Draws a page indicator row: pages before the current one are filled circles, the current page is
 * a round-capped line, and later pages are circles placed after that line. Sizes and colors are
 * read from resources once in the constructor, and callers then set pageCount and currentPage.
 * onDraw centers the row horizontally in the view width at a height of dotSize/2.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ContextColors;

public class WhatsNewIndicatorView extends View {

    /**
     * Flag 1 is anti-aliasing. This paint draws only the current page's line.
     */
    public final Paint linePaint = new Paint(1);

    public int pageCount;

    public int currentPage;

    public Paint dotPaint;
    public int lineLength;
    public int dotSize;
    public int dotGap;

    public WhatsNewIndicatorView(Context context, AttributeSet attr) {
        super(context, attr, -1);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        // static read kept so the color helper class is initialized first
        Object lock = ContextColors.lock;
        dotPaint.setColor(ContextColors.Resolver.getColor(context, R.color.tu));

        linePaint.setStrokeCap(Paint.Cap.ROUND);

        lineLength = (int) context.getResources().getDimension(R.dimen.cn);
        dotSize = (int) context.getResources().getDimension(R.dimen.gz);
        dotGap = (int) context.getResources().getDimension(R.dimen.f_);
        // The stroke width equals dotSize, so the line is as thick as a dot, and the round cap
        // extends it dotSize/2 past each end.
        linePaint.setStrokeWidth(dotSize);
        linePaint.setColor(ContextColors.Resolver.getColor(context, R.color.tq));
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, lineLength 30, dotSize 10, dotGap 5 and three pages give a row width of 30
        // + 15 * 2 = 60, so a view 100 wide gives left = 20.
        int totalMargin = lineLength + (dotSize + dotGap) * (this.pageCount - 1);
        int left = (getWidth() - totalMargin) / 2;
        for (int i = 0; i < pageCount; i++) {
            if (i == currentPage) {
                int startX = left + i * (dotSize + dotGap);
                int xBegin = startX;
                int xEnd = xBegin + lineLength;
                // current page is drawn as a rounded line
                canvas.drawLine(xBegin, dotSize / 2f, xEnd, dotSize / 2f, linePaint);
            } else if (i < currentPage) {
                // circle
                canvas.drawCircle(left + i * (dotSize + dotGap), dotSize / 2f, dotSize / 2f, dotPaint);
            } else {
                // With those numbers and currentPage 0, the line spans 20 to 50, page 1 centers at
                // 20 + 10 + 30 + 5 + 15 - 15 = 65, and page 2 centers at 80.
                int startX = left + 2 * dotGap + lineLength + dotGap + i * (dotSize + dotGap)
                    - (dotSize + dotGap);
                canvas.drawCircle(startX, dotSize / 2f, dotSize / 2f, dotPaint);
            }
        }
    }

    public void setCurrentPage(int currentPage) {
        // Only a redraw is requested here, because the row width does not depend on currentPage.
        this.currentPage = currentPage;
        invalidate();
    }

    public void setPageCount(int pageCount) {
        // A change in the page count asks for a new layout pass.
        this.pageCount = pageCount;
        requestLayout();
    }

}
