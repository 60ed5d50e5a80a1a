/*
 * Single-method contract for connecting a Messenger together with a callback.
 */
package unnamed;

import android.os.Messenger;

public interface MessengerConnector {
    void connect(Messenger messenger, MessengerCallback callback);
}
