package unnamed;

public interface LifecycleListener {
    void onPause();

    void onResume();

    void onDestroy();

    void onStart();

    void onStop();

    void onError(int events);

    /** An activity event of the whole app (1: an activity resumed, 2: an activity paused). */
    void onLifecycleEvent(int event);
}
