/*
 * Keeps the latest Action in a PostingLiveData and republishes updates and removals on an event
 * channel; the constructor dispatches INITIAL so that the state starts with a value.
 */
package unnamed;

public final class FeedbackStateStore implements FeedbackState {
    public final PostingLiveData<Action> state;
    public final EventChannel<Action.Update> events;

    public FeedbackStateStore() {
        this.state = new PostingLiveData<>();
        this.events = new EventChannel<>();
        dispatch(INITIAL);
    }

    public final void dispatch(Action action) {
        this.state.postValue(action);
        // Actions that are neither Update nor Remove change only the posted state and publish no
        // event.
        if (action instanceof Action.Update) {
            this.events.publish((Action.Update) action);
        } else if (action instanceof Action.Remove) {
            this.events.publishRemoval(((Action.Remove) action).item);
        }
    }
}
