package unnamed;

/** Hears of the player's media path events (the audio path stopping, with its decoder counts). */
public interface MediaEventListener {
    void onMediaEvent(MediaEvent event);

    /** Where a media event comes from: the listeners it is handed on to. */
    final class EventInfo {
        public final java.util.List<MediaEventListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** Hands the event on to every listener. */
        public void dispatch(MediaEvent event) {
            for (MediaEventListener listener : listeners) {
                listener.onMediaEvent(event);
            }
        }
    }
}
