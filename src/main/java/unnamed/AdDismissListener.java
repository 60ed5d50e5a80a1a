package unnamed;

/** The base of the ad helpers (loading helpers, task steps); the code calls nothing of its own. */
public abstract class AdDismissListener {
}
