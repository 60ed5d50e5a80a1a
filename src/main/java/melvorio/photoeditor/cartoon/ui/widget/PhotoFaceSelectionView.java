/*
 * Draws corner brackets over detected faces in an image and lets the user pick one by tapping.
 * setFaces stores the FaceInfo list and the preselected index and marks the view dirty. On the
 * next onDraw with a known size, it builds a matrix that fits the image into the view, turns each
 * face rectangle into a centered square, and maps those squares into view coordinates in
 * mappedRects. onTouchEvent hit-tests against mappedRects and reports a changed selection to the
 * FaceSelectionListener. Rectangles are rebuilt only while dirty is set, which setFaces and
 * onSizeChanged do; otherwise onDraw reuses the cached ones.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.ExceptionUtils;
import unnamed.FaceInfo;
import unnamed.GeometryUtils;
import unnamed.MathUtils;
import unnamed.StringDecoder;

public final class PhotoFaceSelectionView extends View {
    /**
     * FaceInfo entries in caller order; the first entry also supplies the image size used for
     * fitting.
     */
    public final ArrayList faces = new ArrayList<>();
    public final Paint normalPaint;
    public final Paint selectedPaint;
    public final Matrix matrix;
    public final Matrix mInverseMatrix;
    public final Path path;
    /**
     * Square face boxes in image pixels, rebuilt from faces while dirty.
     */
    public final ArrayList<RectF> faceRects;
    /**
     * The same boxes mapped into view pixels; both drawing and touch hit-testing read this list,
     * so the two always share indices.
     */
    public final ArrayList<RectF> mappedRects;
    public float downX;
    public float downY;
    /**
     * Index into mappedRects of the highlighted box, or -1 for none.
     */
    public int selectedIndex;
    /**
     * Longest bracket arm in pixels, capped per box in onDraw.
     */
    public final float cornerLength;
    public FaceSelectionListener listener;
    /**
     * While true, the next onDraw recomputes the matrix and both rectangle lists before drawing.
     */
    public boolean dirty;

    public PhotoFaceSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ExceptionUtils.validateContext("", "", context, "", "");
        // Paint(1) sets the anti-alias flag, and applyDimension with unit 1 converts 3 dp to
        // pixels, for example 9 px at density 3.
        Paint normal = new Paint(1);
        normal.setStyle(Paint.Style.STROKE);
        normal.setColor(Color.WHITE);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        float strokeWidth = TypedValue.applyDimension(1, 3.0F, dm);
        normal.setStrokeWidth(strokeWidth);
        this.normalPaint = normal;
        Paint selected = new Paint(1);
        selected.setStyle(Paint.Style.STROKE);
        int selectedColor = Color.parseColor(StringDecoder.decode("", ""));
        selected.setColor(selectedColor);
        DisplayMetrics dm1 = this.getResources().getDisplayMetrics();
        selected.setStrokeWidth(TypedValue.applyDimension(1, 3.0F, dm1));
        this.selectedPaint = selected;
        this.matrix = new Matrix();
        this.mInverseMatrix = new Matrix();
        this.path = new Path();
        this.faceRects = new ArrayList<>();
        this.mappedRects = new ArrayList<>();
        this.selectedIndex = -1;
        this.cornerLength = TypedValue.applyDimension(1, 15.0F, this.getResources().getDisplayMetrics());
        this.dirty = true;
    }

    public final void setFaces(int index, List faces) {
        this.faces.clear();
        this.faces.addAll(faces);
        // The old mapped boxes are cleared at once, so taps hit nothing until the next draw
        // rebuilds them.
        this.mappedRects.clear();
        // The index is not checked against the list size; an index with no box leaves every box in
        // the normal paint. The listener is not notified here.
        this.selectedIndex = index;
        this.dirty = true;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With zero or one face nothing is drawn and dirty stays set, so the rectangles are built
        // only once at least two faces are present.
        if (this.faces.size() <= 1) {
            return;
        }
        if (this.dirty) {
            if (this.faces.size() != 0) {
                FaceInfo faceInfo = (FaceInfo) CollectionUtils2.getOrNull(0, this.faces);
                if (faceInfo != null) {
                    int viewWidth = this.getWidth();
                    int viewHeight = this.getHeight();
                    // Before layout gives a size, the matrix keeps its previous value (identity at
                    // first); onSizeChanged sets dirty again once the real size arrives.
                    if (viewWidth != 0 && viewHeight != 0) {
                        int imageWidth = (int) faceInfo.imageWidth;
                        int imageHeight = (int) faceInfo.imageHeight;
                        float width = (float) viewWidth;
                        float height = (float) viewHeight;
                        float fitWidth;
                        float fitHeight;
                        // Fit the image inside the view, keeping its aspect ratio
                        if ((float) imageWidth / (float) imageHeight > width / height) {
                            // Example: a 1000x500 image in a 400x400 view has ratio 2 > 1, so
                            // fitHeight = ceil(400*500/1000) = 200 and fitWidth = 400.
                            fitHeight = (float) Math.ceil(width * (float) imageHeight / (float) imageWidth);
                            fitWidth = width;
                        } else {
                            fitWidth = (float) Math.ceil(height * (float) imageWidth / (float) imageHeight);
                            fitHeight = height;
                        }

                        // The scale comes from MathUtils.fitScale over the two per-axis ratios,
                        // 0.4 and 0.4 in the example. The horizontal shift centers the scaled
                        // width, (400 - 1000*0.4) / 2 = 0, and GeometryUtils.centerOffset supplies
                        // the vertical shift.
                        float scale = MathUtils.fitScale(fitWidth / (float) imageWidth, fitHeight / (float) imageHeight);
                        this.matrix.reset();
                        this.matrix.postScale(scale, scale);
                        this.matrix.postTranslate((width - (float) imageWidth * scale) / 2.0F,
                                GeometryUtils.centerOffset((float) imageHeight, scale, height, 2.0F));
                        this.matrix.invert(this.mInverseMatrix);
                    }
                }
            }

            this.faceRects.clear();
            if (!this.faces.isEmpty()) {
                int count = this.faces.size();
                for (int i = 0; i < count; i++) {
                    FaceInfo face = (FaceInfo) CollectionUtils2.getOrNull(i, this.faces);
                    if (face != null) {
                        RectF rect = face.rect;
                        RectF faceRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);
                        float faceWidth = faceRect.width();
                        float faceHeight = faceRect.height();
                        // Example: a 100x60 face at (0,0) has size 60 and center (50,30), giving
                        // the square (20,0,80,60).
                        float size = Math.min(faceWidth, faceHeight);
                        float centerX = faceRect.left + faceWidth / (float) 2;
                        float centerY = faceRect.top + faceHeight / (float) 2;
                        float halfSize = size / (float) 2;
                        // Square box centered on the face
                        RectF squareRect = new RectF(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
                        this.faceRects.add(squareRect);
                    }
                }
            }

            this.mappedRects.clear();
            for (RectF faceRect : this.faceRects) {
                RectF rectF = new RectF(faceRect);
                // mapRect applies the fit matrix, turning an image-pixel square into the
                // view-pixel box that is drawn and hit-tested.
                this.matrix.mapRect(rectF);
                this.mappedRects.add(rectF);
            }

            this.dirty = false;
        }

        int size = this.mappedRects.size();
        for (int index = 0; index < size; index++) {
            RectF rect = this.mappedRects.get(index);
            Paint paint = index == this.selectedIndex ? this.selectedPaint : this.normalPaint;
            // Capping the arm at a third of the shorter side leaves a gap between the two brackets
            // on each edge; a 30 px box gets arms of at most 10 px.
            float maxCorner = Math.min(rect.width(), rect.height()) / 3.0F;
            float corner = Math.min(this.cornerLength, maxCorner);
            // Draw only the four rounded corners of the box
            this.path.reset();
            // Each moveTo starts a separate open subpath, and each quadTo uses the box corner as
            // its control point, so one path holds four curved brackets; the path is reset for
            // every box.
            this.path.moveTo(rect.left + corner, rect.top);
            float left = rect.left;
            float top = rect.top;
            this.path.quadTo(left, top, left, top + corner);
            this.path.moveTo(rect.right - corner, rect.top);
            float right = rect.right;
            top = rect.top;
            this.path.quadTo(right, top, right, top + corner);
            this.path.moveTo(rect.left, rect.bottom - corner);
            left = rect.left;
            float bottom = rect.bottom;
            this.path.quadTo(left, bottom, left + corner, bottom);
            this.path.moveTo(rect.right - corner, rect.bottom);
            right = rect.right;
            bottom = rect.bottom;
            this.path.quadTo(right, bottom, right, bottom - corner);
            canvas.drawPath(this.path, paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size invalidates the fit matrix, so the boxes are rebuilt on the next draw.
        this.dirty = true;
        this.invalidate();
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        // ACTION_DOWN stores the point and returns true so that this view keeps receiving the rest
        // of the gesture.
        case 0:
            this.downX = event.getX();
            this.downY = event.getY();
            return true;
        // On ACTION_UP the hit test uses the stored down point, not the up point. When boxes
        // overlap, the lowest index wins.
        case 1:
            int index = -1;
            int size = this.mappedRects.size();
            for (int i = 0; i < size; i++) {
                if (this.mappedRects.get(i).contains(this.downX, this.downY)) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                // Tapping the face that is already selected skips the listener but still performs
                // the click below.
                if (this.selectedIndex != index) {
                    this.selectedIndex = index;
                    this.invalidate();
                    FaceSelectionListener current = this.listener;
                    if (current != null) {
                        current.onFaceSelected(index);
                    }
                }

                super.performClick();
            }

            return true;
        default:
            // Moves, cancels and other actions go to the default View handling.
            return super.onTouchEvent(event);
        }
    }

    public final void setOnFaceSelectedListener(FaceSelectionListener listener) {
        this.listener = listener;
    }

    public interface FaceSelectionListener {
        void onFaceSelected(int index);
    }
}
