package unnamed;

import android.view.View;

/** {@link ViewPropertyAnimatorCompat} under the name some views' animator-map reads use. */
public class ViewAnimatorEntry extends ViewPropertyAnimatorCompat {

    public ViewAnimatorEntry(View view) {
        super(view);
    }
}
