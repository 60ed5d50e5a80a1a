package unnamed;

/** A launched coroutine's job under the app's name FaceSwapJob. */
public interface FaceSwapJob extends LaunchedJob {
}
