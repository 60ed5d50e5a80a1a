package unnamed;

/** A group of listeners; its PairAction is run with a listener and the value it is told of. */
public interface ListenerGroup {

    interface PairAction {
        void accept(Object listener, Object value);
    }
}
