/*
 * Draws a bitmap scaled to fit and centred in the view, dims the part of the photo outside a crop
 * frame, and reports that frame back in bitmap pixels. setBitmap, size changes and refreshCrop all
 * run refresh. refresh recomputes the photo's on-screen rectangle, then calls resetFrame.
 * setCropRate only re-runs resetFrame. Dragging moves the frame without resizing it and keeps it
 * inside the photo. getCropHelper reuses one CropEditorState and overwrites its rectangle and
 * matrix on each call.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CropEditorState;

/**
 * The crop view of the full-body cartoon: the photo fitted into the view and a crop frame of the
 * chosen aspect ratio ("w:h", or free) that the user drags over it; outside the frame is dimmed.
 * {@link #getCropHelper()} answers the frame in photo coordinates with the photo's matrix.
 */
public final class FullBodyCartoonCropView extends View {
    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    /**
     * Width over height of the frame; 0 means the frame covers the whole photo rectangle.
     */
    private float ratio;
    /**
     * The previous touch point, so each move applies only the travel since the last event.
     */
    private float lastX;
    private float lastY;
    private CropEditorState cropHelper;

    public FullBodyCartoonCropView(Context context) {
        this(context, null);
    }

    public FullBodyCartoonCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // With even-odd filling, the area inside both the photo rectangle and the frame is left
        // unfilled, so only the photo outside the frame is dimmed.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public static void refreshCrop(FullBodyCartoonCropView view) {
        view.refresh();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        refresh();
    }

    /** "w:h" (for example "3:4"); anything else gives a free frame over the whole photo. */
    public void setCropRate(String rate) {
        // Stays 0 (free frame) for null, a string without exactly one colon, a non-number, or a
        // side of zero or less; "3:4" gives 0.75.
        float value = 0.0f;
        if (rate != null) {
            String[] parts = rate.split(":");
            if (parts.length == 2) {
                try {
                    float w = Float.parseFloat(parts[0].trim());
                    float h = Float.parseFloat(parts[1].trim());
                    if (w > 0 && h > 0) {
                        value = w / h;
                    }
                } catch (NumberFormatException e) {
                    value = 0.0f;
                }
            }
        }
        ratio = value;
        resetFrame();
        invalidate();
    }

    /** Fits the photo into the view again and puts the frame back in the middle. */
    public void refresh() {
        imageMatrix.reset();
        imageRect.setEmpty();
        // Before layout the width and height are 0, so imageRect and the frame stay empty until
        // onSizeChanged calls refresh again.
        if (bitmap != null && !bitmap.isRecycled() && getWidth() > 0 && getHeight() > 0) {
            RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // CENTER keeps the aspect ratio: a 1000x2000 bitmap in a 500x500 view scales by 0.25
            // to 250x500 and lands at left 125, giving imageRect 125..375 by 0..500.
            imageMatrix.setRectToRect(source, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            imageMatrix.mapRect(imageRect, source);
        }
        resetFrame();
        invalidate();
    }

    private void resetFrame() {
        frame.set(imageRect);
        if (ratio <= 0 || imageRect.isEmpty()) {
            return;
        }
        // Tries the full width first and falls back to the full height when the frame would be too
        // tall; with a 250x500 photo and ratio 0.25 the height would be 1000, so it becomes 500
        // and the width 125.
        float width = imageRect.width();
        float height = width / ratio;
        if (height > imageRect.height()) {
            height = imageRect.height();
            width = height * ratio;
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        frame.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
    }

    /** The frame in photo coordinates, with the photo's matrix on the view. */
    public CropEditorState getCropHelper() {
        if (cropHelper == null) {
            cropHelper = new CropEditorState(this);
        }
        Matrix inverse = new Matrix();
        RectF inPhoto = new RectF(frame);
        // If the matrix can't be inverted, the frame is passed on in view coordinates.
        if (imageMatrix.invert(inverse)) {
            inverse.mapRect(inPhoto);
        }
        cropHelper.cropRect.set(inPhoto);
        cropHelper.matrix.set(imageMatrix);
        return cropHelper;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on the down event claims the gesture, so the move events reach
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                // Limits the step to the gap between the frame and each photo edge; a frame 10 px
                // from the right edge moved 30 px to the right moves only 10.
                dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                frame.offset(dx, dy);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        // The path is rebuilt on each draw because the frame moves between draws.
        dimPath.reset();
        dimPath.addRect(imageRect, Path.Direction.CW);
        dimPath.addRect(frame, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        // The border is drawn after the dimming so it stays on top of it.
        canvas.drawRect(frame, framePaint);
    }

    /** The view's log tag. */
    public static final String TAG = unnamed.StringDecoder.decode("", "");
}
