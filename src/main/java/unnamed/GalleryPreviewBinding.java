package unnamed;

import android.view.View;

/**
 * View binding of layout du (a gallery photo shown large); GalleryPreviewFragment binds the views and
 * hands them in: the root (also the touch surface) and the zoomable photo view.
 */
public final class GalleryPreviewBinding implements ViewBinding2 {
    public final View rootView;
    public final View rootLayout;
    public final View photoView;

    public GalleryPreviewBinding(View rootView, View rootLayout, View photoView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
