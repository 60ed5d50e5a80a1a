package unnamed;

import android.view.View;

/** {@link ViewPropertyAnimatorCompat} under the name some views' animator-map reads use. */
public class ViewInfo extends ViewPropertyAnimatorCompat {

    public ViewInfo(View view) {
        super(view);
    }
}
