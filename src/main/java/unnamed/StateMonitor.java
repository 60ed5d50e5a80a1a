package unnamed;

/** Reports an on/off state to its listener. */
public final class StateMonitor {
    public interface StateListener {
        void onStateChanged(boolean allow);
    }
}
