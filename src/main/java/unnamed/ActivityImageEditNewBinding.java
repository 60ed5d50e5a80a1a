package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.widget.EditLayoutNewView;

/**
 * View binding of ImageEditNewActivity's layout (R.layout.ax): the open-ad loading containers, the
 * mask, the two page containers, the banner ad container and its loading layout, the remove-ads bar
 * and the stub of the editor content. The activity binds the views and hands them in.
 */
public final class ActivityImageEditNewBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;
    public final FrameLayout loadingAdContainer;
    public final EditLayoutNewView lytLoadingOpenAd;
    public final FrameLayout maskContainer;
    public final FrameLayout containerLayout1;
    public final FrameLayout containerLayout2;
    public final FrameLayout adContainer;
    public final FrameLayout adLoadingLayout;
    public final LayoutRootBinding removeAdBinding;
    public final ViewStub viewStub;

    public ActivityImageEditNewBinding(ConstraintLayout rootLayout, FrameLayout loadingAdContainer,
            EditLayoutNewView lytLoadingOpenAd, FrameLayout maskContainer, FrameLayout containerLayout1,
            FrameLayout containerLayout2, FrameLayout adContainer, FrameLayout adLoadingLayout,
            LayoutRootBinding removeAdBinding, ViewStub viewStub) {
        this.rootLayout = rootLayout;
        this.loadingAdContainer = loadingAdContainer;
        this.lytLoadingOpenAd = lytLoadingOpenAd;
        this.maskContainer = maskContainer;
        this.containerLayout1 = containerLayout1;
        this.containerLayout2 = containerLayout2;
        this.adContainer = adContainer;
        this.adLoadingLayout = adLoadingLayout;
        this.removeAdBinding = removeAdBinding;
        this.viewStub = viewStub;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
