/*
 * Binder-style callback interface with a single no-argument event notification.
 */
package unnamed;

import android.os.IInterface;

public interface ChannelListener extends IInterface {
    public void onEvent();
}
