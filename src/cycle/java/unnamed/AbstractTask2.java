package unnamed;

public abstract class AbstractTask2 extends AdDismissListener {
    public abstract void onStart();
    public abstract void onStop();

    public abstract void destroy(android.app.Activity activity);

    public abstract void pause();

    public abstract void resume();
}
