package unnamed;

/** Whether the app asks for a rating: only while the user has not rated it (AppPreferences.loadRated marks it). */
public final class RemoteSettings {

    private RemoteSettings() {
    }

    public static boolean shouldShowRating() {
        return !AppPreferences.INSTANCE.getBoolean("isRated", false);
    }
}
