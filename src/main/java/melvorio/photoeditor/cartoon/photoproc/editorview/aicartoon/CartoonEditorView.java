package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;
import unnamed.AppState;
import unnamed.BillingPreferences;
import unnamed.BitmapProcessor;
import unnamed.BitmapUtils3;
import unnamed.CropEditorState;
import unnamed.DensityUtil;
import unnamed.ImageUtils;
import unnamed.Logger2;
import unnamed.MatrixAnimationListener;
import unnamed.ModeAnimationListener;
import unnamed.ModeAnimationUpdateListener;
import unnamed.ParameterChecks;
import unnamed.StringDecoder;
import unnamed.TypedValueProvider;

public final class CartoonEditorView extends View {
    public static final String TAG = StringDecoder.decode("", "");
    public int bitmapHeight;
    public int bitmapWidth;
    public Bitmap currentBitmap;
    public CropEditorState cropProcessor;
    public ViewActionListener cropViewActionListener;
    public boolean drawWatermark;
    public ValueAnimator modeAnimator;
    public Bitmap originalBitmap;
    public boolean ready;
    public Bitmap watermark;
    public boolean needWatermark;
    public final Matrix inverseMatrix = new Matrix();
    public final CropRectF viewRect = new CropRectF();
    public final Matrix tempPrevious = new Matrix();
    public final Matrix tempCurrent = new Matrix();
    public final CropRectF cropBound = new CropRectF();
    public final RectF displayedBound = new RectF();
    public final Rect bitmapInputRect = new Rect();
    public final Rect bitmapOutputRect = new Rect();
    public final RectF bitmapViewRect = new RectF();
    public final RectF cropBoundTransformed = new RectF();
    public final Matrix curMatrix = new Matrix();
    public final Paint bitmapPaint = new Paint(1);
    public final Matrix modeMatrix = new Matrix();
    public final Paint modePaint = new Paint(1);
    public final float[] coordsBuffer = new float[2];
    public final Matrix fitCurMatrix = new Matrix();
    public int viewWidth = 0;
    public int viewHeight = 0;
    public Bitmap modeBitmapBase = null;
    public Bitmap modeBitmapUpdated = null;
    public final TouchGestureHelper touchGestureHelper;
    public int mode = 0;
    public final RectF watermarkRect = new RectF();
    public final Matrix watermarkMatrix = new Matrix();

    public static final class GestureHandler implements TouchGestureHelper.GestureCallback {
        public final CartoonEditorView cropView;

        public GestureHandler(CartoonEditorView cartoonEditorView) {
            StringDecoder.decode("", "");
            this.cropView = cartoonEditorView;
        }

        @Override
        public final void onScroll(MotionEvent e, float f, float f2) {
            String str = CartoonEditorView.TAG;
            CartoonEditorView cartoonEditorView = this.cropView;
            cartoonEditorView.curMatrix.postTranslate(f, f2);
            cartoonEditorView.updateCropBounds();
            cartoonEditorView.updateCropMatrix();
            cartoonEditorView.updateWatermarkMatrix();
            cartoonEditorView.invalidate();
        }

        @Override
        public final void onScale(float f, float f2, float f3) {
            String str = CartoonEditorView.TAG;
            CartoonEditorView cartoonEditorView = this.cropView;
            cartoonEditorView.getClass();
            float[] fArr = new float[9];
            cartoonEditorView.curMatrix.getValues(fArr);
            Matrix matrix = new Matrix();
            matrix.setValues(fArr);
            matrix.preScale(f, f);
            Matrix matrix2 = new Matrix();
            matrix.invert(matrix2);
            matrix2.mapRect(new RectF(), cartoonEditorView.cropBoundTransformed);
            cartoonEditorView.inverseMatrix.reset();
            cartoonEditorView.curMatrix.invert(cartoonEditorView.inverseMatrix);
            float[] fArr2 = cartoonEditorView.coordsBuffer;
            fArr2[0] = f2;
            fArr2[1] = f3;
            cartoonEditorView.inverseMatrix.mapPoints(fArr2);
            Matrix matrix3 = cartoonEditorView.curMatrix;
            float[] fArr3 = cartoonEditorView.coordsBuffer;
            matrix3.preScale(f, f, fArr3[0], fArr3[1]);
            cartoonEditorView.updateCropBounds();
            cartoonEditorView.updateCropMatrix();
            cartoonEditorView.updateWatermarkMatrix();
            cartoonEditorView.invalidate();
        }

        @Override
        public final void onEnd() {
            CartoonEditorView cartoonEditorView = this.cropView;
            Matrix matrix = cartoonEditorView.curMatrix;
            RectF rectF = cartoonEditorView.cropBoundTransformed;
            matrix.mapRect(rectF, cartoonEditorView.bitmapViewRect);
            CropRectF cropRectF = cartoonEditorView.cropBound;
            float width = cropRectF.width() / rectF.width();
            float height = cropRectF.height() / rectF.height();
            float f = 1.0f;
            if (width > 1.0f || height > 1.0f) {
                f = Math.max(width, height);
            }
            RectF rectF2 = new RectF();
            Matrix matrix2 = new Matrix();
            matrix2.setScale(f, f);
            matrix2.mapRect(rectF2, rectF);
            float f2 = 0.0f;
            float left = rectF2.left > cropRectF.getLeft() ? cropRectF.getLeft() - rectF2.left : 0.0f;
            if (rectF2.right < cropRectF.getRight()) {
                left = cropRectF.getRight() - rectF2.right;
            }
            if (rectF2.top > cropRectF.getTop()) {
                f2 = cropRectF.getTop() - rectF2.top;
            }
            if (rectF2.bottom < cropRectF.getBottom()) {
                f2 = cropRectF.getBottom() - rectF2.bottom;
            }
            float[] fArr = new float[9];
            Matrix matrix3 = cartoonEditorView.curMatrix;
            matrix3.getValues(fArr);
            Matrix matrix4 = new Matrix();
            matrix4.setValues(fArr);
            Matrix matrix5 = new Matrix();
            matrix5.setScale(f, f);
            matrix5.postTranslate(left, f2);
            matrix4.postConcat(matrix5);
            MatrixAnimator.animateMatrixDefault(matrix3, matrix4, new MatrixAnimationListener() {
                @Override
                public final void onAnimationStart() {
                }

                @Override
                public final void onAnimationUpdate() {
                    CartoonEditorView cartoonEditorView2 = CartoonEditorView.GestureHandler.this.cropView;
                    cartoonEditorView2.updateCropBounds();
                    cartoonEditorView2.updateCropMatrix();
                    cartoonEditorView2.updateWatermarkMatrix();
                    cartoonEditorView2.getClass();
                    cartoonEditorView2.invalidate();
                }
            });
        }
    }

    public interface ViewActionListener {
        void onWatermarkTapped();
    }

    public CartoonEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ParameterChecks.check("", "", context, "", "");
        AppState.INSTANCE.getClass();
        this.drawWatermark = AppState.watermarkEnabled;
        GestureHandler gestureHandler = new GestureHandler(this);
        this.touchGestureHelper = new TouchGestureHelper(context, gestureHandler);
    }

    public final int drawCurrentBitmap(Canvas canvas) {
        // 263 is returned when there is no usable bitmap to draw
        if (!BitmapUtils3.isBitmapValid(this.modeBitmapUpdated)) {
            return 263;
        }
        Bitmap bitmap = this.modeBitmapUpdated;
        if (bitmap == null || bitmap.isRecycled()) {
            return 263;
        }
        Matrix matrix = new Matrix();
        if (canvas.getWidth() != this.modeBitmapUpdated.getWidth()) {
            float width = (float) canvas.getWidth() / this.modeBitmapUpdated.getWidth();
            matrix.postScale(width, width);
        }
        canvas.drawBitmap(this.modeBitmapUpdated, matrix, this.bitmapPaint);
        return 0;
    }

    public final void startAnimation(boolean z) {
        ValueAnimator valueAnimator;
        updateCropMatrix();
        this.mode = z ? 1 : 2;
        ValueAnimator valueAnimator2 = this.modeAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning() && (valueAnimator = this.modeAnimator) != null) {
            valueAnimator.cancel();
        }
        this.modeAnimator = ValueAnimator.ofInt(0, 255);
        ValueAnimator valueAnimator3 = this.modeAnimator;
        if (valueAnimator3 != null) {
            valueAnimator3.setDuration(200L);
        }
        ValueAnimator valueAnimator4 = this.modeAnimator;
        if (valueAnimator4 != null) {
            valueAnimator4.addUpdateListener(new ModeAnimationUpdateListener(this));
        }
        ValueAnimator valueAnimator5 = this.modeAnimator;
        if (valueAnimator5 != null) {
            valueAnimator5.addListener(new ModeAnimationListener(this));
        }
        ValueAnimator valueAnimator6 = this.modeAnimator;
        if (valueAnimator6 != null) {
            valueAnimator6.start();
        }
    }

    public final void updateCropBounds() {
        Matrix matrix = this.tempCurrent;
        matrix.invert(this.tempPrevious);
        Matrix matrix2 = this.curMatrix;
        matrix.set(matrix2);
        matrix2.mapRect(this.cropBoundTransformed, this.bitmapViewRect);
    }

    public final void updateWatermarkMatrix() {
        Bitmap bitmap = this.watermark;
        if (ImageUtils.isBitmapValid(bitmap) && ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            float a2 = DensityUtil.dpToPx(getContext(), 113.0f);
            float width = a2 / bitmap.getWidth();
            float[] fArr = new float[9];
            float[] fArr2 = new float[9];
            this.curMatrix.getValues(fArr);
            this.fitCurMatrix.getValues(fArr2);
            float f = fArr2[0];
            float f2 = fArr[0];
            float f3 = fArr2[4];
            float f4 = fArr[4];
            float f5 = (f == 0.0f || f3 == 0.0f) ? 1.0f : (f2 / f + (f4 / f3)) / 2.0f;
            float width2 = bitmap.getWidth() * width;
            float height = bitmap.getHeight() * width;
            RectF rectF = new RectF();
            this.fitCurMatrix.mapRect(rectF, this.bitmapViewRect);
            float centerX = rectF.centerX() - (width2 / 2.0f);
            float f6 = (rectF.bottom - height) - 0.0f;
            Matrix matrix = new Matrix();
            if (this.fitCurMatrix.invert(matrix)) {
                float[] fArr3 = {centerX, f6};
                matrix.mapPoints(fArr3);
                float f7 = fArr3[0];
                float f8 = fArr3[1];
                this.watermarkMatrix.reset();
                this.watermarkMatrix.set(this.curMatrix);
                if (f != 0.0f && f2 != 0.0f) {
                    width = (width * f5) / f2;
                }
                this.watermarkMatrix.preScale(width, width);
                this.watermarkMatrix.preTranslate(f7 / width, f8 / width);
            } else {
                this.watermarkMatrix.reset();
                this.watermarkMatrix.set(this.curMatrix);
                float f9 = (f == 0.0f || f2 == 0.0f) ? width : (width * f5) / f2;
                float width3 = (this.bitmapViewRect.right / 2.0f) - (((bitmap.getWidth() * width) / f) / 2.0f);
                float height2 = (this.bitmapViewRect.bottom - ((bitmap.getHeight() * width) / f)) - 0.0f;
                this.watermarkMatrix.preScale(f9, f9);
                this.watermarkMatrix.preTranslate(width3 / f9, height2 / f9);
            }
            RectF rectF2 = new RectF();
            rectF2.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            this.watermarkMatrix.mapRect(this.watermarkRect, rectF2);
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        ValueAnimator valueAnimator;
        ValueAnimator valueAnimator2 = this.modeAnimator;
        if (valueAnimator2 != null && valueAnimator2.isRunning() && (valueAnimator = this.modeAnimator) != null) {
            valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        int i = this.mode;
        Paint paint = this.modePaint;
        Matrix matrix = this.modeMatrix;
        Matrix matrix2 = this.curMatrix;
        Paint paint2 = this.bitmapPaint;
        if (i == 1) {
            if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
                canvas.drawBitmap(this.modeBitmapUpdated, matrix2, paint2);
            }
            if (ImageUtils.isBitmapValid(this.modeBitmapBase)) {
                canvas.drawBitmap(this.modeBitmapBase, matrix, paint);
                return;
            }
            return;
        }
        Matrix matrix3 = this.watermarkMatrix;
        if (i != 2) {
            if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
                canvas.drawBitmap(this.modeBitmapUpdated, matrix2, paint2);
            }
            if (BitmapUtils3.isBitmapValid(this.watermark) && this.drawWatermark) {
                canvas.drawBitmap(this.watermark, matrix3, paint2);
                return;
            }
            return;
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapBase)) {
            canvas.drawBitmap(this.modeBitmapBase, matrix, paint2);
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            canvas.drawBitmap(this.modeBitmapUpdated, matrix2, paint);
        }
        if (!BitmapUtils3.isBitmapValid(this.watermark) || !this.drawWatermark) {
            return;
        }
        canvas.drawBitmap(this.watermark, matrix3, paint2);
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        this.viewWidth = View.MeasureSpec.getSize(i);
        int size = View.MeasureSpec.getSize(i2);
        this.viewHeight = size;
        setMeasuredDimension(this.viewWidth, size);
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        this.viewRect.set(0.0f, 0.0f, this.viewWidth, this.viewHeight);
        this.bitmapViewRect.set(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
        float f = (float) this.bitmapWidth / this.bitmapHeight;
        float f2 = this.viewWidth;
        float f3 = this.viewHeight;
        // fit the bitmap's aspect ratio inside the view
        if (f > f2 / f3) {
            f3 = f2 / f;
        } else {
            f2 = f * f3;
        }
        float f4 = (this.viewWidth - f2) / 2.0f;
        float f5 = (this.viewHeight - f3) / 2.0f;
        float f6 = (this.viewWidth + f2) / 2.0f;
        float f7 = (this.viewHeight + f3) / 2.0f;
        this.displayedBound.set(f4, f5, f6, f7);
        if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
            this.cropBound.setLeft(f4);
            this.cropBound.setTop(f5);
            this.cropBound.setRight(f6);
            this.cropBound.setBottom(f7);
        }
        this.curMatrix.reset();
        computeFitMatrix();
        updateCropMatrix();
        updateWatermarkMatrix();
        invalidate();
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.mode != 0) {
            return false;
        }
        if (!this.ready) {
            return false;
        }
        ValueAnimator valueAnimator = this.modeAnimator;
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            if (motionEvent.getActionMasked() == 0) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                if (this.drawWatermark && this.watermarkRect.contains(x, y)) {
                    ViewActionListener viewActionListener = this.cropViewActionListener;
                    if (viewActionListener != null) {
                        viewActionListener.onWatermarkTapped();
                        return false;
                    }
                }
            }
            TouchGestureHelper touchGestureHelper = this.touchGestureHelper;
            touchGestureHelper.gestureDetector.onTouchEvent(motionEvent);
            if (motionEvent.getAction() != 1) {
                return true;
            }
            if (touchGestureHelper.scrolling) {
                touchGestureHelper.scrolling = false;
                touchGestureHelper.callback.onEnd();
            }
            return true;
        }
        return false;
    }

    private final void setMDrawWatermark(boolean z) {
        boolean z2;
        AppState.INSTANCE.getClass();
        if (AppState.watermarkEnabled || this.needWatermark) {
            BillingPreferences.INSTANCE.getClass();
            if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkUnlocked) {
                z2 = true;
            } else {
                z2 = false;
            }
        } else {
            z2 = false;
        }
        this.drawWatermark = z2;
        postInvalidate();
    }

    public final void updateWatermarkState() {
        setMDrawWatermark(this.needWatermark);
    }

    public final Bitmap getMBmpCur() {
        return this.currentBitmap;
    }

    public final Bitmap getMBmpOrg() {
        return this.originalBitmap;
    }

    public final Matrix getCurMatrix() {
        return this.curMatrix;
    }

    public final Bitmap getMCropBmpCur() {
        return this.modeBitmapUpdated;
    }

    public final Bitmap getMCropBmpOrg() {
        return this.modeBitmapBase;
    }

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        this.currentBitmap = bitmap;
    }

    public final void setMBmpOrg(Bitmap bitmap) {
        this.originalBitmap = bitmap;
    }

    public final Point getImageSizeForSaving() {
        if (BitmapUtils3.isBitmapValid(this.modeBitmapUpdated)) {
            int width = this.modeBitmapUpdated.getWidth();
            Bitmap bitmap = this.modeBitmapUpdated;
            return new Point(width, bitmap.getHeight());
        }
        return null;
    }

    public final void computeFitMatrix() {
        if (this.viewWidth == 0 || this.viewHeight == 0 || this.bitmapViewRect.isEmpty()) {
            return;
        }
        float width = this.viewWidth / this.bitmapViewRect.width();
        float height = this.viewHeight;
        float min = Math.min(width, height / this.bitmapViewRect.height());
        this.curMatrix.reset();
        this.curMatrix.setScale(min, min);
        this.curMatrix.postTranslate((this.viewWidth - (this.bitmapViewRect.width() * min)) / 2.0f, (this.viewHeight - (this.bitmapViewRect.height() * min)) / 2.0f);
        this.fitCurMatrix.set(this.curMatrix);
    }

    public final void updateCropMatrix() {
        if (!ImageUtils.isBitmapValid(this.modeBitmapBase) || this.viewWidth == 0 || this.viewHeight == 0) {
            this.modeMatrix.reset();
            return;
        }
        if (ImageUtils.isBitmapValid(this.modeBitmapUpdated)) {
            int i = this.viewWidth;
            int i2 = this.viewHeight;
            Bitmap bitmap = this.modeBitmapBase;
            float width = bitmap.getWidth();
            Bitmap bitmap2 = this.modeBitmapBase;
            float height = bitmap2.getHeight();
            float max = Math.max(i2 / height, i / width);
            Matrix matrix = new Matrix();
            matrix.postScale(max, max);
            matrix.postTranslate((this.viewWidth / 2.0f) - ((width * max) / 2.0f), (this.viewHeight / 2.0f) - ((height * max) / 2.0f));
            Bitmap bitmap3 = this.modeBitmapUpdated;
            float width2 = bitmap3.getWidth();
            Bitmap bitmap4 = this.modeBitmapUpdated;
            float height2 = bitmap4.getHeight();
            float max2 = Math.max(i2 / height2, i / width2);
            Matrix matrix2 = new Matrix();
            matrix2.postScale(max2, max2);
            matrix2.postTranslate((this.viewWidth / 2.0f) - ((width2 * max2) / 2.0f), (this.viewHeight / 2.0f) - ((height2 * max2) / 2.0f));
            // map the base bitmap through the current bitmap's transform
            Matrix matrix3 = new Matrix();
            Matrix matrix4 = new Matrix();
            if (matrix2.invert(matrix4)) {
                matrix3.setConcat(this.curMatrix, matrix4);
            }
            this.modeMatrix.setConcat(matrix3, matrix);
            return;
        }
        int i3 = this.viewWidth;
        int i4 = this.viewHeight;
        Bitmap bitmap5 = this.modeBitmapBase;
        float width3 = bitmap5.getWidth();
        Bitmap bitmap6 = this.modeBitmapBase;
        float height3 = bitmap6.getHeight();
        float max3 = Math.max(i4 / height3, i3 / width3);
        this.modeMatrix.reset();
        this.modeMatrix.postScale(max3, max3);
        this.modeMatrix.postTranslate((this.viewWidth / 2.0f) - ((width3 * max3) / 2.0f), (this.viewHeight / 2.0f) - ((height3 * max3) / 2.0f));
    }

    public final void setOrgBitmap(Bitmap bitmap) {
        this.originalBitmap = bitmap;
        CropEditorState cropEditorState = this.cropProcessor;
        if (cropEditorState != null) {
            Bitmap bitmap2;
            if (bitmap != null) {
                BitmapUtils3.INSTANCE.getClass();
                bitmap2 = bitmap.copy(BitmapUtils3.getConfigOrDefault(bitmap), bitmap.isMutable());
            } else {
                bitmap2 = null;
            }
            BitmapProcessor editState = cropEditorState.editState;
            if (editState != null) {
                bitmap = editState.process(bitmap2);
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                bitmap = this.originalBitmap;
            }
        }
        this.modeBitmapBase = bitmap;
        updateCropMatrix();
        invalidate();
    }

    public final void setMCropBmpCur(Bitmap bitmap) {
        this.modeBitmapUpdated = bitmap;
    }

    public final void setMCropBmpOrg(Bitmap bitmap) {
        this.modeBitmapBase = bitmap;
    }

    public final void setMNeedWatermark(boolean z) {
        this.needWatermark = z;
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
        this.cropViewActionListener = viewActionListener;
    }

    public static void setBitmap(CartoonEditorView cartoonEditorView, Bitmap bitmap, boolean z, boolean z2, int i) {
        // bits of the mask select the default value of the matching flag
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            z2 = false;
        }
        cartoonEditorView.getClass();
        if (ImageUtils.isBitmapValid(bitmap)) {
            cartoonEditorView.currentBitmap = bitmap;
            CropEditorState cropEditorState = cartoonEditorView.cropProcessor;
            if (cropEditorState != null && z2) {
                Bitmap bitmap2;
                if (bitmap != null) {
                    BitmapUtils3.INSTANCE.getClass();
                    bitmap2 = bitmap.copy(BitmapUtils3.getConfigOrDefault(bitmap), bitmap.isMutable());
                } else {
                    bitmap2 = null;
                }
                BitmapProcessor editState = cropEditorState.editState;
                if (editState != null) {
                    bitmap = editState.process(bitmap2);
                } else {
                    bitmap = null;
                }
                if (!ImageUtils.isBitmapValid(bitmap)) {
                    bitmap = cartoonEditorView.currentBitmap;
                }
            }
            cartoonEditorView.modeBitmapUpdated = bitmap;
            Bitmap bitmap3 = cartoonEditorView.modeBitmapUpdated;
            cartoonEditorView.bitmapWidth = bitmap3.getWidth();
            Bitmap bitmap4 = cartoonEditorView.modeBitmapUpdated;
            cartoonEditorView.bitmapHeight = bitmap4.getHeight();
            cartoonEditorView.bitmapViewRect.set(0.0f, 0.0f, cartoonEditorView.bitmapWidth, cartoonEditorView.bitmapHeight);
            cartoonEditorView.bitmapViewRect.roundOut(cartoonEditorView.bitmapInputRect);
            float f = (float) cartoonEditorView.bitmapWidth / cartoonEditorView.bitmapHeight;
            float f2 = cartoonEditorView.viewWidth;
            float f3 = cartoonEditorView.viewHeight;
            if (f > f2 / f3) {
                f3 = f2 / f;
            } else {
                f2 = f * f3;
            }
            float f4 = (cartoonEditorView.viewWidth - f2) / 2.0f;
            float f5 = (cartoonEditorView.viewHeight - f3) / 2.0f;
            float f6 = (cartoonEditorView.viewWidth + f2) / 2.0f;
            float f7 = (cartoonEditorView.viewHeight + f3) / 2.0f;
            cartoonEditorView.displayedBound.set(f4, f5, f6, f7);
            cartoonEditorView.cropBound.setLeft(f4);
            cartoonEditorView.cropBound.setTop(f5);
            cartoonEditorView.cropBound.setRight(f6);
            cartoonEditorView.cropBound.setBottom(f7);
            cartoonEditorView.computeFitMatrix();
            cartoonEditorView.updateCropMatrix();
            if (!ImageUtils.isBitmapValid(cartoonEditorView.watermark)) {
                Resources resources = cartoonEditorView.getContext().getResources();
                cartoonEditorView.watermark = BitmapUtils3.decodeResourceSafely(resources, R.drawable.ym);
            }
            cartoonEditorView.updateWatermarkMatrix();
            cartoonEditorView.needWatermark = z;
            cartoonEditorView.updateWatermarkState();
            cartoonEditorView.invalidate();
            cartoonEditorView.ready = true;
            int roundFloat = TypedValueProvider.roundFloat(cartoonEditorView.bitmapViewRect.width());
            int roundFloat2 = TypedValueProvider.roundFloat(cartoonEditorView.bitmapViewRect.height());
            cartoonEditorView.bitmapOutputRect.set(0, 0, roundFloat, roundFloat2);
        }
    }

    public final void setViewSize(int i, int i2) {
        if (i != 0 && i2 != 0) {
            this.viewWidth = i;
            this.viewHeight = i2;
            this.viewRect.set(0.0f, 0.0f, i, i2);
            this.bitmapViewRect.set(0.0f, 0.0f, this.bitmapWidth, this.bitmapHeight);
            float f = (float) this.bitmapWidth / this.bitmapHeight;
            float f2 = this.viewWidth;
            float f3 = this.viewHeight;
            if (f > f2 / f3) {
                f3 = f2 / f;
            } else {
                f2 = f * f3;
            }
            float f4 = (this.viewWidth - f2) / 2.0f;
            float f5 = (this.viewHeight - f3) / 2.0f;
            float f6 = (this.viewWidth + f2) / 2.0f;
            float f7 = (this.viewHeight + f3) / 2.0f;
            this.displayedBound.set(f4, f5, f6, f7);
            if (this.bitmapWidth > 0 && this.bitmapHeight > 0) {
                this.cropBound.setLeft(f4);
                this.cropBound.setTop(f5);
                this.cropBound.setRight(f6);
                this.cropBound.setBottom(f7);
            }
            this.curMatrix.reset();
            computeFitMatrix();
            updateCropMatrix();
            updateWatermarkMatrix();
            invalidate();
            return;
        }
        String message = StringDecoder.decode("", "");
        Logger2.log(TAG, message);
    }

    /** Redraws with the watermark the pro state now asks for. */
    public final void refreshWatermark() {
        updateWatermarkState();
    }
}
