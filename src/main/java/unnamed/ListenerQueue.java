package unnamed;

/** A queue of listeners; its Action is run once for each listener in turn. */
public interface ListenerQueue {

    interface Action {
        void accept(Object listener);
    }
}
