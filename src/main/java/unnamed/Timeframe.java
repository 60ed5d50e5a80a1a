package unnamed;

/**
 * Defines an interface to check for the end time and start time.
 */
public interface Timeframe {

    long getStartTime();

    long getEndTime();
}
