package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/** A Glide target that shows the loaded drawable in its image view (Glide's own target, with the view at hand). */
public abstract class ImageTarget extends DrawableImageViewTarget {
    public final ImageView imageView;

    public ImageTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
