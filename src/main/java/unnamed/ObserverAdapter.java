/*
 * Adapts either a PageCallback or an EventCallback to an Observer: each constructor sets one and
 * leaves the other null, and onChanged forwards every value to whichever is set. equals and
 * hashCode follow that callback, so two adapters around the same callback are equal.
 */
package unnamed;

public final class ObserverAdapter implements Observer, ResultProvider {
    public final PageCallback callback;
    public final EventCallback eventCallback;

    public ObserverAdapter(PageCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
        this.eventCallback = null;
    }

    public ObserverAdapter(EventCallback eventCallback) {
        Bb.c("", "");
        this.callback = null;
        this.eventCallback = eventCallback;
    }

    @Override
    public final ResultSource getSource() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object p0) {
        if (this.callback != null) {
            this.callback.accept(p0);
        } else {
            eventCallback.b(p0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof ResultProvider)) {
            return false;
        }
        if (this.callback == null) {
            return other instanceof ObserverAdapter && Preconditions.areEqual(eventCallback, ((ObserverAdapter) other).eventCallback);
        }
        // With a PageCallback, any Observer that is also a ResultProvider reporting the same
        // source counts as equal, not only another ObserverAdapter.
        return Preconditions.areEqual(this.callback, ((ResultProvider) other).getSource());
    }

    @Override
    public final int hashCode() {
        return this.callback != null ? this.callback.hashCode() : eventCallback.hashCode();
    }
}
