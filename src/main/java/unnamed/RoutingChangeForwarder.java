/*
 * Lets a platform AudioRouting routing-change event reach AudioOutputSink.RoutingListener. Each
 * onRoutingChanged call passes the stored listener and the AudioRouting object on to
 * handleRoutingChanged.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeForwarder implements AudioRouting.OnRoutingChangedListener {
    public final AudioOutputSink.RoutingListener listener;

    public RoutingChangeForwarder(AudioOutputSink.RoutingListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        ((AudioOutputSink.RoutingListener) null).handleRoutingChanged(this.listener, audioRouting);
    }
}
