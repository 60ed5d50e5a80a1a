package unnamed;

public interface SuspendProcessor<T> {
    Object process(T t, Continuation<? super Unit> continuation);
}
