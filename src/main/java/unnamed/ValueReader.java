package unnamed;

/** A reader of stored values (an animation or config file's reader): the next number it holds. */
public interface ValueReader {
    double nextDouble();
}
