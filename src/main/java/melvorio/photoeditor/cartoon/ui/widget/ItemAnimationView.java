/*
 * Shows a bitmap over a filled background and animates its transform matrix from a start placement
 * to a target placement, so an item appears to fly between two rectangles. startAnimation shows
 * this view and hides the source view. It then builds the start and end matrices and runs a 350 ms
 * ValueAnimator between them, reporting progress to ItemAnimationUpdateListener and
 * ItemAnimationListener. If an animation is already running, the new one starts from the current
 * clipRect and savedMatrix instead of the given start rectangle. onDraw paints the bitmap with
 * savedMatrix inside clipRect. The constructor picks a software or hardware layer by matching
 * configured lists against the device and a stored preference.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

import org.json.JSONArray;

import unnamed.EaseInInterpolator;
import unnamed.StringDecoder;
import unnamed.Logger2;
import unnamed.StringUtils;
import unnamed.StringSplitter;
import unnamed.ItemAnimationUpdateListener;
import unnamed.ItemAnimationListener;
import kotlin.Unit;
import unnamed.ConfigUtils;
import unnamed.BitmapUtils3;
import unnamed.MatrixEvaluator;
import unnamed.AppPreferences;
import unnamed.TypedValueProvider;
import unnamed.Function1;
import unnamed.ViewPostRunnable;

public final class ItemAnimationView extends View {
    public static final int NONE = 0;

    /**
     * Filled over the whole canvas before the bitmap on each draw, so everything outside clipRect
     * shows this colour.
     */
    public final int backgroundColor;

    public Bitmap bitmap;

    public float bitmapWidth;

    public float bitmapHeight;

    public boolean fromWindow;

    public View sourceView;

    public long animationEndDelay;

    public long animationDuration;

    public ValueAnimator animator;

    public PropertyValuesHolder valuesHolder;

    public Function1<? super Boolean, Unit> onAnimationEndListener;
    /**
     * Start value of the animation, either built from the start rectangle or copied from
     * savedMatrix when a running animation is interrupted.
     */
    public final Matrix currentMatrix = new Matrix();
    /**
     * The matrix onDraw uses; seeded from currentMatrix at a fresh start and copied back into
     * currentMatrix when an animation is restarted midway.
     */
    public final Matrix savedMatrix = new Matrix();
    /**
     * End value of the animation, fitted to the target rectangle by computeFitMatrix.
     */
    public final Matrix targetMatrix = new Matrix();
    /**
     * Flag value 3 is ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG (2), so the bitmap is smoothed
     * as it is scaled.
     */
    public final Paint paint = new Paint(3);

    /**
     * Removed from the message queue and cleared by cancelPendingRunnable, which runs on detach
     * and at every startAnimation.
     */
    public ViewPostRunnable pendingRunnable;
    public final Rect startRect = new Rect();
    public final Rect targetRect = new Rect();
    /**
     * Clip applied in onDraw; set to the start rectangle at a fresh start, and rounded into
     * startRect when a running animation is interrupted.
     */
    public final RectF clipRect = new RectF();
    /**
     * Both listeners are created once and detached and reattached on every start, so each run has
     * exactly one of each.
     */
    public final ItemAnimationListener animatorListener = new ItemAnimationListener(this);
    public final ItemAnimationUpdateListener updateListener = new ItemAnimationUpdateListener(this);

    public ItemAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.backgroundColor = -15658735;
        this.animationEndDelay = 500L;
        this.animationDuration = 150L;
        Context viewContext = getContext();
        // Devices whose model, device name or stored value appears in the configured lists get a software layer
        String deviceList = ConfigUtils.readConfigValue(viewContext, ConfigUtils.configKey);
        // A null or empty config value falls back to a built-in list.
        if (TextUtils.isEmpty(deviceList)) {
            deviceList = StringDecoder.decode("", "");
        }
        boolean useSoftwareLayer = false;
        // A parse failure is logged and leaves useSoftwareLayer false, so the second list is still
        // checked.
        try {
            JSONArray jSONArray = new JSONArray(deviceList);
            String model = Build.MODEL;
            String device = Build.DEVICE;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getString(i);
                // An entry matching either Build.MODEL or Build.DEVICE is enough, and the loop
                // stops at the first hit.
                if (StringUtils.matches(model, string, false) || StringUtils.matches(device, string, false)) {
                    useSoftwareLayer = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preference-based list is only consulted when no device entry matched.
        if (!useSoftwareLayer) {
            String valueList = ConfigUtils.readConfigValue(viewContext, ConfigUtils.preferenceConfigKey);
            if (TextUtils.isEmpty(valueList)) {
                valueList = StringDecoder.decode("", "");
            }
            try {
                JSONArray jSONArray2 = new JSONArray(valueList);
                AppPreferences appPreferences = AppPreferences.INSTANCE;
                String key = StringDecoder.decode("", "");
                String storedValue = appPreferences.getString(key, "");
                int length2 = jSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    String target = jSONArray2.getString(i2);
                    // Empty entries and a null stored value are skipped instead of being matched.
                    if (target.length() > 0 && storedValue != null) {
                        Locale locale = Locale.getDefault();
                        // Both sides are lowercased with the default locale before matching, so
                        // letter case does not affect the result.
                        String lowerValue = storedValue.toLowerCase(locale);
                        Locale locale2 = Locale.getDefault();
                        String lowerTarget = target.toLowerCase(locale2);
                        if (StringSplitter.matches(lowerValue, lowerTarget, false)) {
                            useSoftwareLayer = true;
                            break;
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The layer type is set once at construction; a later change to the config only takes
        // effect for new instances.
        if (useSoftwareLayer) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        } else {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            setLayerType(LAYER_TYPE_HARDWARE, null);
        }
    }

    public final Function1<Boolean, Unit> getOnAnimationEndListener() {
        return (Function1<Boolean, Unit>) onAnimationEndListener;
    }

    public final void setOnAnimationEndListener(Function1<? super Boolean, Unit> onAnimationEndListener) {
        this.onAnimationEndListener = onAnimationEndListener;
    }

    /**
     * Only animationEndDelay changes; animationDuration is read and then written back unchanged.
     */
    public final void setAnimationEndDelays(long delay) {
        long duration = this.animationDuration;
        this.animationEndDelay = delay;
        this.animationDuration = duration;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any posted runnable so it cannot run after the view has left the window.
        cancelPendingRunnable();
    }

    public final void cancelPendingRunnable() {
        ViewPostRunnable viewPostRunnable = this.pendingRunnable;
        if (viewPostRunnable != null) {
            removeCallbacks(viewPostRunnable);
            this.pendingRunnable = null;
        }
    }

    // Animates the bitmap from fromRect to toRect, hiding sourceView meanwhile
    public final void startAnimation(Bitmap bitmap, Rect fromRect, Rect toRect, Matrix matrix, boolean fromWindow, View sourceView) {
        // An invalid bitmap makes the call do nothing at all: visibility, state and any running
        // animation stay as they were.
        if (BitmapUtils3.isBitmapValid(bitmap)) {
            this.bitmap = bitmap;
            this.bitmapWidth = bitmap.getWidth();
            this.bitmapHeight = bitmap.getHeight();
            this.fromWindow = fromWindow;
            this.sourceView = sourceView;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the source keeps its layout space
            // while this copy animates over it.
            setVisibility(0);
            if (sourceView != null) {
                sourceView.setVisibility(4);
            }
            cancelPendingRunnable();
            // Interrupted run: the given fromRect and matrix are ignored, and the new run starts
            // from where the old one was drawn.
            if (this.animator != null && this.animator.isRunning()) {
                cancelPendingRunnable();
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    // Listeners are removed before cancel, so the cancel does not reach
                    // animatorListener's cancel and end callbacks.
                    valueAnimator.removeAllListeners();
                    valueAnimator.removeAllUpdateListeners();
                    valueAnimator.cancel();
                }
                this.startRect.set(TypedValueProvider.roundFloat(this.clipRect.left), TypedValueProvider.roundFloat(this.clipRect.top), TypedValueProvider.roundFloat(this.clipRect.right), TypedValueProvider.roundFloat(this.clipRect.bottom));
                this.targetRect.set(toRect);
                this.currentMatrix.set(this.savedMatrix);
                // The fit width is the wider of the current clip and the target, matching what a
                // fresh start passes.
                computeFitMatrix(this.targetMatrix, toRect, Math.max(this.startRect.width(), toRect.width()));
            } else {
                this.startRect.set(fromRect);
                this.targetRect.set(toRect);
                // A fresh start clips to fromRect, so only the part of the bitmap inside it shows
                // at first.
                this.clipRect.set(fromRect.left, fromRect.top, fromRect.right, fromRect.bottom);
                int maxWidth = Math.max(fromRect.width(), toRect.width());
                // A given matrix is taken relative to fromRect's top-left corner. For example, a
                // 0.5 scale with fromRect at (100, 200) draws the bitmap's origin at (100, 200),
                // half size.
                if (matrix != null) {
                    this.currentMatrix.reset();
                    this.currentMatrix.postConcat(matrix);
                    this.currentMatrix.postTranslate(fromRect.left, fromRect.top);
                } else {
                    computeFitMatrix(this.currentMatrix, fromRect, maxWidth);
                }
                computeFitMatrix(this.targetMatrix, toRect, maxWidth);
                // Seeding savedMatrix lets the first draw show the start placement before any
                // animation update arrives.
                this.savedMatrix.set(this.currentMatrix);
                invalidate();
            }
            // Created lazily on the first start and reused afterwards; values are interpolated
            // with MatrixEvaluator.
            if (this.animator == null) {
                this.animator = new ValueAnimator();
                this.valuesHolder = PropertyValuesHolder.ofObject(StringDecoder.decode("", ""), new MatrixEvaluator(), this.currentMatrix, this.targetMatrix);
                ValueAnimator valueAnimator2 = this.animator;
                valueAnimator2.setObjectValues(this.valuesHolder);
            }
            Animator animator = this.animator;
            animator.removeAllListeners();
            ValueAnimator animator2 = this.animator;
            animator2.removeAllUpdateListeners();
            ValueAnimator animator3 = this.animator;
            animator3.addUpdateListener(this.updateListener);
            Animator animator4 = this.animator;
            animator4.addListener(this.animatorListener);
            PropertyValuesHolder propertyValuesHolder = this.valuesHolder;
            // Points the holder at the two matrices again before each run, after their contents
            // were rebuilt above.
            propertyValuesHolder.setObjectValues(this.currentMatrix, this.targetMatrix);
            ValueAnimator animator5 = this.animator;
            // Every run lasts 350 ms, whichever path set up the matrices.
            animator5.setDuration(350L);
            ValueAnimator animator6 = this.animator;
            animator6.setValues(this.valuesHolder);
            ValueAnimator animator7 = this.animator;
            animator7.setInterpolator(new EaseInInterpolator());
            ValueAnimator valueAnimator3 = this.animator;
            valueAnimator3.start();
        }
    }

    // Scales the bitmap to fit the rect, centred, shifted by half the difference between width and the rect's width
    public final void computeFitMatrix(Matrix matrix, Rect rect, int width) {
        // The matrix is reset first, so a zero-sized bitmap or rect leaves it as the identity.
        matrix.reset();
        float f = this.bitmapWidth;
        if (f <= 0.0f || this.bitmapHeight <= 0.0f || rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        // The smaller ratio keeps the whole bitmap inside the rect. For example, a 1000x500 bitmap
        // in a 400x400 rect gives min(0.4, 0.8) = 0.4, scaling it to 400x200 with a vertical inset
        // of 100 and a horizontal inset of 0.
        float scale = Math.min(rect.width() / f, rect.height() / this.bitmapHeight);
        float f2 = this.bitmapWidth;
        float f3 = this.bitmapHeight;
        float targetWidth = width;
        // Zero when width equals the rect's width. The callers pass the larger of two widths, so
        // the offset is never negative. For example, width 600 and a rect 400 wide shift the
        // bitmap right by 100.
        float widthOffset = (targetWidth - rect.width()) / 2.0f;
        float f4 = rect.left;
        float horizontalInset = (rect.width() - (f2 * scale)) / 2.0f;
        float f5 = rect.top;
        float verticalInset = (rect.height() - (f3 * scale)) / 2.0f;
        // Scaling comes before translation, so the offsets are in view pixels and are not scaled.
        matrix.postScale(scale, scale);
        matrix.postTranslate(horizontalInset + f4 + widthOffset, verticalInset + f5);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing, not even the background colour, is drawn until a valid bitmap has been set.
        if (BitmapUtils3.isBitmapValid(this.bitmap)) {
            canvas.drawColor(this.backgroundColor);
            RectF rectF = this.clipRect;
            // The clip is confined to this save level, and the finally block restores it even if
            // drawBitmap throws.
            int saveCount = canvas.save();
            canvas.clipRect(rectF);
            try {
                Bitmap bitmap = this.bitmap;
                canvas.drawBitmap(bitmap, this.savedMatrix, this.paint);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
