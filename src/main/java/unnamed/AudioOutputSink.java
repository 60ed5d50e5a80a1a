package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class AudioOutputSink {
    /** Keeps the device an audio track is routed to. */
    public static final class RoutingListener {
        public AudioDeviceInfo routedDevice;

        public static void handleRoutingChanged(RoutingListener listener, AudioRouting audioRouting) {
            listener.routedDevice = audioRouting.getRoutedDevice();
        }
    }
}
