package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;

/**
 * The full-page progress an AI request shows while it runs (the navigator's loading page): the
 * request's progress in percent; a back press closes it, which cancels the request.
 */
public final class LoadingFragment extends Fragment {

    private CircularProgressView progressView;
    private int progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portraita_loading, container, false);
        progressView = view.findViewById(R.id.portraitA_loading_progress);
        progressView.setProgress(progress);
        return view;
    }

    public void setProgress(int value) {
        progress = Math.max(progress, Math.min(100, value));
        if (progressView != null) {
            progressView.setProgress(progress);
        }
        if (progress >= 100) {
            close();
        }
    }

    /** Closes the page on a back press; true when the page was open (its request is to be cancelled). */
    public boolean handleBackPressed(boolean keepRequest) {
        if (!isAdded()) {
            return false;
        }
        close();
        return !keepRequest;
    }

    public void close() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        if (!manager.isStateSaved()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
