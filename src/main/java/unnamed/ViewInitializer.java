package unnamed;

import android.view.View;

/** Binds an included layout whose views the screen doesn't use: the include's root must be there. */
public final class ViewInitializer {

    private ViewInitializer() {
    }

    public static View initialize(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return rootView;
    }
}
