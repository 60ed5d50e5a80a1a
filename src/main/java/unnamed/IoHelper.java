package unnamed;

/** The I/O helper object under the name the video save steps give it (see {@link IoHandler}). */
public class IoHelper {
}
