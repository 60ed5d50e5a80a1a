package unnamed;

/**
 * Callback type of {@link NotchHelper#requestNotchInfo}: receives the cutout of the screen once
 * it is known (null when the device reports none).
 */
public final class NotchCompat {

    private NotchCompat() {
    }

    public interface Callback {
        void onResult(NotchHelper.NotchInfo notchInfo);
    }
}
