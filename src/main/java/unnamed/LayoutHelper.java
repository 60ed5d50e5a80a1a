/*
 * Two static forwarding helpers: one turns on screen clipping for a CustomPopupWindow, and the
 * other passes a CoordinatorLayout's styled-attribute data on with R.attr.il as the default
 * attribute and 0 as the default style resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class LayoutHelper {
    public static void clipToScreen(CustomPopupWindow popupWindow) {
        popupWindow.setIsClippedToScreen(true);
    }

    public static void saveStyleableData(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray a) {
        layout.saveAttributeDataForStyleable(context, styleable, attrs, a, R.attr.il, 0);
    }
}
