package unnamed;

import android.view.View;


/**
 * View binding of the loading dialog (R.layout.ek): its close button, progress bar and percent
 * text (the progress animation names the last two progressView and progressText).
 */
public final class DialogViewBinding implements ViewBinding2 {
    public View rootView;
    public View closeView;
    public View progressBar;
    public View percentText;
    public View progressView;
    public View progressText;

    @Override
    public View getRoot() {
        return rootView;
    }
}
