package unnamed;

/** Told the host's new state. */
public interface HostCallback {
    void onStateChanged(Integer state);
}
