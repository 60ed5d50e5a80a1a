/*
 * On click, pops PreviewFragment from the fragment's host activity through DialogLauncher, closing
 * the preview.
 */
package unnamed;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    public final PreviewFragment fragment;

    public FragmentClickListener(PreviewFragment previewFragment) {
        this.fragment = previewFragment;
    }

    @Override
    public final void onClick(View view) {
        String str = PreviewFragment.screenName;
        DialogLauncher.popFragmentByClass(this.fragment.getHostActivity(), PreviewFragment.class);
    }
}
