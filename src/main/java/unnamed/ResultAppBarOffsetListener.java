package unnamed;

import com.google.android.material.appbar.AppBarLayout;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity;

/**
 * Follows the result page's collapsing header: remembers how far it scrolled, fades the toolbar
 * background in as the header collapses and shows the back-to-top button once it has.
 */
public final class ResultAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ImageResultActivity activity;
    public final ActivityResultBinding binding;

    public ResultAppBarOffsetListener(ImageResultActivity activity, ActivityResultBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrolled = -verticalOffset;
        activity.scrollOffset = scrolled;
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range > 0 ? Math.min(1.0F, (float) scrolled / range) : 0.0F;
        binding.toolbarBackground.setAlpha(fraction);
        ViewUtils.setVisible(binding.scrollTopButton, range > 0 && scrolled >= range);
    }
}
