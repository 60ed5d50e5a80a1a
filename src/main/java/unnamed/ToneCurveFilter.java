/*
 * Builds a tone curve lookup texture: createCurve samples control points into 256 values with a
 * natural cubic spline, and createCurveBuffer turns those into bytes. uploadCurves composes each
 * colour channel's curve with the composite curve into one 256x1 RGBA texture on unit 3.
 * onDrawArraysPre binds it there before drawing. Both make GL calls, so they need the thread that
 * owns the context.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The tone curve pass: the composite and red/green/blue curves (control points in 0..1) are
 * sampled to 256 levels and uploaded as a 256x1 lookup texture.
 */
public final class ToneCurveFilter extends FilterBase {
    /**
     * -1 until uploadCurves generates a texture; both GL methods test it to know whether one
     * exists.
     */
    public int[] textureIds = {-1};
    public boolean curvesReady;
    public boolean isIdentity = true;
    public PointF[] rgbPoints;
    public PointF[] redPoints;
    public PointF[] greenPoints;
    public PointF[] bluePoints;
    public PointF[] rgbCurve;
    public PointF[] redCurve;
    public PointF[] greenCurve;
    public PointF[] blueCurve;
    public byte[] rgbBuffer;
    public byte[] redBuffer;
    public byte[] greenBuffer;
    public byte[] blueBuffer;
    public int toneCurveLocation;
    public int textureLocation;
    public int identityLocation;

    public ToneCurveFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        identityLocation = GLES20.glGetUniformLocation(programId, "identity");
    }

    /** Samples the curve through the control points at 256 levels (natural cubic spline). */
    public static PointF[] createCurve(PointF[] points) {
        if (points == null || points.length == 0) {
            return null;
        }
        // A copy is sorted, so the caller's array keeps its order; the spline needs ascending x.
        PointF[] sorted = points.clone();
        Arrays.sort(sorted, new Comparator<PointF>() {
            @Override
            public int compare(PointF a, PointF b) {
                return Float.compare(a.x, b.x);
            }
        });
        int n = sorted.length;
        double[] second = secondDerivatives(sorted);
        PointF[] curve = new PointF[256];
        for (int i = 0; i < 256; i++) {
            float x = i / 255.0f;
            float y;
            // Outside the control points' x range, or with one point, the curve stays flat at the
            // nearest end value.
            if (n == 1 || x <= sorted[0].x) {
                y = sorted[0].y;
            } else if (x >= sorted[n - 1].x) {
                y = sorted[n - 1].y;
            } else {
                int k = 0;
                while (k < n - 2 && x > sorted[k + 1].x) {
                    k++;
                }
                PointF p0 = sorted[k];
                PointF p1 = sorted[k + 1];
                double h = p1.x - p0.x;
                // Two points sharing an x give a zero-width segment, so the right point's y is
                // taken instead of dividing by zero.
                if (h <= 0) {
                    y = p1.y;
                } else {
                    double t = (x - p0.x) / h;
                    double a = 1 - t;
                    // Linear blend plus the cubic spline correction: for (0,0),(0.5,1),(1,0) the
                    // middle second derivative is -12, and x=0.25 gives 0.5 + 0.1875 = 0.6875.
                    y = (float) (a * p0.y + t * p1.y
                            + ((a * a * a - a) * second[k] + (t * t * t - t) * second[k + 1]) * h * h / 6.0);
                }
            }
            curve[i] = new PointF(x, Math.max(0.0f, Math.min(1.0f, y)));
        }
        return curve;
    }

    private static double[] secondDerivatives(PointF[] p) {
        int n = p.length;
        double[] result = new double[n];
        // With fewer than three points every second derivative stays 0, so the curve is straight
        // lines between the points.
        if (n < 3) {
            return result;
        }
        double[][] matrix = new double[n][3];
        double[] rhs = new double[n];
        // Rows 0 and n-1 fix the end second derivatives at 0 (natural spline); the interior rows
        // hold the tridiagonal continuity equations.
        matrix[0][1] = 1;
        for (int i = 1; i < n - 1; i++) {
            matrix[i][0] = (p[i].x - p[i - 1].x) / 6.0;
            matrix[i][1] = (p[i + 1].x - p[i - 1].x) / 3.0;
            matrix[i][2] = (p[i + 1].x - p[i].x) / 6.0;
            double right = p[i + 1].x - p[i].x;
            double left = p[i].x - p[i - 1].x;
            rhs[i] = (right == 0 ? 0 : (p[i + 1].y - p[i].y) / right) - (left == 0 ? 0 : (p[i].y - p[i - 1].y) / left);
        }
        matrix[n - 1][1] = 1;
        for (int i = 1; i < n; i++) {
            double k = matrix[i][0] / matrix[i - 1][1];
            matrix[i][1] -= k * matrix[i - 1][2];
            matrix[i][0] = 0;
            rhs[i] -= k * rhs[i - 1];
        }
        for (int i = n - 1; i >= 0; i--) {
            result[i] = (rhs[i] - (i < n - 1 ? matrix[i][2] * result[i + 1] : 0)) / matrix[i][1];
        }
        return result;
    }

    /** The 256 levels of a curve as bytes (a curve of control points is sampled first). */
    public static byte[] createCurveBuffer(PointF[] curve) {
        // An array of exactly 256 is taken as already sampled, anything else as control points; a
        // null curve yields the straight ramp i/255.
        PointF[] sampled = curve != null && curve.length == 256 ? curve : createCurve(curve);
        byte[] levels = new byte[256];
        for (int i = 0; i < 256; i++) {
            float y = sampled == null ? i / 255.0f : sampled[i].y;
            // Clamped, then rounded to 0..255: y=0.5 gives 128; bytes are signed, hence the & 0xff
            // when they serve as indexes.
            levels[i] = (byte) Math.round(Math.max(0.0f, Math.min(1.0f, y)) * 255.0f);
        }
        return levels;
    }

    /** Uploads the lookup texture: each channel through its own curve, then the composite. */
    public final void uploadCurves() {
        rgbBuffer = createCurveBuffer(rgbCurve);
        redBuffer = createCurveBuffer(redCurve);
        greenBuffer = createCurveBuffer(greenCurve);
        blueBuffer = createCurveBuffer(blueCurve);
        ByteBuffer texture = ByteBuffer.allocateDirect(256 * 4);
        for (int i = 0; i < 256; i++) {
            // Each channel goes through its own curve, then the composite: if red maps 100 to 150
            // and the composite maps 150 to 170, texel 100's red is 170.
            texture.put(rgbBuffer[redBuffer[i] & 0xff]);
            texture.put(rgbBuffer[greenBuffer[i] & 0xff]);
            texture.put(rgbBuffer[blueBuffer[i] & 0xff]);
            texture.put((byte) 0xff);
        }
        texture.position(0);
        if (textureIds[0] < 1) {
            GLES20.glGenTextures(1, textureIds, 0);
        }
        // Unit 3 holds the lookup texture, and unit 0 is made active again afterwards so that
        // later binds don't land on unit 3.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 256, 1, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, texture);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        curvesReady = true;
    }

    @Override
    public void onDrawArraysPre() {
        if (textureIds[0] > 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            GLES20.glUniform1i(toneCurveLocation, 3);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        }
    }
}
