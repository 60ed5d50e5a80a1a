package unnamed;

/** A registration that can be undone (kotlinx.coroutines.DisposableHandle under the app's name). */
public interface Disposable {
    void dispose();
}
