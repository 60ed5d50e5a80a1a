package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager under the portrait edit page's name: the screens cast what Glide.with(...) returns to
 * it. Glide hands out one manager class, {@link ImageRequests}, which extends each of these names.
 */
public class ImageRequestManager extends GlideRequests {

    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
