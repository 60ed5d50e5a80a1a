/*
 * Page indicator that draws the current page as a short rounded line and every other page as a
 * small dot, with the whole row centered horizontally. Callers set the number of pages and the
 * current page. Each setter stores its value and asks for a redraw or a new layout, and onDraw
 * rebuilds the row from these values.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ColorResolver;

public class AvatarIndicatorView extends View {
    public final Paint activePaint;
    public int currentPage;
    public final int dotSize;
    public final int dotSpacing;
    public final Paint inactivePaint;
    public int pageCount;
    public final int selectedWidth;

    public AvatarIndicatorView(Context context, AttributeSet set) {
        super(context, set, -1);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, which gives the same smoothing that is set
        // explicitly on inactivePaint.
        this.activePaint = new Paint(1);
        this.inactivePaint = new Paint();
        this.inactivePaint.setAntiAlias(true);
        this.inactivePaint.setColor(ColorResolver.getColor(context, R.color.an));
        // Round caps and a stroke width equal to dotSize make the current-page line as thick as a
        // dot. The caps reach half a dot past each end of the line.
        this.activePaint.setStrokeCap(Paint.Cap.ROUND);
        this.selectedWidth = (int) context.getResources().getDimension(R.dimen.sl);
        this.dotSize = (int) context.getResources().getDimension(R.dimen.sl);
        this.dotSpacing = (int) context.getResources().getDimension(R.dimen.fa);
        this.activePaint.setStrokeWidth((float) this.dotSize);
        this.activePaint.setColor(ColorResolver.getColor(context, R.color.ae));
    }

    // Earlier pages are dots, the current page is a line, later pages are dots placed after the line.
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.pageCount;
        // With zero or one page nothing is drawn, so a single-page list shows no indicator.
        if (count <= 1) {
            return;
        }

        // For dotSize 10, dotSpacing 5, selectedWidth 10, three pages and a width of 100,
        // totalWidth is 15*2+10 = 40, so startX is 30.
        int totalWidth = (this.dotSize + this.dotSpacing) * (count - 1) + this.selectedWidth;
        int startX = (this.getWidth() - totalWidth) / 2;

        for (int page = 0; page < this.pageCount; ++page) {
            int current = this.currentPage;
            if (page == current) {
                int size = this.dotSize;
                int x = (this.dotSpacing + size) * page + startX;
                canvas.drawLine(x, size / 2.0F, this.selectedWidth + x, size / 2.0F, this.activePaint);
            } else if (page < current) {
                int size = this.dotSize;
                canvas.drawCircle((this.dotSpacing + size) * page + startX, size / 2.0F, size / 2.0F, this.inactivePaint);
            } else {
                int size = this.dotSize;
                int spacing = this.dotSpacing;
                // Later pages are shifted past the line. With the numbers above and page 0
                // current, page 1 is at 10+10+5+0+30 = 55 and page 2 is at 70.
                canvas.drawCircle(spacing * 2 + (this.selectedWidth + spacing + (size + spacing) * (page - 1)) + startX, size / 2.0F, size / 2.0F, this.inactivePaint);
            }
        }

    }

    /**
     * No bounds check is made. A page at or past pageCount draws every page as an earlier-page
     * dot.
     */
    public void setCurrentPage(int page) {
        this.currentPage = page;
        this.invalidate();
    }

    public void setPageCount(int count) {
        this.pageCount = count;
        this.requestLayout();
    }
}
