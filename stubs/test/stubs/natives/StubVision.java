// STAND-IN (tests only, Robolectric) for the image rules standing for the native a.bd.jniutils vision models: no .so of it can be had here.
package stubs.natives;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

import java.util.ArrayDeque;

/**
 * STAND-IN (tests only) for the vision models of the native a.bd.jniutils libraries: plain image
 * rules instead of networks. A face is the largest skin-toned region, scored by how well it fills
 * its box and whether it has darker eye/mouth spots; the foreground is what differs in colour from
 * the image border. Work is done on a grid of at most about 160 cells a side.
 */
final class StubVision {

    /** One face: its box in bitmap pixels, a score in [0,1], 5 landmarks and the roll angle. */
    static final class Face {
        RectF box;
        float score;
        float[] landmarks;
        float roll;
    }

    private StubVision() {
    }

    static int step(Bitmap bitmap) {
        return Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 160);
    }

    /** Colours sampled every step pixels, row by row: [gw * gh]. */
    static int[] grid(Bitmap bitmap, int step) {
        int gw = (bitmap.getWidth() + step - 1) / step;
        int gh = (bitmap.getHeight() + step - 1) / step;
        int[] cells = new int[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                cells[gy * gw + gx] = bitmap.getPixel(gx * step, gy * step);
            }
        }
        return cells;
    }

    static float luma(int c) {
        return 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c);
    }

    /** The usual YCbCr skin-tone box. */
    static boolean isSkin(int c) {
        if (Color.alpha(c) < 128) {
            return false;
        }
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        float y = luma(c);
        float cb = 128 - 0.168736f * r - 0.331264f * g + 0.5f * b;
        float cr = 128 + 0.5f * r - 0.418688f * g - 0.081312f * b;
        return y > 40 && cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    /** The face found in bitmap, or null when none reaches minScore or minSize pixels. */
    static Face findFace(Bitmap bitmap, float minScore, int minSize) {
        int step = step(bitmap);
        int gw = (bitmap.getWidth() + step - 1) / step;
        int gh = (bitmap.getHeight() + step - 1) / step;
        int[] cells = grid(bitmap, step);
        boolean[] skin = new boolean[cells.length];
        for (int i = 0; i < cells.length; i++) {
            skin[i] = isSkin(cells[i]);
        }
        int[] box = largestRegion(skin, gw, gh);
        if (box == null) {
            return null;
        }
        int left = box[0], top = box[1], right = box[2], bottom = box[3], count = box[4];
        int bw = right - left + 1;
        int bh = bottom - top + 1;
        if (bw * step < minSize || bh * step < minSize || bw > 2 * bh || bh > 2 * bw) {
            return null;
        }
        float skinLuma = 0;
        for (int y = top; y <= bottom; y++) {
            for (int x = left; x <= right; x++) {
                if (skin[y * gw + x]) {
                    skinLuma += luma(cells[y * gw + x]);
                }
            }
        }
        skinLuma /= count;
        // Eyes: dark spots in the left and right upper parts of the box; mouth: in the lower part.
        float[] leftEye = darkCentre(cells, gw, skinLuma, left, top + bh * 0.2f, left + bw * 0.5f, top + bh * 0.55f);
        float[] rightEye = darkCentre(cells, gw, skinLuma, left + bw * 0.5f, top + bh * 0.2f, right + 1, top + bh * 0.55f);
        float[] mouth = darkCentre(cells, gw, skinLuma, left + bw * 0.25f, top + bh * 0.65f, left + bw * 0.75f, top + bh * 0.92f);
        boolean features = leftEye != null && rightEye != null;
        float fill = count / (float) (bw * bh);
        Face face = new Face();
        face.score = Math.min(1f, fill / 0.785f) * (features ? 1f : 0.5f);
        if (face.score < minScore) {
            return null;
        }
        face.box = new RectF(left * step, top * step, (right + 1) * step, (bottom + 1) * step);
        float fx = face.box.left;
        float fy = face.box.top;
        float fw = face.box.width();
        float fh = face.box.height();
        float[] le = leftEye != null ? new float[] {leftEye[0] * step, leftEye[1] * step} : new float[] {fx + 0.3f * fw, fy + 0.38f * fh};
        float[] re = rightEye != null ? new float[] {rightEye[0] * step, rightEye[1] * step} : new float[] {fx + 0.7f * fw, fy + 0.38f * fh};
        float mouthY = mouth != null ? mouth[1] * step : fy + 0.78f * fh;
        face.landmarks = new float[] {le[0], le[1], re[0], re[1], fx + 0.5f * fw, fy + 0.58f * fh,
                fx + 0.35f * fw, mouthY, fx + 0.65f * fw, mouthY};
        face.roll = (float) Math.toDegrees(Math.atan2(re[1] - le[1], re[0] - le[0]));
        return face;
    }

    /** Bounding box {left, top, right, bottom, count} of the largest 4-connected true region. */
    static int[] largestRegion(boolean[] mask, int gw, int gh) {
        boolean[] seen = new boolean[mask.length];
        int[] best = null;
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < mask.length; start++) {
            if (!mask[start] || seen[start]) {
                continue;
            }
            int[] box = {gw, gh, -1, -1, 0};
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int i = queue.poll();
                int x = i % gw;
                int y = i / gw;
                box[0] = Math.min(box[0], x);
                box[1] = Math.min(box[1], y);
                box[2] = Math.max(box[2], x);
                box[3] = Math.max(box[3], y);
                box[4]++;
                int[] next = {x > 0 ? i - 1 : -1, x < gw - 1 ? i + 1 : -1, y > 0 ? i - gw : -1, y < gh - 1 ? i + gw : -1};
                for (int n : next) {
                    if (n >= 0 && mask[n] && !seen[n]) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (best == null || box[4] > best[4]) {
                best = box;
            }
        }
        return best;
    }

    /** Centre (grid units) of the cells in the area clearly darker than the skin, or null. */
    private static float[] darkCentre(int[] cells, int gw, float skinLuma, float x0, float y0, float x1, float y1) {
        float sx = 0;
        float sy = 0;
        int n = 0;
        for (int y = (int) y0; y < (int) Math.ceil(y1); y++) {
            for (int x = (int) x0; x < (int) Math.ceil(x1) && x < gw; x++) {
                int i = y * gw + x;
                if (i >= 0 && i < cells.length && luma(cells[i]) < skinLuma * 0.6f) {
                    sx += x;
                    sy += y;
                    n++;
                }
            }
        }
        return n == 0 ? null : new float[] {sx / n + 0.5f, sy / n + 0.5f};
    }

    /** Foreground alpha (0..255) of every pixel: how far its colour is from the border colour. */
    static int[] foreground(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[] {0, h - 1}) {
                int c = px[y * w + x];
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[] {0, w - 1}) {
                int c = px[y * w + x];
                r += Color.red(c); g += Color.green(c); b += Color.blue(c); n++;
            }
        }
        float br = r / (float) n, bg = g / (float) n, bb = b / (float) n;
        int[] alpha = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float dr = Color.red(c) - br, dg = Color.green(c) - bg, db = Color.blue(c) - bb;
            float d = (float) Math.sqrt(dr * dr + dg * dg + db * db);
            // Below 30 is background, above 60 foreground, a soft edge between.
            alpha[i] = Math.round(Math.max(0f, Math.min(1f, (d - 30f) / 30f)) * 255f);
        }
        return alpha;
    }
}
