/*
 * Draws a marker drawable over each region in regions, skips indices listed in editedFaces, and
 * lets a tap select one region. The first draw after needsFit is set builds matrix so that the
 * first region's width and height fit the view and are centred. That same matrix transforms the
 * canvas while drawing. onTouchEvent also uses it to map region bounds into view space, so hit
 * testing matches what is on screen. mTouchedIndex decides which region gets the alternate
 * drawable.
 */
package melvorio.photoeditor.cartoon.filter.beautify.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.DrawableLoader;
import unnamed.ExceptionUtils;
import unnamed.CachedRegion;
import unnamed.GeometryUtils;
import unnamed.MathUtils;
import unnamed.Preconditions;
import unnamed.StringDecoder;

public final class OutlineView extends View {
    public final Paint strokePaint;
    /**
     * onDraw and onTouchEvent call get(index) for every index below size(), so the keys are
     * expected to run contiguously from zero.
     */
    public SparseArray<CachedRegion> regions;
    /**
     * Cleared only by a fit that succeeds; while the view has zero width or height it stays set
     * and the fit is retried on the next draw.
     */
    public boolean needsFit;
    /**
     * Maps region coordinates to view coordinates and is shared by drawing and hit testing.
     */
    public final Matrix matrix;
    /**
     * Holds the ACTION_DOWN position in view coordinates, is read on ACTION_UP as the hit point,
     * and is reset to zero after a hit.
     */
    public float downX;
    public float downY;

    /**
     * Region indices listed here are neither drawn nor selectable.
     */
    public final ArrayList<Integer> editedFaces;

    /**
     * Starts at the int default 0, so region 0 is highlighted before any tap; a tap that hits
     * nothing sets it to -1.
     */
    public int mTouchedIndex;

    public OutlineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ExceptionUtils.handle("", "", context, "", "");
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(StringDecoder.c("", "")));
        this.strokePaint = paint;
        this.matrix = new Matrix();
        new RectF();
        this.editedFaces = new ArrayList<>();
        ViewConfiguration.get(this.getContext()).getScaledWindowTouchSlop();
    }

    public final void setOnTouchUpEvent(OnTouchUpListener listener) {
    }

    /**
     * The entries are copied into editedFaces instead of keeping the caller's list. No redraw is
     * requested, so the change appears on the next draw.
     */
    public final void setEditedFaceList(List<Integer> editedList) {
        Preconditions.checkParameterNotNull(editedList, "editedList");
        ArrayList<Integer> edited = this.editedFaces;
        edited.clear();
        edited.addAll(editedList);
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");
        super.onDraw(canvas);
        SparseArray<CachedRegion> regions = this.regions;
        // Nothing is drawn until regions is set and non-empty.
        if (regions == null || regions.size() <= 0) {
            return;
        }

        boolean needsFit = this.needsFit;
        Matrix matrix = this.matrix;
        if (needsFit) {
            SparseArray<CachedRegion> fitRegions = this.regions;
            Preconditions.checkNotNull(fitRegions);
            Object first = fitRegions.get(0);
            Preconditions.checkExpressionNotNull(first, StringDecoder.c("", ""));
            CachedRegion region = (CachedRegion) first;
            int height = this.getHeight();
            int width = this.getWidth();
            // Before layout the size is zero, so the fit is skipped and matrix stays as it was,
            // which is identity for a new view.
            if (width != 0 && height != 0) {
                // Fit the first region's image into the view and centre it
                int regionWidth = region.width;
                int regionHeight = region.height;
                float viewWidth = width;
                float viewHeight = height;
                float imageWidth = regionWidth;
                float imageHeight = regionHeight;
                float fittedHeight;
                float fittedWidth;
                // Compares aspect ratios: for a 1000x500 image in a 400x400 view, 2 > 1, so the
                // width fills the view: fittedWidth 400, fittedHeight ceil(400*500/1000) = 200.
                if (imageWidth / imageHeight > viewWidth / viewHeight) {
                    fittedHeight = (float) Math.ceil(viewWidth * imageHeight / imageWidth);
                    fittedWidth = viewWidth;
                } else {
                    fittedWidth = (float) Math.ceil(viewHeight * imageWidth / imageHeight);
                    fittedHeight = viewHeight;
                }

                // Takes the smaller axis ratio, 0.4 and 0.4 in that example; ceil can make the two
                // ratios differ slightly, and the minimum keeps the image inside the view.
                float scale = MathUtils.coerceAtMost(fittedWidth / imageWidth, fittedHeight / imageHeight);
                Log.e(StringDecoder.c("", ""), "scale = " + scale);
                matrix.reset();
                matrix.postScale(scale, scale);
                // The x offset centres the scaled width, (400 - 1000*0.4)/2 = 0 in the example.
                // The y offset comes from GeometryUtils.centerOffset using the height, scale and
                // view height.
                matrix.postTranslate((viewWidth - imageWidth * scale) / 2.0F, GeometryUtils.centerOffset(imageHeight, scale, viewHeight, 2.0F));
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the stroke is 2 dp converted to
                // pixels.
                this.strokePaint.setStrokeWidth(TypedValue.applyDimension(1, 2.0F, Resources.getSystem().getDisplayMetrics()));
                this.needsFit = false;
            }
        }

        // Region bounds are in image coordinates, so the canvas is transformed by matrix and
        // restored after the loop.
        canvas.save();
        canvas.concat(matrix);
        SparseArray<CachedRegion> drawRegions = this.regions;
        Preconditions.checkNotNull(drawRegions);
        int size = drawRegions.size();
        for (int index = 0; index < size; index++) {
            if (!this.editedFaces.contains(index)) {
                SparseArray<CachedRegion> current = this.regions;
                Preconditions.checkNotNull(current);
                CachedRegion region = current.get(index);
                Rect rect = new Rect();
                // The selected index gets a22 and every other shown region gets a21; a drawable is
                // fetched and a Rect allocated for each region on each frame.
                Drawable drawable = DrawableLoader.getDrawable(this.getContext(), index == this.mTouchedIndex ? R.drawable.a22 : R.drawable.a21);
                Rect bounds = region.bounds;
                rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
                Preconditions.checkNotNull(drawable);
                drawable.setBounds(rect);
                drawable.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        Preconditions.checkParameterNotNull(event, "event");
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Other actions are ignored, but because the
        // method always returns true they are still consumed.
        switch (event.getActionMasked()) {
            case 0:
                this.downX = event.getX();
                this.downY = event.getY();
                break;
            case 1:
                // The hit test uses the down position, not the up position, so a gesture that
                // starts on a region selects it wherever it ends.
                float x = this.downX;
                float y = this.downY;
                SparseArray<CachedRegion> regions = this.regions;
                ArrayList<Integer> edited = this.editedFaces;
                // Pick the first unedited region whose mapped bounds contain the touch-down point
                this.mTouchedIndex = -1;
                if (regions != null && regions.size() > 0) {
                    RectF mapped = new RectF();
                    SparseArray<CachedRegion> searched = this.regions;
                    Preconditions.checkNotNull(searched);
                    int size = searched.size();

                    for (int index = 0; index < size; index++) {
                        if (!edited.contains(index)) {
                            SparseArray<CachedRegion> current = this.regions;
                            Preconditions.checkNotNull(current);
                            CachedRegion region = current.get(index);
                            mapped.set(region.bounds);
                            // Bounds are mapped with the same matrix used for drawing; where
                            // regions overlap, the lowest index wins.
                            this.matrix.mapRect(mapped);
                            if (mapped.contains(x, y)) {
                                this.mTouchedIndex = index;
                                break;
                            }
                        }
                    }
                }

                // Only a hit clears the stored down point and requests a redraw; a miss leaves
                // mTouchedIndex at -1 without calling invalidate.
                if (this.mTouchedIndex != -1) {
                    SparseArray<CachedRegion> checked = this.regions;
                    if (checked != null && checked.size() > 0) {
                        checked = this.regions;
                        Preconditions.checkNotNull(checked);
                        int size = checked.size();

                        for (int index = 0; index < size; index++) {
                            if (!edited.contains(index)) {
                                SparseArray<CachedRegion> current = this.regions;
                                Preconditions.checkNotNull(current);
                                CachedRegion region = current.get(index);
                            }
                        }
                    }

                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.invalidate();
                }
        }

        return true;
    }

    public final int getMTouchedIndex() {
        return mTouchedIndex;
    }

    public final void setMTouchedIndex(int mTouchedIndex) {
        this.mTouchedIndex = mTouchedIndex;
    }

    public interface OnTouchUpListener {
    }

}
