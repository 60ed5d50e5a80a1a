package unnamed;

public interface LifecycleListener {
    void onPause();

    void onResume();

    void onDestroy();

    void onStart();

    void onStop();

    void onError(int events);
}
