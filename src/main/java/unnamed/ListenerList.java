package unnamed;

/** A list of listeners; its Event is told to each listener of the list in turn. */
public interface ListenerList {

    interface Event {
        void onEvent(Object listener);
    }
}
