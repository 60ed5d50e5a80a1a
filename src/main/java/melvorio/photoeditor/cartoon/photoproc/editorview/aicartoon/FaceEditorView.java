/*
 * A custom Android view that shows a bitmap through an image matrix behind a rounded square crop
 * frame, and lets the user pan and pinch the image under that frame. After the first layout it can
 * animate the image so a known face rectangle fills a centred square target. Pan and pinch go
 * through CropGestureListener, which moves imageMatrix, re-projects the face rectangles and asks
 * updateCropState to report one of four codes to the CropStateListener. When a gesture ends, onEnd
 * animates the image so it again covers the crop frame. getCropRectangle converts the frame back
 * into a square in bitmap pixels.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;
import unnamed.AnimationCallback;
import unnamed.AnimatorUpdateHandler;
import unnamed.Analytics;
import unnamed.Bb;
import unnamed.CallbackDispatcher;
import unnamed.ConfigUtils;
import unnamed.CropStateListener;
import unnamed.FaceEditorAnimListener;
import unnamed.FileUtils;
import unnamed.ImageUtils;
import unnamed.PremiumState;
import unnamed.AppState;
import unnamed.StringSplitter;

public final class FaceEditorView extends View {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Drawn through imageMatrix in onDraw only after ImageUtils.isBitmapValid accepts it, so a
     * null or rejected bitmap leaves just the mask.
     */
    public Bitmap currentBitmap;
    public Bitmap segBitmap;
    public String styleName;

    /**
     * Gate for onTouchEvent; while false every touch is declined. onSizeChanged sets it directly
     * only when no face alignment is requested.
     */
    public boolean touchEnabled;
    /**
     * Read and cleared by onSizeChanged; it stays true if the target square is still empty, so a
     * later size change can still align.
     */
    public boolean needsAlign;

    /**
     * Maps bitmap pixels to view pixels. Every rectangle below that is described as being in view
     * space was produced through this matrix.
     */
    public final Matrix imageMatrix;
    public final RectF imageRect;
    public final RectF displayRect;
    public final RectF viewRect;
    public final Paint bitmapPaint;
    public final int maskColor;
    public int viewWidth;
    public int viewHeight;
    /**
     * Horizontal scale of the matrix reached after face alignment. updateCropState compares the
     * live scale against half of this value.
     */
    public float currentScale = 1f;
    public final RectF tempRect = new RectF();
    public final float[] matrixValues = new float[9];
    public final CropGestureDetector gestureDetector;
    /**
     * Square centred in the view whose side is twice the Analytics.minOf result for the view size,
     * recomputed on each size change.
     */
    public final CropRectF targetRect;
    public String trendingName;
    /**
     * Face bounds in bitmap coordinates; when it is empty, onSizeChanged skips alignment entirely.
     */
    public CropRectF faceOriginRect = new CropRectF();
    public boolean needWatermark;
    public boolean drawWatermark;

    /**
     * The imageMatrix in force when faceRects was last projected, so remapFaces can undo that
     * projection before applying the current matrix.
     */
    public final Matrix savedMatrix = new Matrix();
    public final Matrix savedInverse = new Matrix();
    public final Matrix tempInverse = new Matrix();
    /**
     * Face rectangles held in view coordinates under savedMatrix, filled by setFaceList and kept
     * current by remapFaces.
     */
    public final ArrayList<RectF> faceRects = new ArrayList<>();
    public final CropRectF intersectRect = new CropRectF();
    /**
     * The crop frame in view coordinates; onDraw masks everything outside it and getCropRectangle
     * converts it back to bitmap space.
     */
    public final CropRectF cropRect = new CropRectF();
    /**
     * Chooses between the crop-mode drawing with the tip strip and the plain mask, and turns
     * updateCropState on or off.
     */
    public boolean inCropState = true;
    public final TextPaint textPaint;
    public final float tipPadding;
    public final RectF tipRect = new RectF();
    public boolean showTips;
    /**
     * Scratch rectangle reused by onDraw: the crop frame stretched downward by one text line plus
     * twice tipPadding.
     */
    public final RectF tipBackgroundRect = new RectF();
    public final Path clipPath = new Path();
    public CropStateListener cropStateListener;
    public final Path maskPath;
    public final Paint maskPaint;
    public final float cornerRadius;
    public final float[] touchPoint = new float[2];
    public final Matrix inverseMatrix = new Matrix();

    public FaceEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(context.getColor(R.color.bp));
        new Rect();
        new Rect();

        imageMatrix = new Matrix();
        imageRect = new RectF();
        displayRect = new RectF();
        viewRect = new RectF();

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        new Paint(Paint.ANTI_ALIAS_FLAG);
        new Matrix();
        maskColor = context.getColor(R.color.ao);
        gestureDetector = new CropGestureDetector(context, new CropGestureListener(this));
        targetRect = new CropRectF();

        // Sized at 12sp and left aligned; onDraw centres the text itself by measuring its width.
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor(Bb.c("", "")));
        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, context.getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        tipPadding = FileUtils.dpToPx(context, 8);

        // Starts from the global flag; setMDrawWatermark then recomputes it from both flags and
        // the purchase state.
        drawWatermark = AppState.watermarkEnabled;
        setMDrawWatermark(needWatermark);

        maskPath = new Path();
        maskPaint = new Paint();
        maskPaint.setColor(Color.parseColor(Bb.c("", "")));
        cornerRadius = FileUtils.dpToPx(context, 20);
        FileUtils.dpToPx(context, 25);
        styleName = Bb.c("", "");
        Paint linePaint = new Paint();
        linePaint.setColor(-1);
        linePaint.setStrokeWidth(FileUtils.dpToPx(context, 1));
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = width;
        viewHeight = height;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        viewRect.set(0f, 0f, (float) viewWidth, (float) viewHeight);
        float size = Analytics.minOf((float) viewWidth, (float) viewHeight) / 2f;

        float left = viewRect.centerX() - size;
        float top = viewRect.centerY() - size;
        float right = viewRect.centerX() + size;
        float bottom = viewRect.centerY() + size;
        CropRectF targetCropRect = this.targetRect;
        targetCropRect.set(left, top, right, bottom);

        RectF imageBounds = this.imageRect;
        CropRectF currentCropRect = this.cropRect;
        if (viewWidth != 0 && viewHeight != 0 && !imageBounds.isEmpty()) {
            boolean isIdentityBefore = this.imageMatrix.isIdentity();
            float scaleFactor = Math.min(((float) viewWidth) / imageBounds.width(), ((float) viewHeight) / imageBounds.height());
            this.imageMatrix.reset();
            this.imageMatrix.setScale(scaleFactor, scaleFactor);

            this.imageMatrix.postTranslate((((float) viewWidth) - (imageBounds.width() * scaleFactor)) / 2f, (((float) viewHeight) - (imageBounds.height() * scaleFactor)) / 2f);

            // An identity matrix before the reset means no layout has placed the image yet, so
            // alignment runs only on the first usable size change.
            if (isIdentityBefore && !this.faceOriginRect.isEmpty()) {
                // Map the face rect from bitmap into view coordinates
                currentCropRect.set(this.faceOriginRect);
                this.imageMatrix.mapRect(currentCropRect);
                if (this.needsAlign) {
                    if (targetCropRect.isEmpty()) {
                        this.needsAlign = true;
                    } else {
                        this.needsAlign = false;
                        // Zoom that makes the face as wide as the target square; a 270px face
                        // against a 1080px target gives 4.
                        float newScale = targetCropRect.width() / currentCropRect.width();

                        float translateX = targetCropRect.centerX() - currentCropRect.centerX();
                        float translateY = targetCropRect.centerY() - currentCropRect.centerY();

                        Matrix targetMatrix = new Matrix();
                        // The scale pivots on the face centre so the face stays put while it
                        // grows, and the translation then moves that centre onto the target
                        // centre.
                        targetMatrix.postScale(newScale, newScale, currentCropRect.centerX(), currentCropRect.centerY());
                        targetMatrix.postTranslate(translateX, translateY);

                        Matrix currentMatrix = new Matrix(this.imageMatrix);
                        currentMatrix.postConcat(targetMatrix);

                        currentMatrix.getValues(this.matrixValues);
                        // currentScale is taken from the final matrix, not the starting one, so
                        // updateCropState measures later zoom-out against the aligned framing.
                        this.currentScale = this.matrixValues[Matrix.MSCALE_X];

                        MatrixAnimator.animateMatrix(this.imageMatrix, currentMatrix, new CallbackDispatcher(9), 600L);

                        // Each of the four animators drives one edge of cropRect toward the
                        // matching edge of the target square, through a property name supplied by
                        // Bb.c.
                        ObjectAnimator leftAnim = ObjectAnimator.ofFloat(currentCropRect, Bb.c("", ""), new float[]{targetCropRect.getLeft(), targetCropRect.getLeft()});
                        ObjectAnimator rightAnim = ObjectAnimator.ofFloat(currentCropRect, Bb.c("", ""), new float[]{targetCropRect.getRight(), targetCropRect.getRight()});
                        ObjectAnimator topAnim = ObjectAnimator.ofFloat(currentCropRect, Bb.c("", ""), new float[]{targetCropRect.getTop(), targetCropRect.getTop()});
                        ObjectAnimator bottomAnim = ObjectAnimator.ofFloat(currentCropRect, Bb.c("", ""), new float[]{targetCropRect.getBottom(), targetCropRect.getBottom()});
                        // A single update listener is enough because all four animators share one
                        // AnimatorSet, one duration and one interpolator.
                        bottomAnim.addUpdateListener(new AnimatorUpdateHandler(this, 1));

                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(leftAnim, rightAnim, topAnim, bottomAnim);
                        set.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.setDuration(600L);
                        set.start();
                        set.addListener(new FaceEditorAnimListener(this));
                    }
                } else {
                    this.touchEnabled = true;
                }
            }
        }
        // The crop frame is set to the whole image projected through imageMatrix as it stands at
        // this point. displayRect takes the same bounds before the state is reported and the view
        // is redrawn.
        this.imageMatrix.mapRect(this.cropRect, new RectF(0f, 0f, this.imageRect.width(), this.imageRect.height()));
        this.displayRect.set(this.cropRect);
        this.updateCropState();
        this.invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false declines the gesture so that the parent or a sibling view can take it.
        if (!touchEnabled) {
            return false;
        }

        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // A press that starts inside tipRect while the watermark is shown and a listener is
            // attached is declined and not used for panning.
            if (drawWatermark && tipRect.contains(x, y) && cropStateListener != null) {
                return false;
            }
        }

        CropGestureDetector gestureDetector = this.gestureDetector;
        gestureDetector.gestureDetector.onTouchEvent(motionEvent);
        // The scroll flag is cleared before onEnd is called, so one lift of the finger triggers
        // the snap-back animation at most once per scroll.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && gestureDetector.scrolling) {
            gestureDetector.scrolling = false;
            gestureDetector.callback.onEnd();
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        boolean inCrop = this.inCropState;
        Paint bitmapPaint = this.bitmapPaint;
        Matrix imageMatrix = this.imageMatrix;
        int maskColor = this.maskColor;
        Path clipPath = this.clipPath;
        CropRectF cropRect = this.cropRect;
        RectF tipBackground = this.tipBackgroundRect;
        float radius = this.cornerRadius;

        // In crop mode the mask is drawn with the rounded frame cut out, then a strip under the
        // frame for the tip; otherwise only the cut-out mask is drawn.
        if (inCrop) {
            if (ImageUtils.isBitmapValid(this.currentBitmap)) {
                Bitmap bitmap = this.currentBitmap;
                canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
            }

            canvas.save();
            tipBackground.set(cropRect);
            float bottom = tipBackground.bottom;
            float factor = 2;
            float padding = this.tipPadding;
            TextPaint paint = this.textPaint;
            // Extends the frame downward by one text line (descent minus ascent) plus padding
            // above and below, so the tip text fits below the frame.
            tipBackground.bottom = paint.descent() - paint.ascent() + padding * factor + bottom;

            clipPath.reset();
            Path.Direction direction = Path.Direction.CW;
            clipPath.addRoundRect(cropRect, radius, radius, direction);
            // A DIFFERENCE clip restricts drawing to outside the rounded frame, so drawColor
            // darkens only the area around the crop.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            canvas.drawColor(maskColor);

            Path maskPath = this.maskPath;
            maskPath.reset();
            // Only the top corners are rounded, matching the frame above it; the bottom edge of
            // the strip is square.
            maskPath.addRoundRect(tipBackground, new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f}, direction);
            Path combinePath = new Path();
            // XOR of the frame and the taller shape leaves the band below the frame, and the clip
            // still in force keeps maskPaint out of the frame itself.
            combinePath.op(clipPath, maskPath, Path.Op.XOR);
            canvas.drawPath(combinePath, this.maskPaint);
            canvas.restore();

            if (this.showTips) {
                canvas.save();
                String text = this.getContext().getString(R.string.as);
                String position = this.getContext().getString(R.string.rb);

                // Locates the substring to highlight within the tip text; the span runs from that
                // index for the substring's length.
                int index = StringSplitter.indexOf(text, position, 0, false, 6);
                int endIndex = position.length() + index;
                SpannableString spannableString = new SpannableString(text);

                try {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. If setSpan rejects the range,
                    // for example when the index is negative, both strings are logged and the text
                    // is drawn without the colour.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(Bb.c("", ""))), index, endIndex, 33);
                } catch (Exception e) {
                    Log.e(Bb.c("", ""), "".concat(text));
                    Log.e(Bb.c("", ""), "".concat(position));
                    e.printStackTrace();
                }

                int textWidth = (int) paint.measureText(text);
                // Centres the text under the frame: with a 1000px frame and 400px text, x is the
                // frame's left edge plus 300. y starts one padding below the frame, inside the
                // strip.
                float x = cropRect.getLeft() + ((cropRect.width() - ((float) textWidth)) / factor);
                float y = cropRect.getBottom() + padding;

                // The layout width equals the measured text width, so the text stays on one line
                // unless the layout wraps it.
                Layout layout = StaticLayout.Builder.obtain(spannableString, 0, spannableString.length(), paint, textWidth).build();
                canvas.translate(x, y);
                layout.draw(canvas);
                canvas.restore();
            }
        } else {
            if (ImageUtils.isBitmapValid(this.currentBitmap)) {
                Bitmap bitmap = this.currentBitmap;
                canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
            }

            tipBackground.set(cropRect);
            canvas.save();
            clipPath.reset();
            clipPath.addRoundRect(tipBackground, radius, radius, Path.Direction.CW);
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
            canvas.drawColor(maskColor);
            canvas.restore();
        }
    }

    public final void remapFaces() {
        // Undoes the projection saved in savedMatrix, applies the current imageMatrix, and then
        // records that matrix as the new saved one. This only works if setFaceList has set
        // savedMatrix first.
        Matrix savedMatrix = this.savedMatrix;
        Matrix savedInverse = this.savedInverse;
        savedMatrix.invert(savedInverse);
        Iterator<RectF> iterator = this.faceRects.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            RectF rectF = (RectF) element;
            savedInverse.mapRect(rectF);
            this.imageMatrix.mapRect(rectF);
        }
        savedMatrix.set(this.imageMatrix);
        // Also refreshes displayRect to the image's current bounds in view space.
        savedMatrix.mapRect(this.displayRect, this.imageRect);
    }

    // Reports to the listener how the crop frame relates to the detected faces
    public final void updateCropState() {
        // Outside crop mode no state is reported at all.
        if (!this.inCropState) return;

        ArrayList<RectF> faceRects = this.faceRects;
        Iterator<RectF> iterator = faceRects.iterator();

        int countLargeFaces = 0;
        int countOverlappedFaces = 0;

        while(iterator.hasNext()) {
            Object element = iterator.next();
            RectF faceRect = (RectF) element;

            float faceArea = faceRect.height() * faceRect.width();
            CropRectF cropRect = this.cropRect;
            float cropArea = cropRect == null ? 0f : cropRect.height() * cropRect.width();

            // Counts a face as larger than the frame when its area in view space exceeds the
            // frame's area.
            if (faceArea > cropArea) {
                countLargeFaces++;
            }

            CropRectF intersection = this.intersectRect;
            // Counts a face as inside the frame when more than 70% of its area overlaps the frame.
            // For example, an 80x100 overlap on a 100x100 face gives 0.8. An intersection equal to
            // the whole frame is not counted.
            if (intersection.setIntersect(cropRect, faceRect) && !intersection.equals(cropRect)) {
                float intersectionArea = intersection.height() * intersection.width();
                float faceAreaForOverlap = faceRect.height() * faceRect.width();
                if (intersectionArea / faceAreaForOverlap > 0.7f) {
                    countOverlappedFaces++;
                }
            }
        }

        this.imageMatrix.getValues(this.matrixValues);
        CropStateListener listener = this.cropStateListener;
        // Codes are checked in order: 4 when no face overlaps, including an empty face list; 2
        // when every face is larger than the frame; 3 when the live horizontal scale is at most
        // half of currentScale; 1 otherwise.
        if (countOverlappedFaces == 0) {
            if (listener != null) {
                listener.onStateChanged(4);
            }
        } else if (countLargeFaces == faceRects.size()) {
            if (listener != null) {
                listener.onStateChanged(2);
            }
        } else if (this.matrixValues[0] * 2f <= this.currentScale) {
            if (listener != null) {
                listener.onStateChanged(3);
            }
        } else {
            if (listener != null) {
                listener.onStateChanged(1);
            }
        }
    }

    /**
     * The list is taken in bitmap coordinates and copied, so the caller's rectangles are not
     * changed by the mapping below.
     */
    public final void setFaceList(List<? extends RectF> list) {
        // Records the matrix used for this projection so remapFaces can reverse it later.
        Matrix savedMatrix = this.savedMatrix;
        savedMatrix.set(this.imageMatrix);
        this.faceRects.clear();
        for (RectF rectF : list) {
            this.faceRects.add(new RectF(rectF));
        }
        Iterator<RectF> iterator = this.faceRects.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            this.imageMatrix.mapRect((RectF) element);
        }
    }

    /**
     * Maps the crop frame back into bitmap pixels through the inverse of imageMatrix.
     */
    private final RectF getCropSizeOriginal() {
        RectF cropSize = new RectF();
        Matrix tempInverse = this.tempInverse;
        tempInverse.reset();
        this.imageMatrix.invert(tempInverse);
        tempInverse.mapRect(cropSize, this.cropRect);
        return cropSize;
    }

    /**
     * Rounds the frame in bitmap space, clamps it to imageRect, then trims the longer side to make
     * a square anchored at the top-left. For example, (10,-5,510,400) clamps top to 0, giving
     * 500x400, so right becomes 410.
     */
    public final RectF getCropRectangle() {
        RectF cropSize = this.getCropSizeOriginal();
        int left = Analytics.roundToInt(cropSize.left) < this.imageRect.left ? (int)this.imageRect.left : Analytics.roundToInt(cropSize.left);
        int top = Analytics.roundToInt(cropSize.top) < this.imageRect.top ? (int)this.imageRect.top : Analytics.roundToInt(cropSize.top);
        int right = Analytics.roundToInt(cropSize.right) > this.imageRect.right ? (int)this.imageRect.right : Analytics.roundToInt(cropSize.right);
        int bottom = Analytics.roundToInt(cropSize.bottom) > this.imageRect.bottom ? (int)this.imageRect.bottom : Analytics.roundToInt(cropSize.bottom);
        int width = right - left;
        int height = bottom - top;
        if (width > height) {
            right -= width - height;
        } else {
            bottom -= height - width;
        }
        cropSize.set((float) left, (float) top, (float) right, (float) bottom);
        return cropSize;
    }

    public final String getMTrendingName() { return trendingName; }
    public final void setMTrendingName(String s) { trendingName = s; }
    /**
     * Accepts the flag but ignores it.
     */
    public final void setOriginal(boolean l) {}
    public final void setShowTips(boolean l) { showTips = l; }

    public final String getStyleName() { return styleName; }
    public final void setStyleName(String str) { styleName = str; }
    public final Bitmap getMBmpCur() { return currentBitmap; }
    public final void setMBmpCur(Bitmap bitmap) { currentBitmap = bitmap; }
    public final Bitmap getMBitmapSeg() { return segBitmap; }
    public final void setMBitmapSeg(Bitmap bitmap) { segBitmap = bitmap; }
    public final void setSegBitmap(Bitmap bitmap) { segBitmap = bitmap; }
    public final CropRectF getMFaceOriginRectF() { return faceOriginRect; }
    public final void setMFaceOriginRectF(CropRectF r) { faceOriginRect = r; }
    public final boolean getMNeedWatermark() { return needWatermark; }
    public final void setMNeedWatermark(boolean b) { needWatermark = b; }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public final int getViewWidth() {
        return viewWidth;
    }

    public final int getViewHeight() {
        return viewHeight;
    }

    public final RectF getFromRectF() {
        return cropRect;
    }

    public final void setCropStateListener(CropStateListener cropStateListener) {
        this.cropStateListener = cropStateListener;
    }

    public final boolean getInCropState() {
        return inCropState;
    }

    public final void setInCropState(boolean inCropState) {
        this.inCropState = inCropState;
    }

    /**
     * The watermark is shown only when the global flag or needWatermark is set and
     * ConfigUtils.checkPurchaseState and AppState.watermarkRemoved are both false; the view is
     * then redrawn.
     */
    private final void setMDrawWatermark(boolean b) {
        if (AppState.watermarkEnabled || needWatermark) {
            drawWatermark = (!ConfigUtils.checkPurchaseState() && !AppState.watermarkRemoved);
        } else {
            drawWatermark = false;
        }
        invalidate();
    }

    /**
     * Receives pan, pinch and gesture-end callbacks from CropGestureDetector and applies them to
     * the owning view's imageMatrix.
     */
    public static final class CropGestureListener implements CropGestureDetector.Callback {
        public final FaceEditorView view;

        public CropGestureListener(FaceEditorView view) {
            this.view = view;
        }

        @Override
        public final void onScroll(MotionEvent e, float distanceX, float distanceY) {
            FaceEditorView faceEditorView = this.view;
            // The offsets are applied in view space, after the existing transform, so the image
            // moves exactly by the distances reported.
            faceEditorView.imageMatrix.postTranslate(distanceX, distanceY);
            faceEditorView.remapFaces();
            faceEditorView.updateCropState();
            faceEditorView.invalidate();
        }

        @Override
        public final void onScale(float scaleFactor, float focusX, float focusY) {
            FaceEditorView faceEditorView = this.view;
            float[] values = new float[9];
            faceEditorView.imageMatrix.getValues(values);
            Matrix scaledMatrix = new Matrix();
            scaledMatrix.setValues(values);

            // Tries the zoom on a copy first and measures the crop frame in bitmap pixels under
            // it. The zoom is kept only if the frame's smaller side would stay wider than
            // tempRect.
            scaledMatrix.preScale(scaleFactor, scaleFactor);
            Matrix inverseMatrix = new Matrix();
            scaledMatrix.invert(inverseMatrix);
            RectF bounds = new RectF();
            inverseMatrix.mapRect(bounds, faceEditorView.cropRect);

            if (Analytics.minOf(bounds.width(), bounds.height()) > faceEditorView.tempRect.width()) {
                Matrix tempInverseMatrix = faceEditorView.inverseMatrix;
                tempInverseMatrix.reset();
                faceEditorView.imageMatrix.invert(tempInverseMatrix);
                float[] touchPoints = faceEditorView.touchPoint;
                touchPoints[0] = focusX;
                touchPoints[1] = focusY;
                // preScale takes its pivot in bitmap coordinates, so the view-space focus point is
                // first mapped through the inverse matrix to keep the image fixed under the
                // fingers.
                tempInverseMatrix.mapPoints(touchPoints);
                faceEditorView.imageMatrix.preScale(scaleFactor, scaleFactor, touchPoints[0], touchPoints[1]);
                faceEditorView.updateCropState();
                faceEditorView.remapFaces();
                faceEditorView.invalidate();
            }
        }

        @Override
        public final void onEnd() {
            FaceEditorView faceEditorView = this.view;
            Matrix imageMatrix = faceEditorView.imageMatrix;
            RectF displayRect = faceEditorView.displayRect;
            imageMatrix.mapRect(displayRect, faceEditorView.imageRect);

            CropRectF cropRect = faceEditorView.cropRect;
            float scaleX = cropRect.width() / displayRect.width();
            float scaleY = cropRect.height() / displayRect.height();
            // Scale needed for the image to cover the frame again. For a 1000px frame over an
            // 800px-wide image this is 1.25; if the image already covers the frame it stays 1.
            float finalScale = (scaleX > 1f || scaleY > 1f) ? Math.max(scaleX, scaleY) : 1f;

            RectF scaledRect = new RectF();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(finalScale, finalScale);
            // Scales about the view origin, matching the setScale used for the matrix below, so
            // scaledRect predicts where the image will end up.
            scaleMatrix.mapRect(scaledRect, displayRect);

            float deltaX = 0f;
            // Shifts the scaled image so no gap shows at a frame edge; when both edges of an axis
            // show a gap, the right or bottom correction replaces the left or top one.
            if (scaledRect.left > cropRect.getLeft()) {
                deltaX = cropRect.getLeft() - scaledRect.left;
            }
            if (scaledRect.right < cropRect.getRight()) {
                deltaX = cropRect.getRight() - scaledRect.right;
            }

            float deltaY = 0f;
            if (scaledRect.top > cropRect.getTop()) {
                deltaY = cropRect.getTop() - scaledRect.top;
            }
            if (scaledRect.bottom < cropRect.getBottom()) {
                deltaY = cropRect.getBottom() - scaledRect.bottom;
            }

            float[] values = new float[9];
            Matrix originalMatrix = faceEditorView.imageMatrix;
            originalMatrix.getValues(values);
            Matrix newMatrix = new Matrix();
            newMatrix.setValues(values);
            Matrix transform = new Matrix();
            transform.setScale(finalScale, finalScale);
            transform.postTranslate(deltaX, deltaY);
            // Post-concatenation applies the cover scale and shift in view space on top of the
            // current transform.
            newMatrix.postConcat(transform);

            // When the animation finishes, the crop state is reported, the faces are re-projected
            // and the view is redrawn for the final matrix.
            MatrixAnimator.animateMatrixDefault(originalMatrix, newMatrix, new AnimationCallback() {
                @Override
                public final void onStart() {}

                @Override
                public final void onEnd() {
                    CropGestureListener.this.view.updateCropState();
                    CropGestureListener.this.view.remapFaces();
                    CropGestureListener.this.view.invalidate();
                }
            });
        }
    }

    /** The editor's idle state (no gesture or animation running). */
    public static final int STATE_NONE = 0;
}
