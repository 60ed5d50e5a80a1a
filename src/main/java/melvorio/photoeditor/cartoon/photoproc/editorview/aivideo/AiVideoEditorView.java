/*
 * Shows a bitmap through an image matrix with a crop frame on top, shading everything outside the
 * frame and drawing an overlay icon inside it. onSizeChanged builds the fit rectangle, fits the
 * image and calls animateToCrop to zoom toward the target frame. Pinch and drag gestures edit
 * imageMatrix directly through the nested GestureCallback, and releasing a drag snaps the image
 * back over the frame. Face rectangles are kept in view coordinates by undoing the matrix they
 * were last mapped with and applying the current one, and notifyCropState turns their overlap with
 * the displayed frame into a state code for the listener. getCropFilter maps the crop frame back
 * into normalized image coordinates.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aivideo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CropRectF;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.TouchGestureHelper;
import melvorio.photoeditor.cartoon.ui.widget.MatrixAnimator;

import unnamed.StringDecoder;
import unnamed.CoroutineSupport;
import unnamed.CropAnimationListener;
import unnamed.DrawableLoader;
import unnamed.UpdateListenerDispatcher;
import unnamed.MatrixAnimationListener;
import unnamed.AnimationCallback;
import unnamed.ImageUtils;
import unnamed.ChannelFactory;
import unnamed.CropStateListener;
import unnamed.CropFilter;

public final class AiVideoEditorView extends View {
   public static final int DEFAULT_STATE = 0;
   /**
    * Set in both onMeasure and onSizeChanged; fitImage does nothing while either one is zero, and
    * setMRatioName sizes its frame from them.
    */
   public int viewWidth;
   public int viewHeight;
   /**
    * Read but not written in this class, so they must be filled in before onSizeChanged, which
    * derives imageRect and the image aspect ratio from them; a zero height makes that ratio
    * infinite or NaN.
    */
   public int imageWidth;
   public int imageHeight;
   public final TouchGestureHelper gestureHandler;
   /**
    * Scratch inverse used by onScale to map the pinch point from view space into image space.
    */
   public final Matrix inverseMatrix = new Matrix();
   /**
    * Crop frame in view coordinates: the whole view after a size change, replaced by a 3:4 frame
    * in setMRatioName, drawn in onDraw and read back by getCropFilter.
    */
   public final RectF cropRect = new RectF();
   /**
    * Whole-view rectangle; it stays empty until onSizeChanged, and animateToCrop does nothing
    * while it is empty.
    */
   public final CropRectF viewBounds = new CropRectF();
   public CropStateListener cropStateListener;
   /**
    * Horizontal scale of the last zoom target built in animateToCrop; notifyCropState reports
    * state 3 once the current scale is at most half of it.
    */
   public float minScale = 1.0F;
   public final float[] matrixValues = new float[9];
   public final RectF intersectRect = new RectF();
   /**
    * Face rectangles held in view coordinates; faceBaseMatrix is the matrix they were last mapped
    * with, which remapFaces inverts before applying the current matrix.
    */
   public final ArrayList<RectF> faceRects = new ArrayList<>();
   public final Matrix faceBaseMatrix = new Matrix();
   public int faceCount;
   public final Matrix inverseFaceMatrix = new Matrix();
   public final Matrix inverseCropMatrix = new Matrix();
   /**
    * Frame that faces are measured against and that a drag release snaps the image onto.
    */
   public final CropRectF displayedFrame = new CropRectF();
   /**
    * Last rectangle passed to animateToCrop, replayed by fitImage after the image is refitted.
    */
   public final RectF targetRect = new RectF();
   public final RectF fitRect = new RectF();
   public final Rect tempRect = new Rect();
   public final Rect spareRect = new Rect();
   /**
    * Image bounds anchored at the origin; displayRect holds the same bounds mapped into the view.
    */
   public final RectF imageRect = new RectF();
   public final RectF displayRect = new RectF();
   public final Matrix imageMatrix = new Matrix();
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG, smoothing the scaled bitmap.
    */
   public final Paint bitmapPaint = new Paint(1);
   /**
    * Set by setMRatioName and cleared when a snap-back animation ends.
    */
   public boolean ratioSet;
   public final Paint borderPaint;
   public Bitmap bitmap;
   public String ratioName = StringDecoder.decode("", "");
   public final int backgroundColor;
   /**
    * False until set from outside, so onTouchEvent ignores every gesture by default.
    */
   public boolean touchEnabled;
   public final float[] touchPoint = new float[2];
   public final Drawable overlayIcon;
   public final Rect iconBounds = new Rect();

   public AiVideoEditorView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      float strokeWidth = CoroutineSupport.dpToPx(context, 1.5F);
      Paint paint = new Paint();
      // -1 is 0xFFFFFFFF, opaque white, for the frame border.
      paint.setColor(-1);
      paint.setStrokeWidth(strokeWidth);
      paint.setStyle(Paint.Style.STROKE);
      this.borderPaint = paint;
      this.backgroundColor = context.getColor(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.color.bm);
      // The callback keeps a reference to this view so gesture events change its matrix, faces and
      // state.
      GestureCallback callback = new GestureCallback(this);
      this.gestureHandler = new TouchGestureHelper(context, callback);
      this.overlayIcon = DrawableLoader.getDrawable(context, melvorio.photoeditor.cartoon.cartoonphotoeditor.R.drawable.a23);
   }

   /**
    * Moves the displayed frame to the given rectangle and, when the view bounds are known,
    * animates the image matrix so that the frame fills the view.
    */
   public static void animateToCrop(AiVideoEditorView view, RectF rect) {
      view.targetRect.set(rect);
      RectF frame = view.displayedFrame;
      frame.set(rect);
      Matrix imageMatrix = view.imageMatrix;
      // Turns the image-space rectangle into its current on-screen position.
      imageMatrix.mapRect(frame);
      CropRectF bounds = view.viewBounds;
      if (!bounds.isEmpty()) {
         // Zoom factor from aspect ratios: a 1000x2000 image (0.5) in a 1080x1920 view (0.5625)
         // takes the first branch, 1080 / (1920 * 0.5) = 1.125; a 2000x1000 image (2.0) takes the
         // second, 1920 / (1080 / 2) ≈ 3.56.
         float imageRatio = (float)view.imageWidth / view.imageHeight;
         float width = view.viewWidth;
         float height = view.viewHeight;
         float scale;
         if (imageRatio < width / height) {
            scale = width / (height * imageRatio);
         } else {
            scale = height / (width / imageRatio);
         }

         // After scaling about the frame centre, this shift carries that centre to the centre of
         // the view.
         float dx = bounds.centerX() - frame.centerX();
         float dy = bounds.centerY() - frame.centerY();
         Matrix zoomMatrix = new Matrix();
         zoomMatrix.postScale(scale, scale, frame.centerX(), frame.centerY());
         zoomMatrix.postTranslate(dx, dy);
         Matrix targetMatrix = new Matrix(imageMatrix);
         // postConcat applies the zoom in view coordinates, on top of what the current matrix
         // already does.
         targetMatrix.postConcat(zoomMatrix);
         float[] values = view.matrixValues;
         targetMatrix.getValues(values);
         RectF mapped = new RectF();
         // Bounds of the whole image under the target; the four checks below shift it so that no
         // gap shows at any view edge. All four use these bounds as measured before any shift.
         targetMatrix.mapRect(mapped, view.imageRect);
         float top = mapped.top;
         if (top > 0.0F) {
            targetMatrix.postTranslate(0.0F, -top);
         }

         float left = mapped.left;
         if (left > 0.0F) {
            targetMatrix.postTranslate(-left, 0.0F);
         }

         float right = mapped.right;
         float viewRight = view.viewWidth;
         if (right < viewRight) {
            targetMatrix.postTranslate(viewRight - right, 0.0F);
         }

         float bottom = mapped.bottom;
         float viewBottom = view.viewHeight;
         if (bottom < viewBottom) {
            targetMatrix.postTranslate(0.0F, viewBottom - bottom);
         }

         // Read before the edge shifts, which only change the translation entries, so the scale
         // entry still matches the final target.
         view.minScale = values[0];
         // The matrix and the frame animators below both run for 600 ms, so image and frame move
         // together.
         MatrixAnimator.animate(imageMatrix, targetMatrix, new AnimationCallback() { }, 600L);
         ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(frame, StringDecoder.decode("", ""),
                 new float[]{bounds.getLeft(), bounds.getLeft()});
         ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(frame, StringDecoder.decode("", ""),
                 new float[]{bounds.getRight(), bounds.getRight()});
         ObjectAnimator topAnimator = ObjectAnimator.ofFloat(frame, StringDecoder.decode("", ""),
                 new float[]{bounds.getTop(), bounds.getTop()});
         ValueAnimator bottomAnimator = ObjectAnimator.ofFloat(frame, StringDecoder.decode("", ""),
                 new float[]{bounds.getBottom(), bounds.getBottom()});
         bottomAnimator.addUpdateListener(new UpdateListenerDispatcher(view, 1));
         AnimatorSet set = new AnimatorSet();
         set.playTogether(leftAnimator, rightAnimator, topAnimator, bottomAnimator);
         set.setInterpolator(new AccelerateDecelerateInterpolator());
         set.setDuration(600L);
         set.start();
         set.addListener(new CropAnimationListener(view));
      }
   }

   public final Bitmap getMBmpCur() {
      return this.bitmap;
   }

   public final void setMBmpCur(Bitmap value) {
      this.bitmap = value;
   }

   public final int getFaceCount() {
      return this.faceCount;
   }

   public final void setFaceCount(int count) {
      this.faceCount = count;
   }

   public final String getMRatioName() {
      return this.ratioName;
   }

   public final void setMRatioName(String value) {
      this.ratioName = value;
      this.ratioSet = true;
      int height = this.viewHeight;
      int width = this.viewWidth;
      // 3:4 frame anchored to the bottom of the view
      int frameWidth = height * 3 / 4;
      int frameHeight;
      if (frameWidth > width) {
         frameHeight = width * 4 / 3;
         frameWidth = width;
      } else {
         frameHeight = height;
      }

      float bottom = (float)height;
      float top = bottom - frameHeight;
      float centerX = width / 2.0F;
      float halfWidth = frameWidth / 2.0F;
      this.cropRect.set(centerX - halfWidth, top, centerX + halfWidth, bottom);
      this.invalidate();
   }

   public final void setSetRatio(boolean value) {
      this.ratioSet = value;
   }

   public final void fitImage() {
      if (this.viewWidth != 0 && this.viewHeight != 0 && !this.imageRect.isEmpty()) {
         // Letterbox scale: a 2000x1000 image in a 1080x1920 view uses min(0.54, 1.92) = 0.54,
         // giving 1080x540 centred with a vertical offset of (1920 - 540) / 2 = 690.
         float scale = Math.min((float)this.viewWidth / this.imageRect.width(), (float)this.viewHeight / this.imageRect.height());
         this.imageMatrix.reset();
         this.imageMatrix.setScale(scale, scale);
         this.imageMatrix.postTranslate(((float)this.viewWidth - this.imageRect.width() * scale) / 2.0F, ((float)this.viewHeight - this.imageRect.height() * scale) / 2.0F);
         animateToCrop(this, this.targetRect);
      }
   }

   public final void updateDisplayRect() {
      // Maps the image bounds at the origin through the current matrix, so displayedFrame becomes
      // the on-screen image rectangle; the copy and the state check follow from it.
      this.imageMatrix.mapRect(this.displayedFrame, new RectF(0.0F, 0.0F, this.imageRect.width(), this.imageRect.height()));
      this.displayRect.set(this.displayedFrame);
      this.notifyCropState();
   }

   /**
    * Counts the faces mostly inside the crop frame and reports the resulting state:
    * 4 no face covered, 2 every face larger than the frame, 3 zoomed out too far, 1 otherwise.
    */
   public final void notifyCropState() {
      int coveredFaces = 0;
      int largerFaces = 0;
      Iterator<RectF> iterator = this.faceRects.iterator();

      while (iterator.hasNext()) {
         RectF face = iterator.next();
         float faceArea = face.width() * face.height();
         // A face counts as larger when its area exceeds the area of the whole displayed frame.
         if (faceArea > this.displayedFrame.height() * this.displayedFrame.width()) {
            largerFaces++;
         }

         // setIntersect returns false when there is no overlap; an overlap equal to the whole
         // frame, meaning the frame lies inside the face, is not counted.
         if (this.intersectRect.setIntersect(this.displayedFrame, face) && !this.intersectRect.equals(this.displayedFrame)) {
            float intersectArea = this.intersectRect.width() * this.intersectRect.height();
            // Example: a 100x100 face overlapping the frame by 100x75 covers 0.75 of its area,
            // above 0.7, so it counts.
            if (intersectArea / (face.width() * face.height()) > 0.7F) {
               coveredFaces++;
            }
         }
      }

      this.faceCount = coveredFaces;
      this.imageMatrix.getValues(this.matrixValues);
      CropStateListener listener = this.cropStateListener;
      // The checks run in this order, so an empty face list reports 4 even though every face would
      // trivially be larger.
      if (coveredFaces == 0) {
         if (listener != null) {
            listener.onCropStateChanged(4);
         }
      } else if (largerFaces == this.faceRects.size()) {
         if (listener != null) {
            listener.onCropStateChanged(2);
         }
      } else if (this.matrixValues[0] * 2.0F <= this.minScale) {
         if (listener != null) {
            listener.onCropStateChanged(3);
         }
      } else if (listener != null) {
         listener.onCropStateChanged(1);
      }
   }

   public final void updateIconBounds() {
      Drawable icon = this.overlayIcon;
      // Skipped when there is no icon or the crop frame has no area.
      if (icon != null && !(this.cropRect.width() <= 0.0F) && !(this.cropRect.height() <= 0.0F)) {
         float iconRatio = (float)icon.getIntrinsicWidth() / icon.getIntrinsicHeight();
         Context context = this.getContext();
         int margin = CoroutineSupport.dpToPx(context, 20.0F);
         float width = this.cropRect.width();
         // A 20 dp top margin is taken from the frame height before fitting the icon.
         float availableHeight = this.cropRect.height() - (float)margin;
         int iconWidth;
         int iconHeight;
         // The icon is fitted inside the frame: at 3x density a 1080x1440 frame leaves 1380 px,
         // and a square icon (1.0) gives 1080 / 1380 < 1, so it becomes 1080x1080.
         if (width / availableHeight > iconRatio) {
            iconHeight = (int)availableHeight;
            iconWidth = (int)((float)iconHeight * iconRatio);
         } else {
            iconWidth = (int)width;
            iconHeight = (int)((float)iconWidth / iconRatio);
         }

         // Centred horizontally and placed below the top margin of the frame.
         float left = (width - (float)iconWidth) / 2.0F + this.cropRect.left;
         float top = this.cropRect.top + (float)margin;
         this.iconBounds.set((int)left, (int)top, (int)(left + (float)iconWidth), (int)(top + (float)iconHeight));
      }

   }

   public final void remapFaces() {
      this.faceBaseMatrix.invert(this.inverseFaceMatrix);
      Iterator<RectF> iterator = this.faceRects.iterator();

      while(iterator.hasNext()) {
         RectF face = iterator.next();
         // Undoes the matrix the face was last mapped with, then applies the current one, so faces
         // follow every pan and zoom.
         this.inverseFaceMatrix.mapRect(face);
         this.imageMatrix.mapRect(face);
      }

      // Records the matrix just applied so the next call undoes the right one.
      this.faceBaseMatrix.set(this.imageMatrix);
      this.imageMatrix.mapRect(this.displayRect, this.imageRect);
   }

   public final CropFilter getCropFilter() {
      RectF bitmapCrop = new RectF();
      this.inverseCropMatrix.reset();
      // The inverse carries the crop frame from view coordinates back into image space.
      this.imageMatrix.invert(this.inverseCropMatrix);
      this.inverseCropMatrix.mapRect(bitmapCrop, this.cropRect);
      // An empty mapped rectangle yields a CropFilter built with no arguments.
      if (bitmapCrop.isEmpty()) {
         return new CropFilter();
      } else {
         Rect rounded = new Rect();
         bitmapCrop.round(rounded);
         // Aspect ratio is taken from the rounded pixel rectangle before normalizing.
         float ratio = (float)rounded.width() / (float)rounded.height();
         float bitmapWidth;
         if (this.bitmap != null) {
            bitmapWidth = (float)this.bitmap.getWidth();
         } else {
            bitmapWidth = 0.0F;
         }

         float bitmapHeight;
         if (this.bitmap != null) {
            bitmapHeight = (float)this.bitmap.getHeight();
         } else {
            bitmapHeight = 0.0F;
         }

         // Left, top, width and height are divided by the bitmap size and each passed through
         // ChannelFactory.clamp.
         float left = ChannelFactory.clamp((float)rounded.left / bitmapWidth);
         float top = ChannelFactory.clamp((float)rounded.top / bitmapHeight);
         float width = ChannelFactory.clamp((float)rounded.width() / bitmapWidth);
         float height = ChannelFactory.clamp((float)rounded.height() / bitmapHeight);
         // Keeps the rectangle inside the unit range by pulling the start back: width 0.5 with
         // left 0.6 gives left 0.5.
         if (left + width > 1.0F) {
            left = 1.0F - width;
         }

         if (top + height > 1.0F) {
            top = 1.0F - height;
         }

         return new CropFilter(left, top, width, height, ratio, StringDecoder.decode("", ""));
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Uses the spec sizes whatever their mode, so the view takes the full space it is offered.
      this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
      this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
      this.setMeasuredDimension(this.viewWidth, this.viewHeight);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.viewWidth = this.getMeasuredWidth();
      this.viewHeight = this.getMeasuredHeight();
      this.viewBounds.set(0.0F, 0.0F, (float)this.viewWidth, (float)this.viewHeight);
      this.imageRect.set(0.0F, 0.0F, (float)this.imageWidth, (float)this.imageHeight);
      // Resets the crop frame to the whole view, replacing any frame set by setMRatioName.
      this.cropRect.set(0.0F, 0.0F, (float)this.viewWidth, (float)this.viewHeight);
      float imageRatio = (float)this.imageWidth / (float)this.imageHeight;
      float fitHeight;
      float fitWidth;
      // Example: a 2000x1000 image (2.0) in a 1080x1920 view (0.5625) fits to 1080x540, so fitRect
      // is (0, 690, 1080, 1230).
      if (imageRatio > (float)this.viewWidth / (float)this.viewHeight) {
         fitWidth = (float)this.viewWidth;
         fitHeight = fitWidth / imageRatio;
      } else {
         fitHeight = (float)this.viewHeight;
         fitWidth = imageRatio * fitHeight;
      }

      float viewRight = (float)this.viewWidth;
      float viewBottom = (float)this.viewHeight;
      this.fitRect.set(((float)this.viewWidth - fitWidth) / 2.0F, ((float)this.viewHeight - fitHeight) / 2.0F, (viewRight + fitWidth) / 2.0F, (viewBottom + fitHeight) / 2.0F);
      // Reset before fitImage; updateDisplayRect then reads the matrix as fitImage left it.
      this.imageMatrix.reset();
      this.fitImage();
      this.updateDisplayRect();
      this.updateIconBounds();
      this.invalidate();
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if (!this.touchEnabled) {
         return false;
      } else {
         TouchGestureHelper helper = this.gestureHandler;
         helper.gestureDetector.onTouchEvent(event);
         // Action 1 is ACTION_UP; ending a scroll here triggers the snap-back in onEnd once per
         // drag.
         if (event.getAction() == 1 && helper.scrolling) {
            helper.scrolling = false;
            helper.callback.onEnd();
         }

         // Returning true keeps the move and up events of this gesture coming to this view.
         return true;
      }
   }

   public final void setCropStateListener(CropStateListener listener) {
      this.cropStateListener = listener;
   }

   public final void setFaceList(List<? extends RectF> list) {
      // Records the current matrix so that remapFaces can later undo it.
      this.faceBaseMatrix.set(this.imageMatrix);
      this.faceRects.clear();

      for (RectF face : list) {
         // Copies each rectangle so the caller's list is left unchanged; the copies are then
         // mapped into view coordinates.
         this.faceRects.add(new RectF(face));
      }

      Iterator<RectF> iterator = this.faceRects.iterator();

      while(iterator.hasNext()) {
         RectF face = iterator.next();
         this.imageMatrix.mapRect(face);
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      if (ImageUtils.isBitmapValid(this.bitmap)) {
         canvas.drawBitmap(this.bitmap, this.imageMatrix, this.bitmapPaint);
      }

      // Shades only outside the crop frame; save and restore keep the clip from affecting the icon
      // and border drawn afterwards.
      canvas.save();
      canvas.clipOutRect(this.cropRect);
      canvas.drawColor(this.backgroundColor);
      canvas.restore();
      Drawable icon = this.overlayIcon;
      if (icon != null) {
         icon.setBounds(this.iconBounds);
         icon.draw(canvas);
      }

      // The border is drawn last so it stays on top of the shading and the icon.
      canvas.drawRect(this.cropRect, this.borderPaint);
   }

   public static final class GestureCallback implements TouchGestureHelper.GestureCallback {
      public final AiVideoEditorView view;

      public GestureCallback(AiVideoEditorView view) {
         this.view = view;
      }

      /** Snaps the image back so that it covers the crop frame. */
      @Override
      public final void onEnd() {
         final AiVideoEditorView view = this.view;
         Matrix imageMatrix = view.imageMatrix;
         RectF displayRect = view.displayRect;
         imageMatrix.mapRect(displayRect, view.imageRect);
         CropRectF frame = view.displayedFrame;
         // Factor the displayed image must grow by to reach the frame size; it is never below 1.
         // Example: a 1080x1440 frame over a 900x1600 image gives 1.2 and 0.9, so the scale is
         // 1.2.
         float scaleX = frame.width() / displayRect.width();
         float scaleY = frame.height() / displayRect.height();
         float scale = 1.0F;
         if (scaleX > 1.0F || scaleY > 1.0F) {
            scale = Math.max(scaleX, scaleY);
         }

         RectF scaled = new RectF();
         Matrix scaleMatrix = new Matrix();
         // Scales about the origin to predict where the image edges will land.
         scaleMatrix.setScale(scale, scale);
         scaleMatrix.mapRect(scaled, displayRect);
         float left = scaled.left;
         float frameLeft = frame.getLeft();
         // A gap on the right takes precedence over a gap on the left; likewise below takes
         // precedence over above.
         float leftShift = left > frameLeft ? frameLeft - left : 0.0F;
         float right = scaled.right;
         float frameRight = frame.getRight();
         float dx = right < frameRight ? frameRight - right : leftShift;
         float top = scaled.top;
         float frameTop = frame.getTop();
         float topShift = top > frameTop ? frameTop - top : 0.0F;
         float bottom = scaled.bottom;
         float frameBottom = frame.getBottom();
         float dy = bottom < frameBottom ? frameBottom - bottom : topShift;
         float[] values = new float[9];
         Matrix currentMatrix = view.imageMatrix;
         currentMatrix.getValues(values);
         Matrix targetMatrix = new Matrix();
         targetMatrix.setValues(values);
         Matrix adjustMatrix = new Matrix();
         adjustMatrix.setScale(scale, scale);
         adjustMatrix.postTranslate(dx, dy);
         // postConcat applies the scale about the view origin and then the shift, in view
         // coordinates.
         targetMatrix.postConcat(adjustMatrix);
         MatrixAnimator.animateWithListener(currentMatrix, targetMatrix, new MatrixAnimationListener() {
            @Override
            public final void onEnd() {
               AiVideoEditorView target = GestureCallback.this.view;
               if (target.ratioSet) {
                  target.setSetRatio(false);
               }
            }

            @Override
            public final void onUpdate() {
               GestureCallback callback = GestureCallback.this;
               // Each animation frame recomputes the state, moves the faces and redraws.
               callback.view.notifyCropState();
               callback.view.remapFaces();
               callback.view.invalidate();
            }
         });
      }

      @Override
      public final void onScale(float scale, float x, float y) {
         AiVideoEditorView view = this.view;
         float[] values = new float[9];
         Matrix imageMatrix = view.imageMatrix;
         imageMatrix.getValues(values);
         Matrix matrix = new Matrix();
         matrix.setValues(values);
         matrix.preScale(scale, scale);
         Matrix matrix2 = new Matrix();
         matrix.invert(matrix2);
         matrix2.mapRect(new RectF(), view.displayRect);
         Matrix inverseMatrix = view.inverseMatrix;
         inverseMatrix.reset();
         imageMatrix.invert(inverseMatrix);
         float[] touchPoint = view.touchPoint;
         touchPoint[0] = x;
         touchPoint[1] = y;
         // The pinch point is mapped into image space so preScale pivots there and that point
         // stays fixed on screen.
         inverseMatrix.mapPoints(touchPoint);
         imageMatrix.preScale(scale, scale, touchPoint[0], touchPoint[1]);
         view.notifyCropState();
         view.remapFaces();
         view.invalidate();
      }

      @Override
      public final void onScroll(MotionEvent event, float dx, float dy) {
         AiVideoEditorView view = this.view;
         // Translation is applied in view coordinates using the offsets the helper passes in.
         view.imageMatrix.postTranslate(dx, dy);
         view.remapFaces();
         view.notifyCropState();
         view.invalidate();
      }

   }
}
