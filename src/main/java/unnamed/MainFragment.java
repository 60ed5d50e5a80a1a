package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The full-screen page a result or editor page can show over itself (added under its class name);
 * the host hands it the back press, which closes it.
 */
public class MainFragment extends Fragment {

    public void onBackPressed() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        if (!manager.isStateSaved()) {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void handleBackPressed() {
        onBackPressed();
    }
}
