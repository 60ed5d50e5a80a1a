/*
 * A bare View subclass that adds no drawing, state or behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class EmptyView extends View {

    public EmptyView(Context context) {
        super(context);
    }
}
