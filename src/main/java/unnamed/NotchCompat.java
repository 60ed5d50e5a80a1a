package unnamed;

/** Notch (display cut-out) queries of the screens. */
public final class NotchCompat {

    private NotchCompat() {
    }

    /** Receives the notch info read for an activity, null when it cannot be read. */
    public interface Callback {
        void onResult(NotchHelper.NotchInfo notchInfo);
    }
}
