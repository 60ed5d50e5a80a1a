package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

/**
 * State of one neon effect laid over the photo in NeonEditorView: its back and front layers, where they
 * sit on the image, their tint and opacity. {@link #isSaved} marks whether the current edit was saved.
 */
public final class EditorState {

    public static boolean isSaved;

    /** How the layers are drawn: tinted with the effect colour or as they are. */
    public static final class Config {
        public boolean tinted;
        public int positionMode;
    }

    public int viewWidth;
    public int viewHeight;
    public RectF imageRect = new RectF();
    public Config config;
    public NeonInfo selectedNeon;
    public Bitmap backBitmap;
    public Bitmap frontBitmap;
    public final Matrix neonMatrix = new Matrix();
    public final Paint layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint colorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void setViewWidth(int width) {
        this.viewWidth = width;
    }

    public final void setNeonInfo(NeonInfo neonInfo) {
        selectedNeon = neonInfo;
        applyNeon(neonInfo);
    }

    /** Loads the effect's layers, colour and opacity and fits them on the image. */
    public final void applyNeon(NeonInfo neonInfo) {
        Config newConfig = new Config();
        newConfig.tinted = neonInfo.colored;
        newConfig.positionMode = neonInfo.positionMode;
        config = newConfig;
        backBitmap = loadLayer(neonInfo.layerBackPath);
        frontBitmap = loadLayer(neonInfo.layerFrontPath);
        if (neonInfo.colored && !TextUtils.isEmpty(neonInfo.defaultColor)) {
            try {
                colorPaint.setColor(Color.parseColor(neonInfo.defaultColor));
            } catch (IllegalArgumentException e) {
                colorPaint.setColor(Color.WHITE);
            }
        }
        int opacity = neonInfo.opacity;
        layerPaint.setAlpha(opacity > 0 && opacity <= 100 ? Math.round(opacity * 2.55F) : 255);
        Bitmap layer = backBitmap != null ? backBitmap : frontBitmap;
        neonMatrix.reset();
        if (layer != null && !imageRect.isEmpty()) {
            float scale = neonInfo.positionMode == 0
                    ? Math.max(imageRect.width() / layer.getWidth(), imageRect.height() / layer.getHeight())
                    : Math.min(imageRect.width() / layer.getWidth(), imageRect.height() / layer.getHeight());
            neonMatrix.setScale(scale, scale);
            neonMatrix.postTranslate(imageRect.left + (imageRect.width() - layer.getWidth() * scale) / 2.0F,
                    imageRect.top + (imageRect.height() - layer.getHeight() * scale) / 2.0F);
        }
    }

    /** The matrix mapping the view-sized layer onto a canvas of another size (the saved image). */
    public final Matrix mapToCanvas(Canvas canvas, Matrix matrix) {
        Matrix result = new Matrix(matrix);
        if (viewWidth > 0 && viewHeight > 0) {
            float scale = Math.min((float) canvas.getWidth() / viewWidth, (float) canvas.getHeight() / viewHeight);
            result.postScale(scale, scale);
        }
        return result;
    }

    private static Bitmap loadLayer(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
