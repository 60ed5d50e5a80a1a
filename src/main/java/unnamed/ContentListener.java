/*
 * A callback given a view and received content, which returns a content result.
 */
package unnamed;

import android.view.View;

public interface ContentListener {
    ReceivedContent onReceive(View view, ReceivedContent payload);
}
