/*
 * A callback that receives one Android Message per call.
 */
package unnamed;

import android.os.Message;

public interface MessengerCallback {
    void onMessage(Message message);
}
