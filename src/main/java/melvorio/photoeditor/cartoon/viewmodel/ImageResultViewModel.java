/*
 * Renders a finished photo into a new bitmap and writes it as a JPEG. The photo is scaled to fit,
 * and an optional watermark, two framed circle thumbnails and a corner image can be drawn over it.
 * launchSave and saveAndReport set useHighQuality and showWatermark from flag bits and app state,
 * then run saveImageWithFallback. That method picks a starting level in MediaSaver.EMPTY_ARRAY and
 * calls saveImageWithSize once per level until one returns 0. saveImageWithSize draws through
 * drawWatermark and drawOverlayCircles, which share the cached bitmaps, the reused matrix and the
 * lazy dimensions held on the instance. saveAndReport then logs analytics, scans or hands off the
 * file, and flushes any pending event flag.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import torsavia.photoeditor.turbojpeg.TurboJpegEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.InitValueSupplier;
import unnamed.StringDecoder;
import unnamed.StrokeDimensionProvider;
import unnamed.SaveResult;
import unnamed.FirebaseEventLogger;
import unnamed.AppUtils;
import unnamed.MediaSaver;
import unnamed.Intrinsics;
import unnamed.DecoderHelper;
import unnamed.AnalyticsEvent;
import unnamed.AppState;
import unnamed.ColorCompat;
import unnamed.Logger2;
import unnamed.Analytics;
import unnamed.OffsetMath;
import unnamed.StringFormatter;
import unnamed.ViewModelScopeKt;
import unnamed.StorageUtils;
import unnamed.CoroutineDispatchers;
import unnamed.BitmapUtils3;
import unnamed.DensityUtil;
import unnamed.CoroutineLauncher;
import unnamed.ChannelFactory;
import unnamed.InsetDimensionProvider;
import unnamed.CircleDimensionProvider;
import unnamed.EventChannel;
import unnamed.MapSerializerFactoryB;
import unnamed.LazyValueProvider2;
import unnamed.MediaScanner;
import unnamed.TextFormatter;
import unnamed.FileUtils;
import unnamed.BitmapResizer;
import unnamed.LazyFactory2;
import unnamed.SwapFaceAdapterConfig;
import unnamed.BillingPreferences;
import unnamed.AppPreferences;
import unnamed.LogoDimensionProvider;
import unnamed.LazyValue;
import unnamed.SaveImageJob;
import unnamed.LazyDefaultsProvider;
import unnamed.CloseableViewModel;
import unnamed.MemoryUtils;

@SuppressLint("StaticFieldLeak")
public final class ImageResultViewModel extends CloseableViewModel {

    public static final String logTag = StringDecoder.decode("", "");
    public final Context context;

    public final EventChannel saveEvents;
    /**
     * Both frame bitmaps must pass isBitmapValid, or drawOverlayCircles returns before drawing
     * anything, the corner image included.
     */
    public Bitmap frameBitmapLeft;
    public Bitmap frameBitmapRight;
    /**
     * Decoded from R.drawable.pg on the first overlay draw that finds it invalid, then reused
     * across saves.
     */
    public Bitmap cornerBitmap;
    /**
     * Decoded from R.drawable.ym by drawWatermark when invalid, then reused; if decoding still
     * leaves it invalid, no watermark is drawn.
     */
    public Bitmap watermarkBitmap;
    /**
     * Starts false, so drawOverlayCircles draws nothing until something sets it.
     */
    public boolean overlayEnabled;
    /**
     * Quality flag for the first compress call in saveImageWithSize. launchSave sets it from its
     * argument, cleared by bit 4, and saveAndReport always sets it false.
     */
    public boolean useHighQuality;
    /**
     * Starts true but is overwritten by both save entry points before every save.
     */
    public boolean showWatermark;
    /**
     * saveAndReport sets it false before saving and true after a Success result; onCleared returns
     * without logging while it is true.
     */
    public boolean saveFailed;

    /**
     * Every provider handed to a LazyValue here must yield an Integer, because each reader casts
     * getValue() to Integer and would throw ClassCastException otherwise.
     */
    public ImageResultViewModel(Context context) {
        super();
        this.context = context;
        this.saveEvents = ChannelFactory.create(7);
        this.showWatermark = true;
        this.watermarkRect = new RectF();
        this.watermarkMatrix = new Matrix();
        circleSize = new LazyValue<>(new MapSerializerFactoryB(0));
        circleInsetStart = new LazyValue<>(new InitValueSupplier(3));
        circleInsetEnd = new LazyValue<>(new LazyFactory2(0));
        logoRight = new LazyValue<>(new LogoDimensionProvider(0));
        logoTopInset = new LazyValue<>(new InsetDimensionProvider(1));
        secondCircleStart = new LazyValue<>(new CircleDimensionProvider(2));
        strokeWidth = new LazyValue<>(new StrokeDimensionProvider(3));
        secondCircleEnd = new LazyValue<>(new LazyDefaultsProvider(4));
        logoLeft = new LazyValue<>(new LazyValueProvider2(3));
        logoBottomInset = new LazyValue<>(new SwapFaceAdapterConfig(3));
    }

    /**
     * Only the file's length comes from the file itself; the name is generated separately. The
     * same generated name is stored under two keys and the timestamp under three, so those entries
     * always agree. On Android Q and above one extra entry is added first.
     */
    public static ContentValues buildMediaValues(File file, long timestamp) {
        ContentValues values = new ContentValues();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }

        String generatedName = FileUtils.generateFileName(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        values.put(StringDecoder.decode("", ""), generatedName);
        values.put(StringDecoder.decode("", ""), generatedName);

        values.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        values.put(StringDecoder.decode("", ""), timestamp);
        values.put(StringDecoder.decode("", ""), timestamp);
        values.put(StringDecoder.decode("", ""), timestamp);

        values.put(StringDecoder.decode("", ""), file.length());

        return values;
    }

    public final LazyValue circleSize;
    public final LazyValue circleInsetStart;
    public final LazyValue circleInsetEnd;
    public final LazyValue logoRight;
    public final LazyValue logoTopInset;
    public final LazyValue secondCircleStart;
    public final LazyValue strokeWidth;
    public final LazyValue secondCircleEnd;
    public final LazyValue logoLeft;
    public final LazyValue logoBottomInset;
    public final RectF watermarkRect;
    public final Matrix watermarkMatrix;

    /**
     * Drawn as the ring width: drawOverlayCircles shrinks each circle's rect by this amount on all
     * four sides before placing the thumbnail.
     */
    public final int getStrokeWidth() {
        return (Integer) this.strokeWidth.getValue();
    }

    public final int getCircleSize() {
        return (Integer) this.circleSize.getValue();
    }

    /**
     * Coordinates run from the left edge for x and up from the canvas bottom for y. Example:
     * canvas height 2000, circleInsetStart 40, circleInsetEnd 240 and stroke 8 give the oval (40,
     * 1760, 240, 1960) and the thumbnail rect (48, 1768, 232, 1952).
     */
    public final void drawOverlayCircles(Canvas canvas, Paint paint) {
        if (!this.overlayEnabled) {
            return;
        }

        if (!BitmapUtils3.isBitmapValid(this.frameBitmapLeft) || !BitmapUtils3.isBitmapValid(this.frameBitmapRight)) {
            return;
        }
        float canvasHeight = (float) canvas.getHeight();

        // Both frames are first resized to a circleSize square, and drawBitmap then scales them
        // again to fit the inner rect.
        Bitmap scaledLeft = BitmapResizer.resize(this.frameBitmapLeft, this.getCircleSize(), this.getCircleSize());
        Bitmap scaledRight = BitmapResizer.resize(this.frameBitmapRight, this.getCircleSize(), this.getCircleSize());

        float circle1Left = (float) (Integer) this.circleInsetStart.getValue();
        float circle1Bottom = canvasHeight - (float) (Integer) this.circleInsetEnd.getValue();
        float circle1Right = (float) (Integer) this.circleInsetEnd.getValue();
        float circle1Top = canvasHeight - (float) (Integer) this.circleInsetStart.getValue();
        // RectF takes left, top, right, bottom, so the value named circle1Bottom is the top edge
        // and circle1Top is the bottom edge.
        RectF rect1 = new RectF(circle1Left, circle1Bottom, circle1Right, circle1Top);

        int ringColorLeft = ColorCompat.getColor(this.context, R.color.af);
        paint.setColor(ringColorLeft);
        // The oval uses the caller's paint, which has Paint's default fill style. The thumbnail
        // drawn next covers its inside, leaving a stroke-wide colored band.
        canvas.drawOval(rect1, paint);

        float inner1Left = circle1Left + (float) this.getStrokeWidth();
        float inner1Top = circle1Bottom + (float) this.getStrokeWidth();
        float inner1Right = circle1Right - (float) this.getStrokeWidth();
        float inner1Bottom = circle1Top - (float) this.getStrokeWidth();
        RectF innerRect1 = new RectF(inner1Left, inner1Top, inner1Right, inner1Bottom);

        // -1 is opaque white as an ARGB int. drawBitmap uses only the paint's alpha, so the first
        // thumbnail draws at full opacity.
        paint.setColor(-1);
        canvas.drawBitmap(scaledLeft, null, innerRect1, paint);

        // The second circle uses the same vertical insets as the first, so both sit on one row and
        // differ only in x.
        float circle2Left = (float) (Integer) this.secondCircleStart.getValue();
        float circle2Bottom = canvasHeight - (float) (Integer) this.circleInsetEnd.getValue();
        float circle2Right = (float) (Integer) this.secondCircleEnd.getValue();
        float circle2Top = canvasHeight - (float) (Integer) this.circleInsetStart.getValue();
        RectF rect2 = new RectF(circle2Left, circle2Bottom, circle2Right, circle2Top);

        int ringColorRight = ColorCompat.getColor(this.context, R.color.ae);
        paint.setColor(ringColorRight);
        canvas.drawOval(rect2, paint);

        float inner2Left = circle2Left + (float) this.getStrokeWidth();
        float inner2Top = circle2Bottom + (float) this.getStrokeWidth();
        float inner2Right = circle2Right - (float) this.getStrokeWidth();
        float inner2Bottom = circle2Top - (float) this.getStrokeWidth();
        RectF innerRect2 = new RectF(inner2Left, inner2Top, inner2Right, inner2Bottom);

        // The paint still carries color ae here, and drawBitmap applies that color's alpha to the
        // second thumbnail.
        canvas.drawBitmap(scaledRight, null, innerRect2, paint);

        if (!BitmapUtils3.isBitmapValid(this.cornerBitmap)) {
            this.cornerBitmap = BitmapUtils3.decodeResourceSafely(this.context.getResources(), R.drawable.pg);
        }

        // The corner image follows the same pattern: x comes from logoLeft and logoRight, and the
        // edges are measured up from the bottom by the two logo insets.
        float logoLeftVal = (float) (Integer) this.logoLeft.getValue();
        float logoBottomVal = canvasHeight - (float) (Integer) this.logoBottomInset.getValue();
        float logoRightVal = (float) (Integer) this.logoRight.getValue();
        float logoTopVal = canvasHeight - (float) (Integer) this.logoTopInset.getValue();
        RectF logoRect = new RectF(logoLeftVal, logoBottomVal, logoRightVal, logoTopVal);

        Bitmap logo = this.cornerBitmap;
        canvas.drawBitmap(logo, null, logoRect, paint);
    }

    /**
     * Returns 0 on success and 260 when writing fails or throws. It throws OutOfMemoryError when
     * the output cannot be allocated or drawing runs out of memory, which lets
     * saveImageWithFallback step to its next level.
     */
    public final int saveImageWithSize(Bitmap bitmap, int targetMaxEdge, String dstPath, boolean isLargePhoto) {
        Logger2.log(logTag, DecoderHelper.concat(targetMaxEdge, "SaveImageWithSize="));
        Logger2.log(logTag, "保存图片-期望大小：" + targetMaxEdge);

        // The long edge is capped at the larger of the bitmap width and the screen size. Example:
        // target 4000, bitmap width 3000, screen size 1080 gives min(4000, 3000) = 3000.
        int maxEdge = Math.min(targetMaxEdge, Math.max(bitmap.getWidth(), DensityUtil.getScreenSize(context)));
        Point size = MediaSaver.computeScaledSize(bitmap, maxEdge);
        Logger2.log(logTag, StringFormatter.format(
                size.x, size.y,
                "保存图片-结果大小：[宽，高]=[",
                ", ",
                "]"
        ));

        // A null bitmap is turned into an OutOfMemoryError so it takes the same step-down path as
        // a real allocation failure.
        Bitmap out = BitmapUtils3.createBitmapSafely(size.x, size.y, Bitmap.Config.ARGB_8888);

        if (out == null) {
            throw new OutOfMemoryError(StringDecoder.decode("", ""));
        }

        try {
            Canvas canvas = new Canvas(out);
            RectF src = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            RectF dst = new RectF(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight());

            Matrix matrix = new Matrix();
            // CENTER keeps the photo's aspect ratio and centers it inside out's bounds.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bitmap, matrix, paint);

            // The photo is drawn first, then the watermark, then the circles and corner image, so
            // later layers cover earlier ones.
            this.drawWatermark(canvas, paint, isLargePhoto);
            this.drawOverlayCircles(canvas, paint);
            System.gc();
        } catch (OutOfMemoryError e) {
            Logger2.log(logTag, StringDecoder.decode("", ""));
            System.gc();
            Glide.get(MelvoRioApplication.Companion.getContext()).clearMemory();
            throw e;
        }

        try {
            boolean saved = false;

            // A null dstPath skips this attempt and goes straight to the fallback below.
            if (dstPath != null) {
                saved = TurboJpegEngine.INSTANCE.compress(this.context, out, dstPath, TextFormatter.isContentUri(dstPath), this.useHighQuality);
            }

            // The MediaStore route is taken above API R, or on Q and R when external storage is
            // not in legacy mode, and only when dstPath is not a content Uri.
            if (!saved) {
                boolean useMediaStore = false;
                int apiLevel = Build.VERSION.SDK_INT;

                if (apiLevel > Build.VERSION_CODES.R) {
                    useMediaStore = true;
                } else if (apiLevel >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    useMediaStore = true;
                }

                if (useMediaStore && !TextFormatter.isContentUri(dstPath)) {
                    Logger2.log(logTag, StringDecoder.decode("", ""));

                    String savePath;
                    if (!TextFormatter.isContentUri(dstPath)) {
                        savePath = String.valueOf(MediaSaver.insertImage(context, StringDecoder.decode("", ""), false));
                    } else {
                        savePath = dstPath;
                    }

                    // This second attempt takes its quality flag from a text match on savePath
                    // instead of useHighQuality.
                    saved = TurboJpegEngine.INSTANCE.compress(context, out, savePath, TextFormatter.isContentUri(savePath),
                            Analytics.matchesText(savePath, StringDecoder.decode("", ""), false));
                }

                // If neither the direct write nor the MediaStore write succeeded, 260 is returned
                // and out is not recycled.
                if (!saved) {
                    Logger2.log(logTag, StringDecoder.decode("", ""));
                    return 260;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.log(logTag, "saveImage: Save to file occurred exception: " + e.getLocalizedMessage());
            AppUtils.recordException2(e);
            return 260;
        }

        // out is recycled only on this success path, after the JPEG is written.
        out.recycle();
        System.gc();
        Logger2.log(logTag, "saveImage Success: " + dstPath);
        return 0;
    }

    /**
     * Returns Success with dstSavedPath, or Failure with a code. 257 means the save path is
     * unavailable, 258 and 259 are file and I/O exceptions, and 261 means the last level ran out
     * of memory. Otherwise the code is the last non-zero result from saveImageWithSize, or 260
     * when an outer exception occurs.
     */
    public final SaveResult saveImageWithFallback(Bitmap orgBmp, String dstSavedPath, boolean isLargePhoto) {
        try {
            // An unmounted external storage state is only logged; the save still proceeds.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                Logger2.log(logTag, StringDecoder.decode("", ""));
            }

            if (!StorageUtils.isAvailable(AppPreferences.getSavePath(context))) {
                Logger2.log(logTag, StringDecoder.decode("", ""));
                return new SaveResult.Failure(257);
            }

            int saveResult = 0;
            // The starting index into MediaSaver.EMPTY_ARRAY is 0 when the preference (default
            // true) is on and total RAM is at least 2048 MB; otherwise it is 5.
            int level = !(AppPreferences.INSTANCE.getBoolean(StringDecoder.decode("", ""), true) &&
                    MemoryUtils.totalRamMb(this.context) >= 2048L) ? 5 : 0;

            int maxWidth = orgBmp.getWidth();

            // A bitmap narrower than the screen size is first tried at the display width. If that
            // attempt fails, maxWidth keeps the display width for the level search below.
            if (maxWidth < DensityUtil.getScreenSize(this.context)) {
                maxWidth = DensityUtil.getDisplayMetrics(this.context.getApplicationContext()).widthPixels;
                if (this.saveImageWithSize(orgBmp, maxWidth, dstSavedPath, isLargePhoto) == 0) {
                    return new SaveResult.Success(dstSavedPath);
                }
            }

            // When the current entry exceeds maxWidth, idx advances past each entry larger than
            // maxWidth and stops at the first one no larger. Example: maxWidth 1000 with entries
            // 2000, 1500, 900 starting at 0 ends at index 2.
            if (maxWidth < MediaSaver.EMPTY_ARRAY[level].intValue()) {
                int idx = level;
                int length = MediaSaver.EMPTY_ARRAY.length;

                for (int i = level; i < length; ++i) {
                    if (MediaSaver.EMPTY_ARRAY[i].intValue() <= maxWidth) {
                        break;
                    }

                    ++idx;
                }

                level = idx;
            }

            // If no entry was small enough, idx runs past the end and is pulled back to the last
            // index, so at least one attempt is made.
            if (level > MediaSaver.EMPTY_ARRAY.length - 1) {
                level = MediaSaver.EMPTY_ARRAY.length - 1;
            }

            // Each pass tries one level. A non-zero result, OutOfMemoryError or other Throwable
            // moves to the next index, a file or I/O exception returns at once, and 0 returns
            // Success.
            while (level < MediaSaver.EMPTY_ARRAY.length) {
                try {
                    // Lets the checked catches below compile; the save path can still raise them.
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    int size = MediaSaver.EMPTY_ARRAY[level].intValue();
                    saveResult = this.saveImageWithSize(orgBmp, size, dstSavedPath, isLargePhoto);

                    if (saveResult != 0) {
                        level++;
                        continue;
                    }
                } catch (OutOfMemoryError e) {
                    MemoryUtils.logMemory(logTag);
                    level++;
                    saveResult = 261;
                    continue;
                } catch (FileNotFoundException e) {
                    return new SaveResult.Failure(258);
                } catch (IOException e) {
                    return new SaveResult.Failure(259);
                } catch (Throwable th) {
                    level++;
                    continue;
                }

                Logger2.log(logTag, StringDecoder.decode("", ""));
                return new SaveResult.Success(dstSavedPath);
            }

            // The loop ran past the last level, so the most recent failure code is returned.
            if (level == MediaSaver.EMPTY_ARRAY.length) {
                Logger2.log(logTag,
                        "失败：保存图片时降级到最小保存失败，ErrorCode = " + saveResult);

                return new SaveResult.Failure(saveResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.recordException2(e);
        }

        Logger2.log(logTag, StringDecoder.decode("", ""));
        return new SaveResult.Failure(260);
    }

    /**
     * Scale makes the watermark 120 dp wide on a screen-width-sized canvas and grows in proportion
     * to the canvas. Example: 120 dp = 360 px at density 3, watermark 600 px wide, screen 1080,
     * canvas 2160 gives scale 360/600/1080*2160 = 1.2.
     */
    public final void drawWatermark(Canvas canvas, Paint paint, boolean isLargePhoto) {
        if (!this.showWatermark) {
            return;
        } else {
            if (!BitmapUtils3.isBitmapValid(this.watermarkBitmap)) {
                this.watermarkBitmap = BitmapUtils3.decodeResourceSafely(this.context.getResources(), R.drawable.ym);
            }

            if (!BitmapUtils3.isBitmapValid(this.watermarkBitmap)) {
                return;
            } else {
                // watermarkRect is filled with the watermark's bounds only while it is empty, so
                // it holds the size of the first watermark bitmap seen.
                if (this.watermarkRect.isEmpty()) {
                    RectF watermarkRect2 = this.watermarkRect;
                    Bitmap watermark = this.watermarkBitmap;
                    float right = (float) watermark.getWidth();
                    float bottom = (float) watermark.getHeight();
                    watermarkRect2.set(0.0F, 0.0F, right, bottom);
                }

                float canvasWidth = (float) canvas.getWidth();
                float canvasHeight = (float) canvas.getHeight();
                float targetWidthDp = (float) 120;
                float targetWidthPx = DensityUtil.dpToPx(this.context, targetWidthDp);
                float baseWidth = 1080.0F;
                Context appContext = this.context.getApplicationContext();
                float screenWidth = (float) DensityUtil.getDisplayMetrics(appContext).widthPixels;

                // A zero width falls back to 1080 so the scale below never divides by zero.
                if (screenWidth == 0.0F) {
                    baseWidth = 1080.0F;
                } else {
                    baseWidth = screenWidth;
                }

                Bitmap watermark = this.watermarkBitmap;
                float scale = (targetWidthPx / (float) watermark.getWidth()) / baseWidth * canvasWidth;
                Matrix matrix = this.watermarkMatrix;
                // The shared matrix is reset on every call, so scale and translation from an
                // earlier canvas never carry over.
                matrix.reset();
                matrix.setScale(scale, scale);

                float right;

                // Large photos get the x offset from OffsetMath.centerOffset. Otherwise the
                // watermark sits flush right: with the example above, x = 2160 - 600*1.2 = 1440.
                if (isLargePhoto) {
                    right = OffsetMath.centerOffset((float) watermark.getWidth(), scale, canvasWidth, 2.0F);
                } else {
                    right = canvasWidth - (float) watermark.getWidth() * scale - scale * (float) 0;
                }

                // The subtracted margin term is multiplied by zero, so the watermark's bottom edge
                // sits on the canvas bottom.
                float spacing = canvasHeight - (float) watermark.getHeight() * scale - scale * (float) 0 * 1.6F;
                matrix.postTranslate(right, spacing);
                canvas.drawBitmap(watermark, matrix, paint);
            }
        }
    }

    /**
     * Only the listed single-bit values map to a label; any other value, including combined bits,
     * logs nothing. The flag is cleared either way, so each pending event is reported at most
     * once.
     */
    public final void showPendingToast() {
        int pendingCloseEvent = AppState.pendingEventFlag;

        if (pendingCloseEvent != 0) {
            String eventLabel = "";
            if (pendingCloseEvent == 1) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 2) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 4) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 8) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 16) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 64) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 256) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 512) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 1024) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 2048) {
                eventLabel = StringDecoder.decode("", "");
            } else if (pendingCloseEvent == 4096) {
                eventLabel = StringDecoder.decode("", "");
            }

            if (eventLabel.length() > 0) {
                FirebaseEventLogger.logVariantEvent(this.context, eventLabel);
            }

            AppState.pendingEventFlag = 0;
        }
    }

    // Bits of i: 4 clears useHighQuality2, 8 allows the watermark, 16 turns off the centered watermark.
    public static void launchSave(ImageResultViewModel model, Bitmap orgBmp, String dstSavedPath, boolean useHighQuality2, int i) {
        if ((i & 4) != 0) {
            useHighQuality2 = false;
        }

        int allowWatermark;
        if ((i & 8) != 0) {
            allowWatermark = 1;
        } else {
            allowWatermark = 0;
        }

        boolean isLargePhoto = true;
        if ((i & 16) != 0) {
            isLargePhoto = false;
        }

        // Stored on the model before the job launches, because saveImageWithSize reads it from
        // there.
        model.useHighQuality = useHighQuality2;

        // The watermark appears only when bit 8 is set, the app-wide watermark switch is on, no
        // purchase is recorded and it has not been removed.
        boolean showWatermark = false;
        if (allowWatermark != 0) {
            if (AppState.watermarkEnabled) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkRemoved) {
                    showWatermark = true;
                }
            }
        }

        model.showWatermark = showWatermark;
        // The SaveImageJob is handed to the view model's scope on the IO dispatcher, so the work
        // is tied to this model's lifetime.
        CoroutineLauncher.launch(
                ViewModelScopeKt.getViewModelScope(model),
                CoroutineDispatchers.ioDispatcher,
                new SaveImageJob(model, orgBmp, dstSavedPath, isLargePhoto, null),
                2
        );
    }

    /**
     * Runs saveImageWithFallback on the calling thread and reports the result. It reads bits 8 and
     * 16 the same way launchSave does, but always turns high quality off.
     */
    public static SaveResult saveAndReport(ImageResultViewModel model, Bitmap orgBmp, String dstSavedPath, int i) {
        boolean showWatermark = false;
        int allowWatermark;
        if ((i & 8) != 0) {
            allowWatermark = 1;
        } else {
            allowWatermark = 0;
        }

        boolean isLargePhoto = true;
        if ((i & 16) != 0) {
            isLargePhoto = false;
        }

        model.useHighQuality = false;

        if (allowWatermark != 0) {
            if (AppState.watermarkEnabled) {
                if (!BillingPreferences.checkPurchaseState() && !AppState.watermarkRemoved) {
                    showWatermark = true;
                }
            }
        }

        model.showWatermark = showWatermark;
        model.saveFailed = false;
        SaveResult result = model.saveImageWithFallback(orgBmp, dstSavedPath, isLargePhoto);

        // A non-empty app event label is logged as u0 when it equals one decoded value, otherwise
        // as L.
        if (!TextUtils.isEmpty(AppState.eventLabel)) {
            if (Intrinsics.areEqual(AppState.eventLabel, StringDecoder.decode("", ""))) {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.u0, AppState.eventLabel);
            } else {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.L, AppState.eventLabel);
            }
        }

        AnalyticsEvent event = AnalyticsEvent.n;
        Logger2.log(StringDecoder.decode("", ""), event.name());
        FirebaseEventLogger.sendEventWithParams(model.context, event.name(), null, null);

        // On failure, a content Uri is first converted to a file path so
        // FileUtils.handleFailedFile receives a path. Any exception there is printed and swallowed
        // so the result still returns.
        if (result instanceof SaveResult.Failure) {
            if (AppPreferences.INSTANCE.getSettingInt() != 1 || !AppUtils.isVersionChanged(model.context)) {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.M, StringDecoder.decode("", ""));
            } else {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.N, StringDecoder.decode("", ""));
            }

            try {
                if (TextFormatter.isContentUri(dstSavedPath)) {
                    dstSavedPath = TextFormatter.getPathFromUri(model.context, Uri.parse(dstSavedPath));
                }
                FileUtils.handleFailedFile(model.context, dstSavedPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (result instanceof SaveResult.Success) {
            model.saveFailed = true;
            if (AppPreferences.INSTANCE.getSettingInt() != 1 || !AppUtils.isVersionChanged(model.context)) {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.M, StringDecoder.decode("", ""));
            } else {
                FirebaseEventLogger.logActionWithLabel(model.context, AnalyticsEvent.N, StringDecoder.decode("", ""));
            }

            if (TextFormatter.isContentUri(dstSavedPath)) {
                MediaScanner.scanUri(model.context, Uri.parse(dstSavedPath), null, null);
            } else {
                MediaScanner.scanFile(model.context, null, dstSavedPath);
            }
        }

        // Runs after every save, whatever the result, so a pending event flag is flushed even when
        // saving fails.
        model.showPendingToast();
        return result;
    }

    @Override
    public final void onCleared() {
        if (this.saveFailed) {
            return;
        }

        if (AppPreferences.INSTANCE.getSettingInt() != 1 || !AppUtils.isVersionChanged(this.context)) {
            FirebaseEventLogger.logActionWithLabel(this.context, AnalyticsEvent.M, StringDecoder.decode("", ""));
        } else {
            FirebaseEventLogger.logActionWithLabel(this.context, AnalyticsEvent.N, StringDecoder.decode("", ""));
        }
    }

    /** The log tag under the name the lazy-value factories read it. */
    public static final String TAG = logTag;

    /** The pictures the result page compares (before/after) and whether the comparison shows. */
    public boolean showFlag;
    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
}
