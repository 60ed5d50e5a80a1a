package unnamed;

/** The I/O helper object the face swap steps load before their file work; nothing of it is called. */
public final class IoHandler extends IoHelper {
}
