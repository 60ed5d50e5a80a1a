package unnamed;

import android.graphics.Color;

import androidx.activity.EdgeToEdge;

public final class SystemBarStyler {
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    /** Draws the page edge to edge: transparent status bar, scrimmed navigation bar (androidx.activity's EdgeToEdge). */
    public static void setupSystemBars(ActivityHost2 activity) {
        EdgeToEdge.enable(activity);
    }
}
