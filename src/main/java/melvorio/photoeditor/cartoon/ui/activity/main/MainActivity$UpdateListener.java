package melvorio.photoeditor.cartoon.ui.activity.main;

/** The main screen's answer to the update dialog: the activity and the listener of the update flow's result. */
public final class MainActivity$UpdateListener {
    public final MainActivity activity;
    public final Object listener;

    public MainActivity$UpdateListener(MainActivity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
