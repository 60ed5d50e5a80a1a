package unnamed;

public final class ObserverAdapter implements Nh0, ResultProvider {
    public final EventCallback callback;

    public ObserverAdapter(EventCallback eventCallback) {
        Bb.c("", "");
        this.callback = eventCallback;
    }

    @Override
    public final xP getSource() {
        return callback;
    }

    @Override
    public final void b(Object obj) {
        callback.b(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Nh0) && (obj instanceof ResultProvider) && Preconditions.areEqual(callback, ((ResultProvider) obj).getSource());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
