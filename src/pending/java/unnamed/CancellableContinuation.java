package unnamed;

public interface CancellableContinuation<T> extends Continuation<T> {
    void completeResume(Object token);

    void resume(T value, Function1<? super Throwable, Unit> onCancellation);

    Marker tryResume(Object value, Function1 onCancellation);
}
