package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's request manager, in the form Glide's generated API gives it: Glide hands it out for
 * every context, activity and fragment (see com.bumptech.glide.GeneratedAppGlideModuleImpl), so the
 * screens cast what Glide.with(...) returns to it. Besides Glide's own load calls it has the names
 * the screens load a file path, any source and a bitmap under.
 */
public class ImageRequests extends ImageRequestManager {

    public ImageRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /** Loads the image file at path. */
    public RequestBuilder<Drawable> loadPath(String path) {
        return load(path);
    }

    /** Loads any source Glide knows (a path, uri, file, bitmap, resource id...). */
    public RequestBuilder<Drawable> loadSource(Object source) {
        return load(source);
    }

    /** Loads a bitmap. */
    public RequestBuilder<Drawable> A(Bitmap bitmap) {
        return load(bitmap);
    }

    /** Stops the loads in flight (the screen is going away). */
    public void release() {
        pauseAllRequests();
    }
}
