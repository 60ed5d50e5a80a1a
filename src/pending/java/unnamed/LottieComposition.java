/*
 * Holds parsed animation data in public maps and lists: layers, glyphs, image assets and named
 * entries. It records warnings without duplicates, computes a duration in milliseconds, and finds
 * entries by name ignoring case. c() rebuilds every image asset in d when Utils.c() returns a
 * value other than the stored e, and then stores that value.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
  public HashMap c;
  public HashMap d;
  public float e;
  public HashMap f;
  public ArrayList g;
  public SparseArrayCompat<Glyph> h;
  public SparseList<Layer> i;
  public ArrayList j;
  public Rect k;
  public float l;
  public float m;
  public float n;
  public boolean o;
  public final ObserverHub a = new ObserverHub();
  public final HashSet<String> b = new HashSet<>();
  public int p = 0;

  /**
   * Each warning is logged every time, but the set keeps only one copy of a repeated text.
   */
  public final void a(String warning) {
    Logger4.warn(warning);
    b.add(warning);
  }

  /**
   * Divides m - l by n and scales by 1000; the cast to long drops any fraction. For example, m =
   * 90, l = 0 and n = 30 give 3000.0.
   */
  public final float b() {
    return (long) ((m - l) / n * 1000.0F);
  }

  // Rescales the image assets whenever the display density changed since the last call
  public final Map<String, LottieImageAsset> c() {
    float density = Utils.c();
    if (density != this.e) {
      for (Map.Entry entry : (Set<Map.Entry>) this.d.entrySet()) {
        String key = (String) entry.getKey();
        LottieImageAsset asset = (LottieImageAsset) entry.getValue();
        // Example: e = 2 and a new value of 3 give a scale of about 0.667, so a 300 by 150 asset
        // becomes 200 by 100.
        float scale = this.e / density;
        int width = (int) (asset.a * scale);
        int height = (int) (asset.b * scale);
        LottieImageAsset scaledAsset =
            new LottieImageAsset(
                width,
                height,
                asset.c,
                asset.d,
                asset.e);
        Bitmap bitmap = asset.f;
        if (bitmap != null) {
          scaledAsset.f =
              Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // put only replaces the values of existing keys, so the HashMap being iterated is not
        // structurally changed.
        this.d.put(key, scaledAsset);
      }
    }
    // Stored after the loop, so a later call with the same value returns d unchanged.
    this.e = density;
    return this.d;
  }

  public final cb0 d(String name) {
    int count = g.size();
    for (int index = 0; index < count; index++) {
      cb0 entry = (cb0) g.get(index);
      String entryName = entry.name;
      // A stored name with a trailing carriage return still matches once that last character is
      // dropped.
      if (entryName.equalsIgnoreCase(name) || entryName.endsWith("\r") && entryName.substring(0, entryName.length() - 1)
          .equalsIgnoreCase(name)) {
        return entry;
      }
    }
    return null;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : (ArrayList<Layer>) j) {
      sb.append(layer.a("\t"));
    }
    return sb.toString();
  }
}
