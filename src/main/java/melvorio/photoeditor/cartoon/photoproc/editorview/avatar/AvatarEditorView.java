/*
 * A crop editor view that shows a bitmap under a movable, zoomable matrix, masks everything
 * outside a crop frame, and tracks face rectangles against the visible image area. Size changes
 * and ratio changes rebuild the crop frame and fit the image to the view. Drag and pinch gestures
 * from the nested callback then edit imageMatrix directly. After each change, face rectangles are
 * re-projected and recounted, and a state code goes to the listener. When a gesture ends, the
 * matrix is animated back so the image covers the display rectangle, and getCropFilter converts
 * the crop frame into normalized image coordinates.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.avatar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CropRectF;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.TouchGestureHelper;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;

import unnamed.ChannelFactory;
import unnamed.CropFilter;
import unnamed.CropStateListener;
import unnamed.DensityUtil;
import unnamed.Geometry;
import unnamed.ImageUtils;
import unnamed.InitRunnable;
import unnamed.MatrixAnimationListener;
import unnamed.NoArgFunction;
import unnamed.ParamChecks;
import unnamed.StringDecoder;
import unnamed.UnitValue;

public final class AvatarEditorView extends View {
    public static final int DEFAULT_MODE = 0;
    /**
     * Crop frame in view coordinates, drawn as the bordered window and mapped back into image
     * space by getCropFilter.
     */
    public final CropRectF cropRect;
    public final float[] matrixValues;
    /**
     * Scratch rectangle reused by updateCropState to hold each face/display intersection, so no
     * rectangle is allocated per face.
     */
    public final CropRectF tempRect;
    /**
     * Face boxes in view coordinates as of savedMatrix; applyTransformToFaces must run after every
     * imageMatrix change or they drift from the image.
     */
    public final ArrayList<RectF> faceRects;
    public int faceCount;
    /**
     * Matrix the face boxes were last projected with; comparing it to imageMatrix gives the change
     * still to apply to faces.
     */
    public final Matrix savedMatrix;
    public final Matrix invertedSavedMatrix;
    public final Matrix tmpInverseMatrix;
    /**
     * Target area the image must cover: filled by updateDisplayRect or set to the ratio frame, and
     * used by onEnd as the snap-back bounds.
     */
    public final CropRectF displayRect;
    public CropRectF mFaceOriginRectF;
    public int mState;
    public final RectF imageBounds;
    public final Rect tmpRect1;
    public final Rect tmpRect2;
    public final RectF imageRect;
    /**
     * Current on-screen bounds of the image, refreshed after each matrix change and used by onEnd
     * to measure how far it falls short of displayRect.
     */
    public final RectF mappedRect;
    public final Matrix imageMatrix;
    public Bitmap mBmpCur;
    public int imageWidth;
    public int imageHeight;
    public final Paint bitmapPaint;
    public String mRatioName;
    public int viewWidth;
    public int viewHeight;
    /**
     * Starts false, so onTouchEvent passes every event on until this is set true.
     */
    public boolean touchEnabled;
    /**
     * One-shot flag set by setMRatioName; the next snap-back animation clears it instead of
     * notifying the change listener.
     */
    public boolean setRatio;
    public boolean showGrid;
    public String styleName;
    public final float[] touchPoint;
    public final Matrix inverseMatrix;
    public final Paint borderPaint;
    public final Paint gridPaint;
    public final int maskColor;
    public final TouchGestureHelper touchController;
    public NoArgFunction<UnitValue> onChangeLocalListener;
    public CropStateListener cropStateListener;
    public final CropRectF viewRect;

    public AvatarEditorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.cropRect = new CropRectF();
        this.matrixValues = new float[9];
        this.tempRect = new CropRectF();
        this.faceRects = new ArrayList<>();
        this.savedMatrix = new Matrix();
        this.invertedSavedMatrix = new Matrix();
        this.tmpInverseMatrix = new Matrix();
        this.displayRect = new CropRectF();
        mFaceOriginRectF = new CropRectF();
        this.imageBounds = new RectF();
        this.tmpRect1 = new Rect();
        this.tmpRect2 = new Rect();
        this.imageRect = new RectF();
        this.mappedRect = new RectF();
        ParamChecks.check("", "", context, "", "");

        new RectF();
        this.imageMatrix = new Matrix();
        new Paint(1);
        this.bitmapPaint = new Paint(1);
        this.mRatioName = StringDecoder.decode("", "");
        DensityUtil.dpToPx(context, 25.0F);
        this.touchEnabled = false;
        this.styleName = StringDecoder.decode("", "");
        this.touchPoint = new float[2];
        this.inverseMatrix = new Matrix();
        float strokeWidth = DensityUtil.dpToPx(context, 1.5F);
        this.borderPaint = new Paint();
        this.borderPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        this.borderPaint.setStrokeWidth(strokeWidth);
        Paint.Style style = Paint.Style.STROKE;
        this.borderPaint.setStyle(style);
        // Flags 3 combine anti-aliasing and bitmap filtering; the constructor's other paints use
        // 1, anti-aliasing only.
        this.gridPaint = new Paint(3);
        this.gridPaint.setStrokeWidth(DensityUtil.dpToPx(context, 0.5F));
        this.gridPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        this.gridPaint.setStyle(style);
        this.maskColor = context.getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.bm);
        // The callback holds this view and edits its matrix; TouchGestureHelper turns raw events
        // into its scroll, scale and end calls.
        CropTouchListener listener = new CropTouchListener(this);
        this.touchController = new TouchGestureHelper(context, listener);
        this.setBackgroundColor(context.getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.bk));
        this.viewRect = new CropRectF();
    }

    /**
     * Scales uniformly by the smaller of the two view/image ratios, so the whole image fits, and
     * centers the leftover space. Example: view 1080x1920, image 2000x1000 gives scales 0.54 and
     * 1.92, so scale 0.54, a 1080x540 image, and a vertical offset of (1920-540)/2 = 690. It does
     * nothing while the view is unmeasured or the image rectangle is empty.
     */
    public final void fitToView() {
        if (this.viewWidth != 0 && this.viewHeight != 0) {
            if (!this.imageRect.isEmpty()) {
                float widthScale = (float) this.viewWidth / this.imageRect.width();
                float heightScale = (float) this.viewHeight / this.imageRect.height();
                float scale = Math.min(widthScale, heightScale);
                this.imageMatrix.reset();
                this.imageMatrix.setScale(scale, scale);

                float tx = ((float) this.viewWidth - this.imageRect.width() * scale);
                float ty = ((float) this.viewHeight - this.imageRect.height() * scale);

                imageMatrix.postTranslate(tx / 2.0F, ty / 2.0F);
            }
        }
    }

    /**
     * Maps the image's full extent, taken from the origin, through imageMatrix into displayRect
     * and copies it to mappedRect. It then recounts faces against that new area.
     */
    public final void updateDisplayRect() {
        Matrix matrix = this.imageMatrix;
        RectF source = new RectF(0.0F, 0.0F, this.imageRect.width(), this.imageRect.height());
        CropRectF target = this.displayRect;
        matrix.mapRect(target, source);
        this.mappedRect.set(target);
        this.updateCropState();
    }

    /**
     * Counts faces that lie mostly inside displayRect, then reports state 5 for more than one
     * face, 4 for none and 1 for exactly one. The listener, if set, is called before mState is
     * updated.
     */
    public final void updateCropState() {
        int count = 0;
        Iterator<RectF> iterator = this.faceRects.iterator();

        // 统计大部分落在显示区域内的人脸数量
        while (iterator.hasNext()) {
            RectF face = iterator.next();
            face.height();
            face.width();
            RectF display = this.displayRect;
            if (display != null) {
                display.height();
                display.width();
            }

            RectF intersection = this.tempRect;
            // setIntersect leaves tempRect as the overlap only when the two rectangles intersect.
            // An overlap equal to the whole display rectangle is not counted.
            if (intersection.setIntersect(display, face) && !intersection.equals(display)) {
                // The overlap must exceed 70% of the face's own area. Example: a 100x100 face
                // overlapping by 80x90 gives 7200/10000 = 0.72, so it is counted.
                if ((intersection.width() * intersection.height()) / (face.width() * face.height()) > 0.7F)
                    ++count;
            }
        }

        this.faceCount = count;
        this.imageMatrix.getValues(this.matrixValues);
        int state = 1;

        CropStateListener listener = this.cropStateListener;
        if (count > 1) {
            state = 5;
            if (listener != null) {
                listener.onStateChanged(state);
            }
        } else {
            if (count == 0) {
                state = 4;
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            } else {
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        }

        this.mState = state;
    }

    /**
     * Undoes the previous projection with the inverse of savedMatrix, then applies the current
     * imageMatrix, so each box moves by exactly the change since the last call. Updating
     * savedMatrix afterwards keeps a repeat call from applying that change twice. mapRect keeps
     * axis-aligned bounds, which is exact for the scale-and-translate matrices used here.
     */
    public final void applyTransformToFaces() {
        this.savedMatrix.invert(this.invertedSavedMatrix);

        // 将人脸框从旧矩阵坐标转换到当前矩阵坐标
        Iterator<RectF> iter = faceRects.iterator();
        while (iter.hasNext()) {
            RectF mHeadRects = iter.next();
            invertedSavedMatrix.mapRect(mHeadRects);
            this.imageMatrix.mapRect(mHeadRects);
        }

        this.savedMatrix.set(this.imageMatrix);
        this.imageMatrix.mapRect(this.mappedRect, this.imageRect);
    }

    /**
     * Inverts imageMatrix to carry the view-space crop frame into bitmap pixels, rounds it, and
     * divides by the bitmap size to get fractions. An empty mapped area returns a default
     * CropFilter. The aspect ratio comes from the rounded pixel rectangle.
     */
    public final CropFilter getCropFilter() {
        RectF sourceRect = new RectF();
        Matrix inverse = this.tmpInverseMatrix;
        inverse.reset();
        this.imageMatrix.invert(inverse);
        inverse.mapRect(sourceRect, this.cropRect);
        if (sourceRect.isEmpty()) {
            return new CropFilter();
        }
        Rect rounded = new Rect();
        sourceRect.round(rounded);
        float ratio = (float) rounded.width() / (float) rounded.height();
        float bitmapHeight = 0.0F;
        float bitmapWidth;
        if (this.mBmpCur != null) {
            bitmapWidth = (float) this.mBmpCur.getWidth();
        } else {
            bitmapWidth = 0.0F;
        }

        if (this.mBmpCur != null) {
            bitmapHeight = (float) this.mBmpCur.getHeight();
        }

        float left = ChannelFactory.normalize((float) rounded.left / bitmapWidth);
        float top = ChannelFactory.normalize((float) rounded.top / bitmapHeight);
        float width = ChannelFactory.normalize((float) rounded.width() / bitmapWidth);
        float height = ChannelFactory.normalize((float) rounded.height() / bitmapHeight);
        // Pulls the origin back so the crop never runs past the far edge. Example: left 0.8 with
        // width 0.3 gives x = 0.7.
        float x = left + width > 1.0F ? 1.0F - width : left;
        float y = top + height > 1.0F ? 1.0F - height : top;

        return new CropFilter(x, y, width, height, ratio, this.mRatioName);
    }

    public final Bitmap getMBmpCur() {
        return this.mBmpCur;
    }

    public final void setMBmpCur(Bitmap bitmap) {
        this.mBmpCur = bitmap;
    }

    public final int getFaceCount() {
        return this.faceCount;
    }

    public final String getMRatioName() {
        return this.mRatioName;
    }

    public final int getMState() {
        return this.mState;
    }

    /**
     * Builds a centered crop frame of the chosen shape inside the view, less 20dp of width and
     * 16dp of height. The name is matched first by hashCode and then by equals. Unmatched names
     * fall back to the 9:16 branch, and a null name throws from hashCode.
     */
    public final void setMRatioName(String value) {
        byte ratioType;
        this.mRatioName = value;
        this.setRatio = true;
        int availableHeight = this.viewHeight - Geometry.dpToPx(this.getContext(), 16.0F);
        int availableWidth = this.viewWidth - Geometry.dpToPx(this.getContext(), 20.0F);

        label29:
        {
            label21:
            {
                switch (value.hashCode()) {
                    case 48936:
                        break;
                    case 50861:
                        if (!value.equals(StringDecoder.decode("", ""))) {
                            break label21;
                        }

                        ratioType = 1;
                        break label29;
                    case 51823:
                        if (!value.equals(StringDecoder.decode("", ""))) {
                            break label21;
                        }

                        ratioType = 2;
                        break label29;
                    default:
                        break label21;
                }

                if (value.equals(StringDecoder.decode("", ""))) {
                    ratioType = 0;
                    break label29;
                }
            }

            ratioType = -1;
        }

        // Each branch shrinks whichever side is too long for the shape, using integer math: 0 is
        // square, 1 is 3:4, 2 is 4:5 and the default is 9:16. Example for 3:4 with 1000x1600
        // available: 1600*3/4 = 1200 exceeds 1000, so the height becomes 1000*4/3 = 1333.
        switch (ratioType) {
            case 0:
                if (availableHeight > availableWidth) {
                    availableHeight = availableWidth;
                } else {
                    availableWidth = availableHeight;
                }
                break;
            case 1:
                if ((availableHeight * 3 / 4) > availableWidth) {
                    availableHeight = availableWidth * 4 / 3;
                } else {
                    availableWidth = availableHeight * 3 / 4;
                }
                break;
            case 2:
                if ((availableHeight * 4 / 5) > availableWidth) {
                    availableHeight = availableWidth * 5 / 4;
                } else {
                    availableWidth = availableHeight * 4 / 5;
                }
                break;
            default:
                if ((availableHeight * 9 / 16) > availableWidth) {
                    availableHeight = availableWidth * 16 / 9;
                } else {
                    availableWidth = availableHeight * 9 / 16;
                }
                break;
        }

        float centerY = (float) this.viewHeight / 2.0F;
        float halfHeight = (float) availableHeight / 2.0F;
        float centerX = (float) this.viewWidth / 2.0F;
        float halfWidth = (float) availableWidth / 2.0F;
        this.cropRect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        RectF bounds = new RectF();
        bounds.set(0.0F, 0.0F, (float) this.viewWidth, (float) this.viewHeight);
        float left = bounds.centerX() - halfWidth;
        float top = bounds.centerY() - halfHeight;
        float right = bounds.centerX() + halfWidth;
        float bottom = bounds.centerY() + halfHeight;
        // viewRect and displayRect take the same centered frame, so snap-back now pulls the image
        // to cover the ratio frame instead of the full image area.
        viewRect.set(left, top, right, bottom);
        this.displayRect.set(this.viewRect);
        // Posting defers the follow-up step until after the current message, once the new frames
        // are in place.
        this.post(new InitRunnable(this, 3));
    }

    public final NoArgFunction<UnitValue> getOnChangeLocalListener() {
        return this.onChangeLocalListener;
    }

    public final void setOnChangeLocalListener(NoArgFunction<UnitValue> listener) {
        this.onChangeLocalListener = listener;
    }

    public final String getStyleName() {
        return this.styleName;
    }

    public final void setStyleName(String name) {
        this.styleName = name;
    }

    public final void setOriginal(boolean original) {
    }

    public final CropRectF getMFaceOriginRectF() {
        return this.mFaceOriginRectF;
    }

    public final void setMFaceOriginRectF(CropRectF rect) {
        this.mFaceOriginRectF = rect;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used whatever their mode, so the view always takes the full size it
        // is offered.
        this.viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    @Override
    public final void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        this.viewWidth = this.getMeasuredWidth();
        this.viewHeight = this.getMeasuredHeight();

        float viewWidthF = (float) viewWidth;
        float viewHeightF = (float) viewHeight;

        //View可视区域
        this.viewRect.set(0.0F, 0.0F, viewWidthF, viewHeightF);

        // 图像原始区域
        imageRect.set(0.0F, 0.0F, (float) imageWidth, (float) imageHeight);

        // 裁剪框区域
        float left = Geometry.dpToPx(getContext(), 10.0F);
        float top = Geometry.dpToPx(getContext(), 8.0F);
        float right = viewWidthF - Geometry.dpToPx(getContext(), 10.0F);
        float bottom = viewHeightF - Geometry.dpToPx(getContext(), 8.0F);
        this.cropRect.set(left, top, right, bottom);

        float imageRatio = (float) imageWidth / (float) imageHeight;
        float viewRatio = (float) viewWidth / (float) viewHeight;

        float displayWidth;
        float displayHeight;

        // A higher width/height ratio than the view means the image is limited by width. Example:
        // a 2:1 image in a 1:2 view gets the full view width and half that as height.
        if (imageRatio > viewRatio) {
            // 图像更扁，以宽度为准
            displayWidth = (float) viewWidth;
            displayHeight = displayWidth / imageRatio;
        } else {
            // 图像更高，以高度为准
            displayHeight = (float) viewHeight;
            displayWidth = displayHeight * imageRatio;
        }

        // 居中
        float imgLeft = (viewWidth - displayWidth) / 2f;
        float imgTop = (viewHeight - displayHeight) / 2f;
        float imgRight = (viewWidth + displayWidth) / 2f;
        float imgBottom = (viewHeight + displayHeight) / 2f;

        imageBounds.set(imgLeft, imgTop, imgRight, imgBottom);

        imageMatrix.reset();
        this.fitToView();
        this.updateDisplayRect();
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (ImageUtils.isBitmapValid(mBmpCur)) {
            canvas.drawBitmap(mBmpCur, imageMatrix, bitmapPaint);
        }

        canvas.save();
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(maskColor);
        canvas.restore();

        // Only two interior lines per axis, at one and two thirds, since the frame's own border is
        // the outer edge.
        if (showGrid) {
            float colWidth = cropRect.width() / 3.0f;
            float rowHeight = cropRect.height() / 3.0f;

            gridPaint.setColor(Color.parseColor(StringDecoder.decode("", "")));

            // 绘制垂直的两条网格线
            // 绘制水平的两条网格线
            for (int i = 1; i < 3; i++) {
                float x = cropRect.getLeft() + i * colWidth;
                canvas.drawLine(x, cropRect.getTop(), x, cropRect.getBottom(), gridPaint);
                float y = cropRect.getTop() + i * rowHeight;
                canvas.drawLine(cropRect.getLeft(), y, cropRect.getRight(), y, gridPaint);
            }
        }
        // 绘制裁剪框
        canvas.drawRect(cropRect, borderPaint);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.touchEnabled) {
            TouchGestureHelper helper = this.touchController;
            helper.gestureDetector.onTouchEvent(motionEvent);
            // Action 1 is ACTION_UP. Ending a drag here fires onEnd once and clears the flag, so
            // the snap-back runs only after a scroll.
            if (motionEvent.getAction() == 1 && helper.scrolling) {
                helper.scrolling = false;
                helper.callback.onEnd();
            }

            // While enabled, every event is consumed so the gesture helper sees the whole
            // sequence; otherwise false lets events pass through.
            return true;
        }

        return false;
    }

    public final void setCropStateListener(CropStateListener listener) {
        this.cropStateListener = listener;
    }

    public final void setFaceCount(int count) {
        this.faceCount = count;
    }

    public final void setMState(int state) {
        this.mState = state;
    }

    public final void setSetRatio(boolean ratio) {
        this.setRatio = ratio;
    }

    public static final class CropTouchListener implements TouchGestureHelper.GestureCallback {
        public final AvatarEditorView editorView;

        public CropTouchListener(AvatarEditorView view) {
            StringDecoder.decode("", "");
            this.editorView = view;
        }

        //滚动
        @Override
        public final void onScroll(MotionEvent event, float dx, float dy) {
            AvatarEditorView view = this.editorView;
            view.showGrid = true;
            // dx and dy are added after the existing matrix, so the pan is in screen pixels
            // whatever the current zoom.
            view.imageMatrix.postTranslate(dx, dy);
            view.applyTransformToFaces();
            view.updateCropState();
            view.invalidate();
        }

        //缩放
        @Override
        public final void onScale(float scale, float focusX, float focusY) {
            AvatarEditorView view = this.editorView;
            view.showGrid = true;
            float[] values = new float[9];
            view.imageMatrix.getValues(values);
            Matrix scaled = new Matrix();
            scaled.setValues(values);
            scaled.preScale(scale, scale);
            Matrix inverted = new Matrix();
            scaled.invert(inverted);
            inverted.mapRect(new RectF(), view.mappedRect);
            view.inverseMatrix.reset();
            // The focus point is mapped back into image coordinates and then pre-scaled about.
            // This equals scaling about the finger position on screen, so the point under the
            // fingers stays fixed.
            view.imageMatrix.invert(view.inverseMatrix);
            float[] point = view.touchPoint;
            point[0] = focusX;
            point[1] = focusY;
            view.inverseMatrix.mapPoints(point);
            Matrix matrix = view.imageMatrix;
            float[] mappedPoint = view.touchPoint;
            matrix.preScale(scale, scale, mappedPoint[0], mappedPoint[1]);
            // Here the state is recounted before the faces are re-projected, the reverse of
            // onScroll's order.
            view.updateCropState();
            view.applyTransformToFaces();
            view.invalidate();

            // The change listener fires on every scale step, not just when the gesture ends.
            NoArgFunction<UnitValue> listener = view.getOnChangeLocalListener();
            if (listener != null) {
                listener.invoke();
            }
        }

        // 手势结束后把图像回弹到覆盖裁剪区域
        @Override
        public final void onEnd() {
            // Computes a scale-up only when the image is smaller than displayRect on some axis,
            // taking the larger shortfall, then a shift that closes any gap at the edges. Example:
            // display 800x800 and image 400x1000 give scaleX 2 and scaleY 0.8, so scale 2. The
            // scale is about the view origin, and the shift is measured on that scaled rectangle.
            final AvatarEditorView view = this.editorView;
            Matrix matrix = view.imageMatrix;
            RectF mapped = view.mappedRect;
            matrix.mapRect(mapped, view.imageRect);
            CropRectF bounds = view.displayRect;
            float scaleX = bounds.width() / mapped.width();
            float scaleY = bounds.height() / mapped.height();
            float scale = 1.0F;
            if (scaleX > 1.0F || scaleY > 1.0F) {
                scale = Math.max(scaleX, scaleY);
            }

            RectF scaledRect = new RectF();
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(scale, scale);
            scaleMatrix.mapRect(scaledRect, mapped);

            float offsetX = scaledRect.left > bounds.getLeft() ? bounds.getLeft() - scaledRect.left : 0.0F;
            // A gap on the right wins over a gap on the left, and likewise the bottom wins over
            // the top. The shift moves the image toward the uncovered edge.
            float dx = scaledRect.right < bounds.getRight() ? bounds.getRight() - scaledRect.right : offsetX;
            float offsetY = scaledRect.top > bounds.getTop() ? bounds.getTop() - scaledRect.top : 0.0F;
            float dy = scaledRect.bottom < bounds.getBottom() ? bounds.getBottom() - scaledRect.bottom : offsetY;

            float[] values = new float[9];
            Matrix current = view.imageMatrix;
            current.getValues(values);
            Matrix target = new Matrix();
            target.setValues(values);
            Matrix adjust = new Matrix();
            adjust.setScale(scale, scale);
            adjust.postTranslate(dx, dy);
            // postConcat applies the scale and then the shift after the current matrix, giving the
            // end state the animator moves imageMatrix toward.
            target.postConcat(adjust);

            MatrixAnimator.animateMatrixDefault(current, target, new MatrixAnimationListener() {
                @Override
                public final void onAnimationEnd() {
                    AvatarEditorView editor = CropTouchListener.this.editorView;
                    // A ratio change consumes the flag here, so its own settling animation does
                    // not report a user edit.
                    if (editor.setRatio) {
                        editor.setSetRatio(false);
                        return;
                    }
                    NoArgFunction<UnitValue> listener = editor.getOnChangeLocalListener();
                    if (listener != null) {
                        listener.invoke();
                    }
                }

                @Override
                public final void onAnimationUpdate() {
                    // Each frame keeps the face boxes and state in step with the moving matrix and
                    // hides the grid that scrolling and scaling turned on.
                    AvatarEditorView editor = CropTouchListener.this.editorView;
                    editor.updateCropState();
                    editor.applyTransformToFaces();
                    editor.showGrid = false;
                    editor.invalidate();
                }
            });
        }
    }

}
