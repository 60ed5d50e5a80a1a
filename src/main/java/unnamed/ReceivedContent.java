/*
 * Wraps what a view received: the clip data plus two ints for source and flags. Details holds
 * them, and toString prints them for logging.
 */
package unnamed;

import android.content.ClipData;

/** Content handed to a view (paste, drop...). */
public final class ReceivedContent {
    public final Details details;

    public ReceivedContent(Details details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Prints only the clip's description, not its items, so the text stays short.
        return "ReceivedContent{" + details.getClip().getDescription() + ", source=" + details.getSource() + ", flags=" + details.getFlags() + "}";
    }

    /**
     * Plain holder of the three values, read through its getters.
     */
    public static final class Details {
        public final ClipData clip;
        public final int source;
        public final int flags;

        public Details(ClipData clip, int source, int flags) {
            this.clip = clip;
            this.source = source;
            this.flags = flags;
        }

        public ClipData getClip() {
            return clip;
        }

        public int getSource() {
            return source;
        }

        public int getFlags() {
            return flags;
        }
    }
}
