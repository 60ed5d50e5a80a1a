// STAND-IN (tests only, Robolectric) for the native outline library (CvaUtils): no .so of it can be had here.
package stubs.natives;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import melvorio.photoeditor.cartoon.utils.CvaUtils;

/**
 * STAND-IN (tests only) for the native outline library behind CvaUtils (a Robolectric shadow).
 * getPath traces the opaque part of mask (alpha >= 128): path gets the outline at distance
 * outerDistance from it, otherPath the outline at distance innerDistance, each as the edge
 * segments between cells in and out of reach on a grid of at most about 160 cells a side
 * (distances by a 3-4 chamfer transform). The flag is not used by this stand-in.
 */
@Implements(CvaUtils.class)
public class ShadowCvaUtils {

    @Implementation
    protected void getPath(Bitmap mask, float outerDistance, float innerDistance, boolean flag, Path path, Path otherPath) {
        trace(mask, outerDistance, innerDistance, path, otherPath);
    }

    static void trace(Bitmap mask, float outerDistance, float innerDistance, Path path, Path otherPath) {
        if (mask == null || mask.isRecycled()) {
            return;
        }
        int step = StubVision.step(mask);
        int gw = (mask.getWidth() + step - 1) / step;
        int gh = (mask.getHeight() + step - 1) / step;
        int[] cells = StubVision.grid(mask, step);
        float[] dist = new float[cells.length];
        float far = 1e9f;
        for (int i = 0; i < cells.length; i++) {
            dist[i] = Color.alpha(cells[i]) >= 128 ? 0f : far;
        }
        for (int y = 0; y < gh; y++) {
            for (int x = 0; x < gw; x++) {
                int i = y * gw + x;
                if (x > 0) dist[i] = Math.min(dist[i], dist[i - 1] + 3);
                if (y > 0) dist[i] = Math.min(dist[i], dist[i - gw] + 3);
                if (x > 0 && y > 0) dist[i] = Math.min(dist[i], dist[i - gw - 1] + 4);
                if (x < gw - 1 && y > 0) dist[i] = Math.min(dist[i], dist[i - gw + 1] + 4);
            }
        }
        for (int y = gh - 1; y >= 0; y--) {
            for (int x = gw - 1; x >= 0; x--) {
                int i = y * gw + x;
                if (x < gw - 1) dist[i] = Math.min(dist[i], dist[i + 1] + 3);
                if (y < gh - 1) dist[i] = Math.min(dist[i], dist[i + gw] + 3);
                if (x < gw - 1 && y < gh - 1) dist[i] = Math.min(dist[i], dist[i + gw + 1] + 4);
                if (x > 0 && y < gh - 1) dist[i] = Math.min(dist[i], dist[i + gw - 1] + 4);
            }
        }
        if (path != null) {
            outline(dist, gw, gh, step, outerDistance, path);
        }
        if (otherPath != null) {
            outline(dist, gw, gh, step, innerDistance, otherPath);
        }
    }

    private static void outline(float[] dist, int gw, int gh, int step, float distance, Path path) {
        // Chamfer units are 3 per cell.
        float reach = distance / step * 3f;
        for (int y = 0; y <= gh; y++) {
            for (int x = 0; x <= gw; x++) {
                boolean in = x < gw && y < gh && dist[y * gw + x] <= reach;
                boolean left = x > 0 && y < gh && dist[y * gw + x - 1] <= reach;
                boolean up = y > 0 && x < gw && dist[(y - 1) * gw + x] <= reach;
                if (in != left && y < gh) {
                    path.moveTo(x * step, y * step);
                    path.lineTo(x * step, (y + 1) * step);
                }
                if (in != up && x < gw) {
                    path.moveTo(x * step, y * step);
                    path.lineTo((x + 1) * step, y * step);
                }
            }
        }
    }
}
