// Stand-in for a stack blur library (com.camerasideas.stackblur; no registry serves it): a plain stack blur.
package com.camerasideas.stackblur;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A blur library the build lacks (not served by a registry), written here: Mario Klingemann's stack
 * blur over a copy of the bitmap (the given one stays as it is).
 */
public final class StackBlurHelper {

    /** The radius blur() uses. */
    public static final int DEFAULT_RADIUS = 25;
    public final Context context;
    public final Bitmap source;

    public StackBlurHelper(Context context, Bitmap source) {
        this.context = context;
        this.source = source;
    }

    public Bitmap blur() {
        return blur(DEFAULT_RADIUS);
    }

    public Bitmap blur(int radius) {
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int div = radius + radius + 1;
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int[] a = new int[wh];
        int[] vmin = new int[Math.max(w, h)];
        int divsum = (div + 1) >> 1;
        divsum *= divsum;
        int[] dv = new int[256 * divsum];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = i / divsum;
        }
        int[][] stack = new int[div][4];
        int r1 = radius + 1;
        int yw = 0;
        int yi = 0;
        for (int y = 0; y < h; y++) {
            int rin = 0, gin = 0, bin = 0, ain = 0, rout = 0, gout = 0, bout = 0, aout = 0, rsum = 0, gsum = 0, bsum = 0, asum = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                int[] sir = stack[i + radius];
                sir[0] = (p >> 16) & 0xff;
                sir[1] = (p >> 8) & 0xff;
                sir[2] = p & 0xff;
                sir[3] = (p >>> 24) & 0xff;
                int rbs = r1 - Math.abs(i);
                rsum += sir[0] * rbs;
                gsum += sir[1] * rbs;
                bsum += sir[2] * rbs;
                asum += sir[3] * rbs;
                if (i > 0) {
                    rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
                } else {
                    rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
                }
            }
            int stackpointer = radius;
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum]; g[yi] = dv[gsum]; b[yi] = dv[bsum]; a[yi] = dv[asum];
                rsum -= rout; gsum -= gout; bsum -= bout; asum -= aout;
                int stackstart = stackpointer - radius + div;
                int[] sir = stack[stackstart % div];
                rout -= sir[0]; gout -= sir[1]; bout -= sir[2]; aout -= sir[3];
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p = pix[yw + vmin[x]];
                sir[0] = (p >> 16) & 0xff;
                sir[1] = (p >> 8) & 0xff;
                sir[2] = p & 0xff;
                sir[3] = (p >>> 24) & 0xff;
                rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
                rsum += rin; gsum += gin; bsum += bin; asum += ain;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer % div];
                rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
                rin -= sir[0]; gin -= sir[1]; bin -= sir[2]; ain -= sir[3];
                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++) {
            int rin = 0, gin = 0, bin = 0, ain = 0, rout = 0, gout = 0, bout = 0, aout = 0, rsum = 0, gsum = 0, bsum = 0, asum = 0;
            int yp = -radius * w;
            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                int[] sir = stack[i + radius];
                sir[0] = r[yi]; sir[1] = g[yi]; sir[2] = b[yi]; sir[3] = a[yi];
                int rbs = r1 - Math.abs(i);
                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;
                asum += a[yi] * rbs;
                if (i > 0) {
                    rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
                } else {
                    rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            int stackpointer = radius;
            for (int y = 0; y < h; y++) {
                pix[yi] = (dv[asum] << 24) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];
                rsum -= rout; gsum -= gout; bsum -= bout; asum -= aout;
                int stackstart = stackpointer - radius + div;
                int[] sir = stack[stackstart % div];
                rout -= sir[0]; gout -= sir[1]; bout -= sir[2]; aout -= sir[3];
                if (x == 0) {
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int p = x + vmin[y];
                sir[0] = r[p]; sir[1] = g[p]; sir[2] = b[p]; sir[3] = a[p];
                rin += sir[0]; gin += sir[1]; bin += sir[2]; ain += sir[3];
                rsum += rin; gsum += gin; bsum += bin; asum += ain;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer];
                rout += sir[0]; gout += sir[1]; bout += sir[2]; aout += sir[3];
                rin -= sir[0]; gin -= sir[1]; bin -= sir[2]; ain -= sir[3];
                yi += w;
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
