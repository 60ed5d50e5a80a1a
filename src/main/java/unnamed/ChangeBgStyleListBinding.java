/*
 * A view binding whose root is its context field cast to LinearLayout; the delegate field is only
 * stored.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

public final class ChangeBgStyleListBinding implements ViewBinding2 {
    public final Object context;
    public final Object delegate;

    public ChangeBgStyleListBinding(Object context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public View getRoot() {
        // The cast throws ClassCastException when context is not a LinearLayout.
        return (LinearLayout) context;
    }

}
