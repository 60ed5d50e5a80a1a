package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A pro-offer page shown over the editor; it is added under its class name as tag. */
public final class VipUpgradeFragment extends Fragment {

    /** Back pressed while this page is on top: the page closes itself. */
    public final void handleBack() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.isStateSaved()) {
            return;
        }
        fm.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
