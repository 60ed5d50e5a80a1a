package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard of a screen. */
public final class InputMethodHelper {

    private InputMethodHelper() {
    }

    /** Hides the keyboard from the activity's focused view (or its window when none has focus). */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        View target = focused != null ? focused : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }
}
