/*
 * Listener event whose kind is set by the constructor that built it, plus two static helpers for
 * warning logs and map entries.
 */
package unnamed;

import java.util.HashMap;

public final class WorkerCallback implements ListenerNotifier.Event {
    public final int kind;

    public WorkerCallback(PlaybackAnalyticsListener.EventInfo eventInfo, LoadEventData loadEventData) {
        // Kind 1 comes from the load-event constructor and kind 0 from the other one; neither
        // constructor stores its arguments.
        this.kind = 1;
    }

    public WorkerCallback(PlaybackAnalyticsListener.EventInfo eventInfo, boolean flag, int code) {
        this.kind = 0;
    }

    public static void logMessage(int i2, String str, String str2) {
        // Logs str followed by the number as a warning under tag str2; for example, 5 and "count="
        // log count=5.
        PlatformHelper.logWarning(str2, new StringBuilder(str).append(i2).toString());
    }

    public static void putEntries(int i2, HashMap hashMap, String str, int i12, String str2) {
        hashMap.put(str, i2);
        // If str equals str2, the second put overwrites the first and only i12 remains.
        hashMap.put(str2, i12);
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        PlaybackAnalyticsListener listener = (PlaybackAnalyticsListener) obj;
        // Both kinds only call getClass on the listener, so a null listener throws
        // NullPointerException and an object of another type fails the cast.
        switch (kind) {
            case 0:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
