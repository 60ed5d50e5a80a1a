package unnamed;

import android.widget.ImageView;

/** The two images of the portrait page's empty state: the current template's sample and its mask. */
public final class PortraitEmptyViewHolder {
    public final ImageView leftImage;
    public final ImageView rightImage;

    public PortraitEmptyViewHolder(ImageView leftImage, ImageView rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
