/*
 * Immutable, parcelable record of a named event with its params, origin and timestamp. Writing to
 * a parcel is delegated to EventParcelCreator, which is also the CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackedEvent extends AbstractSafeParcelable {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;
    public static final Parcelable.Creator<TrackedEvent> CREATOR = new EventParcelCreator();

    /**
     * Copies name, params and origin from event but sets a new timestamp; the params reference is
     * shared, not copied.
     */
    public TrackedEvent(TrackedEvent event, long timestamp) {
        Preconditions2.checkNotNull(event);

        this.name = event.name;
        this.params = event.params;
        this.origin = event.origin;
        this.timestamp = timestamp;
    }

    public TrackedEvent(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null field into "null", so the lengths below are never taken on
        // null.
        String paramsText = String.valueOf(this.params);
        String originText = this.origin;
        int originLength = String.valueOf(originText).length();
        String nameText = this.name;
        int nameLength = String.valueOf(nameText).length();
        int paramsLength = paramsText.length();
        // Capacity example: 13 = "origin=" (7) + ",name=" (6), and 8 = ",params=".
        StringBuilder builder = new StringBuilder(originLength + 13 + nameLength + 8 + paramsLength);
        TextAppender.append(builder, "origin=", originText, ",name=", nameText);
        return TextBuilder.appendAndBuild(builder, ",params=", paramsText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        EventParcelCreator.writeToParcel(this, parcel, flags);
    }
}
