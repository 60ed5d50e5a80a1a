package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.utils.CvaUtils;

import unnamed.BitmapFilter;
import unnamed.StringDecoder;
import unnamed.FilterRenderer;
import unnamed.Preconditions;
import unnamed.AppState;
import unnamed.ExceptionUtils;
import unnamed.Logger2;
import unnamed.RendererTask;
import unnamed.MathUtils;
import unnamed.GeometryUtils;
import unnamed.RoundedRectShape;
import unnamed.FeatureFlags;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.StrokedPath;
import unnamed.AdRequestLoader;
import unnamed.BillingPreferences;
import unnamed.ColorTools;
import unnamed.ImageFilterRunner;

public final class OutlineEditorView extends View {

    public static final String TAG = StringDecoder.decode("", "");
    public int[] borderColors;
    public int viewWidth;
    public int viewHeight;
    public int borderType;
    public boolean needWatermark;
    public boolean hideWatermark;
    public boolean drawWatermark;
    public Bitmap segBitmap;
    public Bitmap srcBitmap;
    public Bitmap maskBitmap;
    public Bitmap scratchBitmap;
    public Bitmap borderBitmap;
    public GradientDrawable borderDrawable;
    public final Matrix identityMatrix = new Matrix();
    public final Matrix fitMatrix = new Matrix();
    public final RectF clipBounds = new RectF();
    public final Rect imageRect = new Rect();
    public float zoomScale = 1.0F;
    public float borderWidth = 5.0F;
    public final StrokedPath outerPath = new StrokedPath();
    public final StrokedPath innerPath = new StrokedPath();
    public Bitmap watermarkBitmap;
    public final RectF watermarkRect = new RectF();
    public final Matrix watermarkMatrix = new Matrix();
    public boolean needsSoftLayer;
    public final Paint bitmapPaint;
    public final Paint maskPaint;
    public Bitmap colorSampleBitmap;
    public Point touchPoint;
    public AdRequestLoader colorPickListener;
    public int pickedColor;
    public int handleLength;
    public int handleHeight;
    public int handleRadius;
    public final Paint handlePaint;
    public final ArrayList items;
    public int progressWidth;

    public OutlineEditorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.items = new ArrayList();
        this.progressWidth = 30;
        ExceptionUtils.logError("", "", context, "", "");
        this.drawWatermark = AppState.watermarkEnabled;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.maskPaint = paint;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        updateWatermarkState();
    }

    private final void setBorderColor(int type) {
        this.borderDrawable = null;
        Preconditions.checkNotNull(this.borderColors);
        if (this.borderColors.length > 1) {
            if (type == 1) {
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                int[] iArr = this.borderColors;
                if (orientation != null && iArr != null && iArr.length != 0) {
                    this.borderDrawable = new GradientDrawable(orientation, iArr);
                } else {
                    this.borderDrawable = null;
                }
                return;
            }
            Preconditions.checkNotNull(this.borderColors);
            this.innerPath.setColor2(this.borderColors[0]);
            Preconditions.checkNotNull(this.borderColors);
            this.outerPath.setColor2(this.borderColors[1]);
            return;
        }
        Preconditions.checkNotNull(this.borderColors);
        this.outerPath.setColor2(this.borderColors[0]);
    }

    public final Matrix fitMatrixToCanvas(Canvas canvas, Matrix matrix) {
        float top;
        float left;
        Matrix matrix2 = new Matrix(matrix);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float f = this.viewWidth;
        float f2 = this.viewHeight;
        float aspectRatio = f / f2;
        float f3 = width;
        float f4 = height;
        if (f3 / f4 > aspectRatio) {
            float f5 = f3 / f;
            left = 0.0F;
            top = -(((f3 / aspectRatio) - f4) / 2);
            f2 = f5;
        } else {
            f2 = f4 / f2;
            left = -(((f4 * aspectRatio) - f3) / 2);
            top = 0.0F;
        }
        matrix2.postScale(f2, f2, 0.0F, 0.0F);
        matrix2.postTranslate(left, top);
        return matrix2;
    }

    public final void buildOutlinePath() {
        boolean z;
        float f;
        float f2;
        if (BitmapUtils3.isBitmapValid(this.maskBitmap)) {
            Bitmap bitmap = this.maskBitmap;
            Preconditions.checkNotNull(bitmap);
            buildMaskBitmap(bitmap);
        } else if (BitmapUtils3.isBitmapValid(this.borderBitmap)) {
            Bitmap borderBitmap = this.borderBitmap;
            Preconditions.checkNotNull(borderBitmap);
            buildMaskBitmap(borderBitmap);
        } else {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }
        if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
            Logger2.log(TAG, StringDecoder.decode("", ""));
            return;
        }
        this.needsSoftLayer = false;
        int borderType = this.borderType;
        if (borderType != 2 && borderType != 3) {
            if (borderType == 4) {
                this.needsSoftLayer = true;
                z = false;
                f2 = 2.0f;
                f = 0.0f;
            } else if (borderType != 5) {
                if (borderType != 7) {
                    z = false;
                    f2 = 0.0f;
                    f = 0.0f;
                } else {
                    z = true;
                    f2 = 8.0f;
                    f = 0.0f;
                }
            } else {
                z = false;
                f2 = 2.0f;
                f = 40.0f;
            }
        } else {
            z = false;
            f2 = 50.0f;
            f = 0.0f;
        }
        this.outerPath.rewind();
        this.innerPath.rewind();
        if (this.borderType != 0) {
            CvaUtils cvaUtils = CvaUtils.INSTANCE;
            Bitmap bitmap2 = this.scratchBitmap;
            Preconditions.checkNotNull(bitmap2);
            cvaUtils.getPath(bitmap2, f2, f, z, this.outerPath, this.innerPath);
            switch (this.borderType) {
                case 1:
                case 3:
                    this.outerPath.configureWithWidth(this.borderWidth, 6, -1);
                    break;
                case 2:
                    this.outerPath.configureWithWidth(this.borderWidth, 9, -1);
                    break;
                case 4:
                    this.outerPath.configureWithWidth(this.borderWidth, 7, -1);
                    break;
                case 5:
                    this.outerPath.configureWithWidth(this.borderWidth, 6, -1);
                    this.innerPath.configureWithWidth(this.borderWidth, 6, -1);
                    break;
                case 6:
                    this.outerPath.configureWithWidth(0.0F, 10, -1);
                    break;
                case 7:
                    this.outerPath.configureWithWidth(this.borderWidth, 10, -1);
                    break;
                default:
                    break;
            }
            setBorderWidth(this.progressWidth);
            if (this.borderColors == null) {
                this.borderColors = new int[]{-1};
            }
            setBorderColor(0);
        }
        if (!this.needsSoftLayer && !FeatureFlags.IS_DEBUG) {
            this.needsSoftLayer = this.borderType == 4;
        }
    }

    public final void buildMaskBitmap(Bitmap bitmap) {
        int i2 = 1024;
        int width = (int) ((1024.0f / bitmap.getWidth()) * bitmap.getHeight());
        Bitmap.Config config = Bitmap.Config.ALPHA_8;
        this.scratchBitmap = BitmapUtils3.createBitmapSafely(1024, width, config);
        boolean isBitmapValid = BitmapUtils3.isBitmapValid(this.scratchBitmap);
        String TAG2 = TAG;
        if (!isBitmapValid) {
            System.gc();
            if (1024 < width) {
                i2 = (int) ((512.0f / width) * 1024);
                width = 512;
            }
            this.scratchBitmap = BitmapUtils3.createBitmapSafely(i2, width, config);
            if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
                Logger2.log(TAG2, StringDecoder.decode("", ""));
                System.gc();
                return;
            }
        }
        Bitmap bitmap3 = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (!BitmapUtils3.isBitmapValid(bitmap3)) {
            Logger2.log(TAG2, StringDecoder.decode("", ""));
            System.gc();
            return;
        }
        BitmapUtils3.INSTANCE.getClass();
        Bitmap blurBitmap = BitmapUtils3.blurBitmap(bitmap3);
        if (BitmapUtils3.isBitmapValid(bitmap3)) {
            ImageFilterRunner filterRunner = new ImageFilterRunner(getContext());
            BitmapFilter filter = new BitmapFilter();
            filterRunner.filter = filter;
            FilterRenderer renderer = filterRunner.renderer;
            renderer.getClass();
            renderer.runOnDraw(new RendererTask(1, renderer, filter));
            blurBitmap = filterRunner.applyFilter(bitmap3);
        }
        if (blurBitmap != null) {
            bitmap = blurBitmap;
        }
        Bitmap bitmap4 = this.scratchBitmap;
        Preconditions.checkNotNull(bitmap4);
        int i3 = width;
        Canvas canvas = new Canvas(bitmap4);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(-1);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        int width2 = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect rect = new Rect(0, 0, width2, height);
        Rect rect2 = new Rect(0, 0, i2, i3);
        canvas.drawBitmap(bitmap, rect, rect2, paint);
        this.zoomScale = (float) bitmap.getWidth() / this.scratchBitmap.getWidth();
        if (!BitmapUtils3.isBitmapValid(this.scratchBitmap)) {
            Logger2.log(TAG2, StringDecoder.decode("", ""));
            System.gc();
        }
    }

    public final int drawOutlinedImage(Canvas canvas) {
        Matrix matrix;
        boolean isBitmapValid = BitmapUtils3.isBitmapValid(this.maskBitmap);
        Paint paint = this.maskPaint;
        if ((!isBitmapValid) || !BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            return 263;
        }

        matrix = this.fitMatrix;
        Matrix fitMatrixToCanvas = fitMatrixToCanvas(canvas, matrix);
        Bitmap bitmap = this.srcBitmap;
        Preconditions.checkNotNull(bitmap);
        canvas.drawBitmap(bitmap, fitMatrixToCanvas, this.bitmapPaint);
        if (this.borderType != 0 && BitmapUtils3.isBitmapValid(this.borderBitmap)) {
            Matrix fitMatrixToCanvas2 = fitMatrixToCanvas(canvas, matrix);
            Bitmap bitmap2 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap2);
            float width = bitmap2.getWidth();
            Bitmap bitmap3 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap3);
            float height = bitmap3.getHeight();
            int saveLayer = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
            canvas.concat(fitMatrixToCanvas2);
            canvas.scale(this.zoomScale, this.zoomScale);
            if (this.borderType == 6) {
                canvas.translate(-this.borderWidth, 0.0f);
            }
            this.innerPath.draw(canvas);
            this.outerPath.draw(canvas);
            if (this.borderDrawable != null) {
                int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, height, paint);
                GradientDrawable gradientDrawable = this.borderDrawable;
                Preconditions.checkNotNull(gradientDrawable);
                Bitmap bitmap4 = this.borderBitmap;
                Preconditions.checkNotNull(bitmap4);
                int width2 = bitmap4.getWidth();
                Bitmap bitmap5 = this.borderBitmap;
                Preconditions.checkNotNull(bitmap5);
                gradientDrawable.setBounds(0, 0, width2, bitmap5.getHeight());
                GradientDrawable gradientDrawable2 = this.borderDrawable;
                Preconditions.checkNotNull(gradientDrawable2);
                gradientDrawable2.draw(canvas);
                canvas.restoreToCount(saveLayer2);
            }
            canvas.restoreToCount(saveLayer);
        }
        int saveLayer3 = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        Matrix fitMatrixToCanvas3 = fitMatrixToCanvas(canvas, matrix);
        Bitmap bitmap6 = this.maskBitmap;
        Preconditions.checkNotNull(bitmap6);
        canvas.drawBitmap(bitmap6, fitMatrixToCanvas3, null);
        Bitmap bitmap7 = this.srcBitmap;
        Preconditions.checkNotNull(bitmap7);
        canvas.drawBitmap(bitmap7, fitMatrixToCanvas3, paint);
        canvas.restoreToCount(saveLayer3);
        return 0;
    }

    public final void drawBorderLayer(Canvas canvas) {
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            canvas.concat(this.fitMatrix);
        } else {
            canvas.concat(this.identityMatrix);
        }
        canvas.scale(this.zoomScale, this.zoomScale);

        if (this.borderType == 6) {
            canvas.translate(-this.borderWidth, 0.0f);
        }

        this.innerPath.draw(canvas);
        this.outerPath.draw(canvas);
        if (this.borderDrawable != null) {
            Bitmap bitmap = this.borderBitmap;
            Preconditions.checkNotNull(bitmap);
            float width = bitmap.getWidth();
            Bitmap bitmap2 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap2);
            int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, width, bitmap2.getHeight(), this.maskPaint);
            GradientDrawable gradientDrawable = this.borderDrawable;
            Preconditions.checkNotNull(gradientDrawable);
            Bitmap bitmap3 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap3);
            int width2 = bitmap3.getWidth();
            Bitmap bitmap4 = this.borderBitmap;
            Preconditions.checkNotNull(bitmap4);
            gradientDrawable.setBounds(0, 0, width2, bitmap4.getHeight());
            GradientDrawable gradientDrawable2 = this.borderDrawable;
            Preconditions.checkNotNull(gradientDrawable2);
            gradientDrawable2.draw(canvas);
            canvas.restoreToCount(saveLayer2);
        }
        canvas.restoreToCount(saveLayer);
    }

    public final void drawImageLayers(Canvas canvas) {
        RectF rectF = this.clipBounds;
        if (!rectF.isEmpty()) {
            canvas.clipRect(rectF);
        }

        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                Bitmap bitmap2 = this.srcBitmap;
                Preconditions.checkNotNull(bitmap2);
                canvas.drawBitmap(bitmap2, this.fitMatrix, this.bitmapPaint);
            }

            if (this.borderType != 0) {
                drawBorderLayer(canvas);
            }
            int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
            Bitmap bitmap3 = this.maskBitmap;
            Preconditions.checkNotNull(bitmap3);
            canvas.drawBitmap(bitmap3, this.fitMatrix, null);
            Bitmap bitmap4 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap4);
            canvas.drawBitmap(bitmap4, this.fitMatrix, this.maskPaint);
            canvas.restoreToCount(saveLayer2);
        }
        if (BitmapUtils3.isBitmapValid(this.watermarkBitmap) && this.drawWatermark) {
            Bitmap bitmap = this.watermarkBitmap;
            Preconditions.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, this.watermarkMatrix, this.bitmapPaint);
        }

    }

    public final void pickColorAt(int x, int y) {
        if (BitmapUtils3.isBitmapValid(this.colorSampleBitmap)) {
            try {
                Point point = this.touchPoint;
                if (point != null) {
                    point.set(x, y);
                }
                Bitmap bitmap = this.colorSampleBitmap;
                Preconditions.checkNotNull(bitmap);
                int pixel = bitmap.getPixel(x, y);
                this.pickedColor = pixel;
                AdRequestLoader adRequestLoader = this.colorPickListener;
                if (adRequestLoader != null && pixel != 0) {
                    adRequestLoader.onColorPicked(pixel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void updateFitMatrix() {
        int i = this.viewWidth;
        if (i == 0) {
            return;
        }
        int i2 = this.viewHeight;
        if (i2 == 0) {
            return;
        }
        Rect rect = this.imageRect;
        if (rect.isEmpty()) {
            return;
        }
        Matrix matrix = new Matrix();
        float width = (float) i / rect.width();
        float height = this.viewHeight;
        Preconditions.checkNotNullParameter(rect, "rect");
        float aspectRatio = (float) Math.min(width, height / rect.height());
        matrix.reset();
        matrix.setScale(aspectRatio, aspectRatio);
        matrix.postTranslate(GeometryUtils.centerOffset(rect.width(), aspectRatio, this.viewWidth, 2.0f), GeometryUtils.centerOffset(rect.height(), aspectRatio, this.viewHeight, 2.0f));
        this.fitMatrix.set(matrix);
    }

    public final Point getImageSizeForSaving() {
        Point point;
        if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap bitmap = this.srcBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap2);
            point = new Point(width, bitmap2.getHeight());
        } else {
            point = null;
        }
        return point;
    }

    public final Bitmap getMBitmapSeg() {
        return this.segBitmap;
    }

    public final Bitmap getMBitmapSrc() {
        return this.srcBitmap;
    }

    public final int getMBorderType() {
        return this.borderType;
    }

    public final boolean getMHideWatermark() {
        return this.hideWatermark;
    }

    public final boolean getMNeedWatermark() {
        return this.needWatermark;
    }

    public final int getProgressWidth() {
        return this.progressWidth;
    }

    public final RoundedRectShape getSelectedItem() {
        ArrayList arrayList = this.items;
        return arrayList.size() > 0 ? (RoundedRectShape) arrayList.get(0) : null;
    }

    public final void updateWatermarkState() {
        boolean z = false;
        if (!this.hideWatermark) {
            if (AppState.watermarkEnabled || this.needWatermark) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkUnlocked) {
                    z = true;
                }
            }
        }
        setMDrawWatermark(z);
    }

    private final void setMDrawWatermark(boolean z) {
        this.drawWatermark = z;
        postInvalidate();
    }

    @Override // android.view.View
    public final void invalidate() {
        super.invalidate();
        if (this.needsSoftLayer) {
            if (getLayerType() != 1) {
                setLayerType(1, null);
            }
        } else if (getLayerType() != 2) {
            setLayerType(2, null);
        }
    }

    public final void updateViewBounds() {
        RectF rectF = this.clipBounds;
        if (rectF.isEmpty() && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            Bitmap bitmap = this.srcBitmap;
            Preconditions.checkNotNull(bitmap);
            int width = bitmap.getWidth();
            Bitmap bitmap2 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap2);
            int height = bitmap2.getHeight();
            this.imageRect.set(0, 0, width, height);

            float f = (float) this.viewHeight / height;
            float f2 = (float) this.viewWidth / width;
            float min = MathUtils.min(f, f2);
            float f3 = 2.0f;
            if (f > f2) {
                rectF.set(0.0f, MathUtils.max((this.viewHeight / f3) - ((height * min) / 2.0f) - f3, 0.0f), this.viewWidth, (this.viewHeight / 2.0f) + ((height * min) / 2.0f));
            } else {
                rectF.set((this.viewWidth / 2.0f) - ((width * min) / 2), 0.0f, (this.viewWidth / 2.0f) + ((width * min) / 2), this.viewHeight);
            }
        }
    }

    public final void updateWatermarkMatrix() {
        Bitmap bitmap = this.watermarkBitmap;
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            float dpToPx = DensityUtil.dpToPx(getContext(), 113.0f);
            Preconditions.checkNotNull(bitmap);
            float width = dpToPx / bitmap.getWidth();
            Matrix matrix = this.watermarkMatrix;
            matrix.reset();
            matrix.setScale(width, width);

            // centered horizontally at the bottom of the visible image area
            RectF bounds = this.clipBounds;
            float f2 = (bounds.left + bounds.right) / 2.0f;
            float width2 = bitmap.getWidth() / 2;
            matrix.postTranslate(f2 - 0.0f - (width2 * width), (bounds.bottom - (bitmap.getHeight() * width)) - 0.0f);
            RectF rectF = new RectF();
            rectF.set(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(this.watermarkRect, rectF);
        }
    }

    @Override // android.view.View
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        int x1;
        int y;
        int handleStroke;
        int handleSquare;
        int handleArcRadius;
        Preconditions.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.clipBounds;
        if (!rectF.isEmpty()) {
            canvas.clipRect(rectF);
        }

        if (BitmapUtils3.isBitmapValid(this.maskBitmap) && BitmapUtils3.isBitmapValid(this.srcBitmap)) {
            if (BitmapUtils3.isBitmapValid(this.srcBitmap)) {
                Bitmap bitmap2 = this.srcBitmap;
                Preconditions.checkNotNull(bitmap2);
                canvas.drawBitmap(bitmap2, this.fitMatrix, this.bitmapPaint);
            }
            if (this.borderType != 0) {
                drawBorderLayer(canvas);
            }
            int saveLayer2 = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
            Bitmap bitmap3 = this.maskBitmap;
            Preconditions.checkNotNull(bitmap3);
            canvas.drawBitmap(bitmap3, this.fitMatrix, null);

            Bitmap bitmap4 = this.srcBitmap;
            Preconditions.checkNotNull(bitmap4);
            canvas.drawBitmap(bitmap4, this.fitMatrix, this.maskPaint);
            canvas.restoreToCount(saveLayer2);
        }
        if (BitmapUtils3.isBitmapValid(this.watermarkBitmap) && this.drawWatermark) {
            Bitmap bitmap = this.watermarkBitmap;
            Preconditions.checkNotNull(bitmap);
            canvas.drawBitmap(bitmap, this.watermarkMatrix, this.bitmapPaint);
        }

        Point point = this.touchPoint;
        if (point == null) {
            return;
        }

        x1 = point.x;
        y = point.y;
        handleStroke = this.handleHeight;
        handleSquare = this.handleLength;
        handleArcRadius = this.handleRadius;

        canvas.save();
        Paint paint = this.handlePaint;
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0.0f);
        canvas.drawRect(x1 - (handleSquare * 1.5f), y - (handleStroke * 0.5f), x1 - (handleSquare * 0.5f), y + (handleStroke * 0.5f), this.handlePaint);
        canvas.drawRect(x1 - (handleStroke * 0.5f), y - (handleSquare * 1.5f), x1 + (handleStroke * 0.5f), y - (handleSquare * 0.5f), this.handlePaint);
        canvas.drawRect(x1 + (handleSquare * 0.5f), y - (handleStroke * 0.5f), x1 + (handleSquare * 1.5f), y + (handleStroke * 0.5f), this.handlePaint);
        canvas.drawRect(x1 - (handleStroke * 0.5f), y + (handleSquare * 0.5f), x1 + (handleStroke * 0.5f), y + (handleSquare * 1.5f), this.handlePaint);
        this.handlePaint.setStyle(Paint.Style.STROKE);
        if (ColorTools.brightness(this.pickedColor) < 0.5d) {
            paint.setColor(-1);
        } else {
            paint.setColor(-16777216);
        }
        paint.setStrokeWidth(this.handleHeight * 6);
        canvas.drawArc(new RectF(x1 - handleArcRadius, y - handleArcRadius, x1 + handleArcRadius, y + handleArcRadius), 0.0f, 360.0f, false, this.handlePaint);
        paint.setColor(this.pickedColor);
        paint.setStrokeWidth(this.handleHeight * 5);
        canvas.drawArc(new RectF(x1 - handleArcRadius, y - handleArcRadius, x1 + handleArcRadius, y + handleArcRadius), 0.0f, 360.0f, false, this.handlePaint);
        canvas.restore();
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int wOld, int hOld) {
        super.onSizeChanged(w, h, wOld, hOld);
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        updateViewBounds();
        updateFitMatrix();
        updateWatermarkMatrix();
        invalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Preconditions.checkNotNullParameter(motionEvent, "event");

        if (this.touchPoint != null) {
            String TAG2 = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append("onTouchEvent: ");
            sb.append((int) motionEvent.getX());
            sb.append(", ");
            sb.append((int) motionEvent.getY());
            sb.append(motionEvent.getActionMasked());
            Logger2.log(TAG2, sb.toString());
            pickColorAt((int) motionEvent.getX(), (int) motionEvent.getY());
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                this.colorPickListener = null;
                this.touchPoint = null;
                BitmapUtils3 bitmapUtils3 = BitmapUtils3.INSTANCE;
                invalidate();
            }
            return true;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (this.drawWatermark) {
                this.watermarkRect.contains(x, y);
            }
        }

        postInvalidateOnAnimation();
        return true;
    }

    public final void setBorderColor(int[] borderColors2) {
        this.borderColors = borderColors2;
        setBorderColor(this.borderType);
    }

    public final void setBorderType(int i) {
        this.borderType = i;
        this.needWatermark = i != 0;
        updateWatermarkState();
    }

    public final void setBorderWidth(int borderWidth2) {
        int i;
        this.progressWidth = borderWidth2;
        int borderType2 = this.borderType;

        i = borderType2 == 1 ? borderWidth2 * 2 : borderWidth2;

        if (borderType2 == 4) {
            i += 10;
        }

        this.borderWidth = DensityUtil.dpToPx(getContext(), ((i / 100.0f) * 25.0f) + 0.5f);
        int borderType3 = this.borderType;
        if (borderType3 != 6) {
            this.outerPath.setWidth(this.borderWidth);
            this.innerPath.setWidth(this.borderWidth);
        }
        postInvalidateOnAnimation();
    }

    public final void setMBitmapSeg(Bitmap bitmap) {
        this.segBitmap = bitmap;
    }

    public final void setMBitmapSrc(Bitmap bitmap) {
        this.srcBitmap = bitmap;
    }

    public final void setMBorderType(int i) {
        this.borderType = i;
    }

    public final void setMHideWatermark(boolean z) {
        this.hideWatermark = z;
    }

    public final void setMNeedWatermark(boolean z) {
        this.needWatermark = z;
    }

    public final void setSegBitmap(Bitmap bitmap) {
        Bitmap bitmap2;
        this.segBitmap = bitmap;
        if (bitmap != null) {
            try {
                bitmap2 = bitmap.copy(Bitmap.Config.ALPHA_8, false);
            } catch (Exception e) {
                bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            }
        } else {
            bitmap2 = null;
        }
        this.maskBitmap = bitmap2;
    }

    public final void setViewActionListener(ViewActionListener viewActionListener) {
    }

    public interface ViewActionListener {
    }
}
