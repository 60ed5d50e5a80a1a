/*
 * A callback that receives a context and an intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    void onReceive(Context context, Intent intent);
}
