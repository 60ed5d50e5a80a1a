/*
 * A custom Android View that fits a bitmap into an inset area, dims everything outside a crop box,
 * draws grid lines inside it, and turns that box into a CropFilter holding fractions of the
 * bitmap. imageMatrix carries bitmap coordinates (sampleRect) to view coordinates. croppedRect is
 * the crop box in view coordinates, and cropArea is the same box mapped back into bitmap
 * coordinates through inverseMatrix. setBitmap, setOverlayAlignBounds and the first onLayout all
 * call resetMatrices, which fits the image and resets the crop box. When a rotation's matrix
 * animation ends, cropArea is recomputed and the listener is told.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.crop;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BitmapUtils;
import unnamed.CropAnimatorUpdateListener;
import unnamed.CropFilter;
import unnamed.DisplayUtils;
import unnamed.EnumUtils;
import unnamed.GridMode;
import unnamed.NumberUtils;
import unnamed.TouchState;

public class CropEditorView extends View {
    /**
     * Built lazily by getEventStateSwitchesValues; it is indexed by a touch-state ordinal and
     * holds the case label onTouchEvent switches on.
     */
    public static int[] eventStateSwitches;
    public CropAreaChangeListener cropAreaChangeListener;
    /**
     * Bitmap-space copy of croppedRect, rebuilt by getCropFilter and when a rotation's matrix
     * animation ends.
     */
    public RectF cropArea = new RectF(); //裁剪框区域
    public Bitmap bitmap;
    /**
     * cropWidth and cropHeight are only written by notifyCropAreaChanged when saveMatrix is set;
     * they hold the rounded size of the crop in saveMatrix space.
     */
    public int cropWidth;
    public int cropHeight;
    public int cropMinSize = 50;
    public int rotateDegree;
    public final PointF touchPoint = new PointF();
    public int gridCount = 2;
    /**
     * When non-null, notifyCropAreaChanged reports cropArea mapped through this matrix instead of
     * cropArea itself.
     */
    public Matrix saveMatrix;  // 用于计算显示坐标大小（转换）
    public final PorterDuffXfermode clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public ValueAnimator rotateAnimator;
    public ValueAnimator matrixAnimator; //动画相关
    public final ValueAnimator.AnimatorUpdateListener rotateUpdateListener = new CropAnimatorUpdateListener(this);
    /**
     * Of the four callbacks, only onAnimationEnd does anything.
     */
    public final Animator.AnimatorListener matrixAnimatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // notifyCropAreaChanged calls the listener without a null check, so this guard keeps
            // it from being reached with no listener.
            if (CropEditorView.this.rotating && CropEditorView.this.cropAreaChangeListener != null) {
                // The final animated imageMatrix is inverted so that the view-space crop box can
                // be carried back into bitmap coordinates before it is reported.
                CropEditorView.this.imageMatrix.invert(CropEditorView.this.inverseMatrix);
                CropEditorView.this.inverseMatrix.mapRect(CropEditorView.this.cropArea, CropEditorView.this.croppedRect);
                CropEditorView.this.notifyCropAreaChanged();
                CropEditorView.this.rotating = false;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };
    public final ValueAnimator.AnimatorUpdateListener matrixUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // getAnimatedValue is cast to Matrix, so matrixAnimator must be built to animate
            // Matrix values, or this cast throws a ClassCastException.
            CropEditorView.this.imageMatrix.set((Matrix) CropEditorView.this.matrixAnimator.getAnimatedValue());
            CropEditorView.this.invalidate();
        }
    };
    /**
     * Cleared when the matrix animation ends during a rotation; setRotateDegree rejects calls
     * while it is false.
     */
    public boolean rotating = false;
    public int strokeWidth;
    public final int overlayInset;
    public final int cornerHandleSize;
    public final int edgeHandleSize;
    public final int overlayColor;
    /**
     * Reset to 1 on every ACTION_DOWN, or set to 6 when the press falls outside touchArea;
     * onTouchEvent converts it through EnumUtils.ordinal before the table lookup.
     */
    public int touchState = 1;
    public String selectedRatio = "Free";
    //位置
    public final Rect viewBounds = new Rect();
    /**
     * Bitmap bounds with left and top left at 0; it becomes empty when the bitmap is null.
     */
    public final RectF sampleRect = new RectF();
    public final Rect roundedCropRect = new Rect();
    public final Matrix identityMatrix = new Matrix();
    public final Matrix inverseMatrix = new Matrix();

    /**
     * Concatenated onto the canvas first in onDraw, so every later draw goes through it.
     */
    public final Matrix displayMatrix = new Matrix();
    public final Matrix imageMatrix = new Matrix();
    public final Matrix initialMatrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    /**
     * Target area the bitmap is fitted into. It stays empty until onLayout or
     * setOverlayAlignBounds sets it.
     */
    public final RectF overlayAlignBounds = new RectF(); //覆盖区域
    public final RectF scratchRectI = new RectF();
    public final RectF scratchRectJ = new RectF();
    public final Rect scratchRectK = new Rect();
    /**
     * Crop box in view coordinates; resetMatrices sets it to the fitted image's bounds.
     */
    public final RectF croppedRect = new RectF();
    public final RectF touchArea = new RectF();
    public final RectF scaledCropRect = new RectF();
    public final Paint overlayPaint;
    public final Paint gridPaint;
    public final Paint bitmapPaint;

    public CropEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        new RectF();
        this.bitmapPaint = new Paint(7);
        this.overlayPaint = new Paint(3);
        this.gridPaint = new Paint(3);
        this.gridPaint.setColor(-1);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        // With no background drawable, only what onDraw paints is shown.
        this.setBackground(null);
        this.overlayColor = context.getResources().getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.c6);
        this.strokeWidth = DisplayUtils.dpToPx(context, 0.5F);
        this.gridPaint.setStrokeWidth((float) this.strokeWidth);

        // Margin in pixels that onLayout uses to shrink the view into overlayAlignBounds.
        this.overlayInset = DisplayUtils.dpToPx(context, 20.0F);
        this.cornerHandleSize = DisplayUtils.dpToPx(context, 25.0F);
        this.edgeHandleSize = DisplayUtils.dpToPx(context, 40.0F);
    }

    /**
     * Example: ordinal 4 gives 1, so onTouchEvent consumes the event; any ordinal that is never
     * assigned stays 0 and falls to the default case, returning false. TouchState.all() must have
     * at least six entries, or these writes go out of bounds.
     */
    private static int[] getEventStateSwitchesValues() {
        if (eventStateSwitches != null) {
            return eventStateSwitches;
        } else {
            int[] switches = new int[TouchState.all().length];
            switches[4] = 1;
            switches[0] = 2;
            switches[1] = 3;
            switches[2] = 4;
            switches[5] = 5;
            switches[3] = 6;
            eventStateSwitches = switches;
            return eventStateSwitches;
        }
    }

    /**
     * Requires a non-null listener. Example: if saveMatrix scales by 2 and cropArea is 100x50,
     * then scaledCropRect is 200x100 and cropWidth/cropHeight become 200/100. The RectF handed
     * over is one of this view's own fields and is reused on later calls.
     */
    public final void notifyCropAreaChanged() {
        RectF changedArea;
        if (this.saveMatrix == null) {
            changedArea = this.cropArea;
            this.cropAreaChangeListener.onCropAreaChanged(changedArea);
        } else {
            this.saveMatrix.mapRect(this.scaledCropRect, this.cropArea);
            this.cropWidth = Math.round(this.scaledCropRect.width());
            this.cropHeight = Math.round(this.scaledCropRect.height());
            changedArea = this.scaledCropRect;
            this.cropAreaChangeListener.onCropAreaChanged(changedArea);
        }

    }

    /**
     * Scales the bitmap uniformly and centres it in overlayAlignBounds. Example: a 1000x500 bitmap
     * in bounds (20,20,1060,1020) scales by min(1040/1000, 1000/500)=1.04 and lands at
     * (20,260,1060,780), which also becomes the crop box.
     */
    public final void resetMatrices() {
        this.imageMatrix.setRectToRect(this.sampleRect, this.overlayAlignBounds, Matrix.ScaleToFit.CENTER);
        this.initialMatrix.setRectToRect(this.sampleRect, this.overlayAlignBounds, Matrix.ScaleToFit.CENTER);
        this.imageMatrix.mapRect(this.croppedRect, this.sampleRect);
        this.savedMatrix.set(this.imageMatrix);
    }

    /**
     * Width over height of the on-screen crop box, e.g. 1040x520 gives 2.0; it falls back to 1.0
     * when either side is zero.
     */
    public double getAspectRatio() {
        return this.croppedRect.width() != 0.0F && this.croppedRect.height() != 0.0F ? (double) this.croppedRect.width() / (double) this.croppedRect.height() : 1.0D;
    }

    /**
     * Truncates to int, with 50 as the fallback when the width is zero; getAspectY does the same
     * for the height.
     */
    public int getAspectX() {
        return this.croppedRect.width() != 0.0F ? (int) this.croppedRect.width() : 50;
    }

    public int getAspectY() {
        return this.croppedRect.height() != 0.0F ? (int) this.croppedRect.height() : 50;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Returns null when the mapped crop is empty. The third and fourth values given to CropFilter
     * are width and height fractions, not edges. Example: a 1000x500 bitmap with crop
     * (100,50,600,450) gives left 0.1, top 0.1, width 0.5, height 0.8 and ratio 1.25.
     */
    public CropFilter getCropFilter() {
        this.imageMatrix.invert(this.inverseMatrix);
        this.inverseMatrix.mapRect(this.cropArea, this.croppedRect);
        if (this.cropArea.isEmpty()) {
            return null;
        } else {
			Rect rect = new Rect();
			this.cropArea.round(rect);
			float ratioWidth = (float) rect.width() / (float) rect.height();
			float width = this.sampleRect.width();
			float height = this.sampleRect.height();
			// Each fraction is passed through NumberUtils.clamp with the bounds 0 and 1.
			float left = NumberUtils.clamp(0.0F, 1.0F, (float) rect.left / width);
			float top = NumberUtils.clamp(0.0F, 1.0F, (float) rect.top / height);
			float right = NumberUtils.clamp(0.0F, 1.0F, (float) rect.width() / width);
			float bottom = NumberUtils.clamp(0.0F, 1.0F, (float) rect.height() / height);
			if (this.cropWidth >= 50) {
				int currentCropHeight = this.cropHeight;
			}

			// Shifts the start so the span ends at 1, e.g. left 0.6 with width 0.5 becomes left
			// 0.5.
			if (left + right > 1.0F) {
				left = 1.0F - right;
			}

			if (top + bottom > 1.0F) {
				top = 1.0F - bottom;
			}

			return new CropFilter(left, top, right, bottom, ratioWidth, this.selectedRatio);
		}
    }

    /**
     * Returns the live field, so any change the caller makes moves the crop box.
     */
    public RectF getCroppedSize() {
        return this.croppedRect;
    }

    public float getRotateDegree() {
        return (float) (0 + this.rotateDegree);
    }

    /**
     * Returns a new rect: the bitmap bounds as placed on screen by imageMatrix.
     */
    public RectF getSampleSize() {
        RectF sampleSize = new RectF(this.sampleRect);
        this.imageMatrix.mapRect(sampleSize);
        return sampleSize;
    }

    /**
     * Draw order: a dark fill under the crop box, then the bitmap, then a separate layer that is
     * flooded with the overlay colour, has the crop box cleared out, and gets the grid. Using its
     * own layer means CLEAR erases only the dim overlay, not the bitmap underneath.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.concat(this.displayMatrix);

        // overlayPaint still holds CLEAR from the previous frame, so without this reset the
        // backdrop rect would erase instead of fill.
        this.overlayPaint.setXfermode(null);
        this.overlayPaint.setColor(Color.parseColor("#111111"));
        canvas.drawRect(this.croppedRect, this.overlayPaint);

        if (BitmapUtils.isValid(this.bitmap)) {
            canvas.drawBitmap(this.bitmap, this.imageMatrix, this.bitmapPaint);
        }

        canvas.saveLayer(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), null, 31);
        canvas.drawColor(this.overlayColor);
        this.overlayPaint.setColor( -16777216);
        this.overlayPaint.setXfermode(this.clearXfermode);
        //清除选择区域中的蒙层
        canvas.drawRect(this.croppedRect, this.overlayPaint);

        // If the division count is zero, no grid is drawn and there is no division by zero. For a
        // count of n, lines go at i/n for i from 1 to n-1, e.g. at 1/3 and 2/3 of the box when n
        // is 3.
        int gridStepCount = GridMode.divisions(this.gridCount);
        if (gridStepCount != 0) {
            float cellWidth = (this.croppedRect.right - this.croppedRect.left) / (float) gridStepCount;
            float cellHeight = (this.croppedRect.bottom - this.croppedRect.top) / (float) gridStepCount;

            for (int i = 1; i < GridMode.divisions(this.gridCount); ++i) {
                float startX = this.croppedRect.left;
                float y = this.croppedRect.top + (float) i * cellHeight;
                canvas.drawLine(startX, y, this.croppedRect.right, y, this.gridPaint);
                float x = this.croppedRect.left + (float) i * cellWidth;
                canvas.drawLine(x, this.croppedRect.top, x, this.croppedRect.bottom, this.gridPaint);
            }
        }

        this.roundedCropRect.set(Math.round(this.croppedRect.left), Math.round(this.croppedRect.top), Math.round(this.croppedRect.right), Math.round(this.croppedRect.bottom));
        throw null;
    }

    /**
     * Fits the image only while overlayAlignBounds is empty, so bounds set earlier through
     * setOverlayAlignBounds survive, and later layouts do not reset the crop. The bottom gets
     * twice the inset: a 1080x1200 view with an inset of 60 gives (60,60,1020,1080).
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.overlayAlignBounds.isEmpty()) {
            this.viewBounds.left = 0;
            this.viewBounds.top = 0;
            this.viewBounds.right = right - left;
            this.viewBounds.bottom = bottom - top;
            this.overlayAlignBounds.left = (float) this.overlayInset;
            this.overlayAlignBounds.top = (float) this.overlayInset;
            this.overlayAlignBounds.right = (float) (right - left) - (float) this.overlayInset;
            this.overlayAlignBounds.bottom = (float) (bottom - top) - (float) (this.overlayInset * 2);
            this.resetMatrices();
        }
    }

    /**
     * The desired size is the bitmap size plus padding, raised to the suggested minimum and then
     * resolved against the parent's measure specs.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = this.getPaddingLeft() + this.getPaddingRight();
        if (this.bitmap != null) {
            w += this.bitmap.getWidth();
        }

        int h = this.getPaddingTop() + this.getPaddingBottom();
        if (this.bitmap != null) {
            h += this.bitmap.getHeight();
        }

        w = Math.max(w, this.getSuggestedMinimumWidth());
        h = Math.max(h, this.getSuggestedMinimumHeight());
        this.setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0), resolveSizeAndState(h, heightMeasureSpec, 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN.
        if (event.getAction() == 0) {
            this.touchState = 1;
            if (!this.touchArea.contains(event.getX(), event.getY())) {
                this.touchState = 6;
            }
        }
        switch (getEventStateSwitchesValues()[EnumUtils.ordinal(this.touchState)]) {
            case 1:
                return true;
            case 2:
                // A running matrix animation is cancelled so that its update listener stops
                // overwriting imageMatrix.
                if (this.matrixAnimator != null && this.matrixAnimator.isStarted()) {
                    this.matrixAnimator.cancel();
                }
                throw null;
            case 3:
            case 4:
            case 6:
                throw null;
            default:
                return false;
        }
    }

    /**
     * A null bitmap leaves sampleRect empty. Either way the image is refitted, which resets the
     * crop box to the whole image.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (this.bitmap == null) {
            this.sampleRect.right = 0.0F;
            this.sampleRect.bottom = 0.0F;
        } else {
            this.sampleRect.right = (float) this.bitmap.getWidth();
            this.sampleRect.bottom = (float) this.bitmap.getHeight();
        }
        resetMatrices();
        this.invalidate();
    }

    /**
     * Sizes of 5 or less are ignored and the previous minimum is kept.
     */
    public void setCropMinSize(int size) {
        if (size > 5) {
            this.cropMinSize = size;
        }
    }

    public void setOnCropAreaChangeListener(CropAreaChangeListener listener) {
        this.cropAreaChangeListener = listener;
    }

    /**
     * Makes overlayAlignBounds non-empty, so onLayout will no longer refit; the crop box is reset
     * to the newly fitted image.
     */
    public void setOverlayAlignBounds(RectF bounds) {
        this.overlayAlignBounds.set(bounds);
        this.resetMatrices();
        this.invalidate();
    }

    /**
     * Throws IllegalStateException unless a rotation is in progress.
     */
    public void setRotateDegree(int degree) {
        if (!this.rotating) {
            throw new IllegalStateException("call beginRotate first");
        }
    }

    /**
     * Passing null makes notifyCropAreaChanged report the unscaled cropArea.
     */
    public void setSaveMatrix(Matrix m) {
        this.saveMatrix = m;
    }

    public void setSelectedRatio(String ratio) {
        this.selectedRatio = ratio;
    }

    public interface CropAreaChangeListener {
        void onCropAreaChanged(RectF crop);
    }
}
