package unnamed;

import android.graphics.Matrix;

/**
 * Two jobs the code calls under this one name: an ad load/show error (message and code), and the
 * scale matrices of a video shown in a view (view size and video size; pivots 1..9 run
 * left-top, left-center, left-bottom, center-top, center, center-bottom, right-top,
 * right-center, right-bottom).
 */
public final class AdError {
    public final String message;
    public final int code;
    private final ImageSize viewSize;
    private final ImageSize videoSize;

    public AdError(String message, int code) {
        this.message = message;
        this.code = code;
        this.viewSize = null;
        this.videoSize = null;
    }

    public AdError(ImageSize viewSize, ImageSize videoSize) {
        this.message = null;
        this.code = 0;
        this.viewSize = viewSize;
        this.videoSize = videoSize;
    }

    /** The video at its own size, placed at the pivot. */
    public Matrix getNoScaleMatrix(int pivot) {
        return getScaleMatrix(videoSize.width / (float) viewSize.width, videoSize.height / (float) viewSize.height, pivot);
    }

    /** The whole video inside the view, aspect kept, placed at the pivot. */
    public Matrix getFitMatrix(int pivot) {
        float sx = viewSize.width / (float) videoSize.width;
        float sy = viewSize.height / (float) videoSize.height;
        float scale = Math.min(sx, sy);
        return getScaleMatrix(scale / sx, scale / sy, pivot);
    }

    /** The view filled by the video, aspect kept, cropped around the pivot. */
    public Matrix getCropMatrix(int pivot) {
        float sx = viewSize.width / (float) videoSize.width;
        float sy = viewSize.height / (float) videoSize.height;
        float scale = Math.max(sx, sy);
        return getScaleMatrix(scale / sx, scale / sy, pivot);
    }

    /** Scales by (sx, sy) about the pivot. */
    public Matrix getScaleMatrix(float sx, float sy, int pivot) {
        int column = (pivot - 1) / 3;
        int row = (pivot - 1) % 3;
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewSize.width * column / 2f, viewSize.height * row / 2f);
        return matrix;
    }

    @Override
    public String toString() {
        return viewSize != null ? viewSize + " " + videoSize : "code " + code + ": " + message;
    }
}
