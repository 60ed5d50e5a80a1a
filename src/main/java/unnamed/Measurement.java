/*
 * Holds one immutable sample: a long timestamp, a Level wrapping an int, a Flags of three
 * booleans, two doubles and a count.
 */
package unnamed;

public final class Measurement {
  public final long timeUs;
  public final Level level;
  public final Flags flags;
  public final double alpha;
  public final double progress;
  public final int count;

  /**
   * Values are stored exactly as given with no checks, so level and flags may be null.
   */
  public Measurement(long timeUs, Level level, Flags flags, double alpha, double progress, int count) {
    this.timeUs = timeUs;
    this.level = level;
    this.flags = flags;
    this.alpha = alpha;
    this.progress = progress;
    this.count = count;
  }

  public static final class Level {
    public final int value;

    public Level(int value) {
      this.value = value;
    }
  }

  public static final class Flags {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;

    public Flags(boolean enabled, boolean visible, boolean locked) {
      this.enabled = enabled;
      this.visible = visible;
      this.locked = locked;
    }
  }
}
