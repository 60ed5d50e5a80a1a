package unnamed;

import java.util.List;

/** Entries (subtitle cues) by time, as a media player's text track hands them: the times they change at and what shows then. */
public interface TimedEntries {
    /** The index of the first change time at or after the time (-1 when none). */
    int indexForTime(long time);

    /** The change time at the index. */
    long positionAt(int index);

    /** The entries that show at the time. */
    List itemsAt(long time);

    /** How many change times there are. */
    int size();
}
