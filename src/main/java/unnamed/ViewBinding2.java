package unnamed;

import android.view.View;

/** A generated view binding: the views of one layout, reached from its root. */
public interface ViewBinding2 {
    View getRoot();
}
