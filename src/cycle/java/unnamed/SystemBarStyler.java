package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class SystemBarStyler {
    public static final int lightScrim = Color.argb(230, 255, 255, 255);
    public static final int darkScrim = Color.argb(128, 27, 27, 27);

    public static void setupSystemBars(ActivityHost2 activity) {
        xP darkModeCheck = DarkModeCheck.DARK_MODE_CHECK;
        SystemBarColors transparentColors = new SystemBarColors(0, 0, darkModeCheck);
        SystemBarColors scrimColors = new SystemBarColors(lightScrim, darkScrim, darkModeCheck);
        View decorView = activity.getWindow().getDecorView();
        Preconditions.checkExpression(decorView, "window.decorView");
        Resources decorResources = decorView.getResources();
        Preconditions.checkExpression(decorResources, "view.resources");
        boolean booleanValue = ((Boolean) darkModeCheck.b(decorResources)).booleanValue();
        View view = decorView;
        Resources resources = view.getResources();
        Preconditions.checkExpression(resources, "view.resources");
        boolean booleanValue2 = ((Boolean) darkModeCheck.b(resources)).booleanValue();
        SystemBarsImpl systemBarsImpl = Build.VERSION.SDK_INT >= 30 ? new SystemBarsImpl30() : Build.VERSION.SDK_INT >= 29 ? new SystemBarsImpl29() : Build.VERSION.SDK_INT >= 28 ? new WindowAttributesHelper() : new SystemBarsImpl();
        Window window = activity.getWindow();
        Preconditions.checkExpression(window, "window");
        systemBarsImpl.apply(transparentColors, scrimColors, window, view, booleanValue, booleanValue2);
        Window window2 = activity.getWindow();
        Preconditions.checkExpression(window2, "window");
        systemBarsImpl.finish(window2);
    }
}
