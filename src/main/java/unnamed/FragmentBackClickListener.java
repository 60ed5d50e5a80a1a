package unnamed;

import android.view.View;

/** A click outside the preview's card closes the preview, like its back button. */
public final class FragmentBackClickListener implements View.OnClickListener {

    public final PreviewFragment fragment;

    public FragmentBackClickListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogLauncher.popFragmentByClass(this.fragment.getHostActivity(), PreviewFragment.class);
    }
}
