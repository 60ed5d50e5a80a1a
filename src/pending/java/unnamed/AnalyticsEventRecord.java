/*
 * Event record of name, origin, parameter bundle and timestamp that converts to and from
 * TrackedEvent. toPlatformEvent copies the bundle into a new one before wrapping it, so changes to
 * the returned event's parameters do not reach this record's bundle.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventRecord {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestamp;

    public AnalyticsEventRecord(String str, String str2, Bundle bundle, long j) {
        this.name = str;
        this.origin = str2;
        this.params = bundle;
        this.timestamp = j;
    }

    public static AnalyticsEventRecord fromPlatformEvent(TrackedEvent trackedEvent) {
        return new AnalyticsEventRecord(trackedEvent.name, trackedEvent.origin, trackedEvent.params.toBundle(), trackedEvent.timestamp);
    }

    public final TrackedEvent toPlatformEvent() {
        return new TrackedEvent(this.name, new EventParams(new Bundle(this.params)), this.origin, this.timestamp);
    }

    @Override
    public final String toString() {
        String bundle = this.params.toString();
        String str = this.origin;
        String str2 = this.name;
        // The builder is presized from the three strings plus their labels: 13 covers "origin="
        // and ",name=", and 8 covers ",params=". String.valueOf makes a null origin or name count
        // as four characters.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 13 + String.valueOf(str2).length() + 8 + bundle.length());
        ExceptionUtils.appendAll(sb, "origin=", str, ",name=", str2);
        return MessageFormatter.appendAndBuild(sb, ",params=", bundle);
    }
}
