package unnamed;

public abstract class AbstractTask2 extends AdDismissListener {
    public abstract void onStart();
    public abstract void onStop();
}
