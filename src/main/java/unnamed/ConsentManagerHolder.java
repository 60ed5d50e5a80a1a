package unnamed;

/** Hands out the app's one consent manager to the analytics bridge. */
public final class ConsentManagerHolder {
    public final Object manager = ConsentManager.getInstance();
}
