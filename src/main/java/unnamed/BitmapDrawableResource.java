/*
 * Adapts a Glide Bitmap resource into a BitmapDrawable resource. Size and recycling go to the
 * wrapped resource, and get builds a drawable over its bitmap using the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        Logger5.requireNonNull(resources, "Argument must not be null");
        this.resources = resources;
        Logger5.requireNonNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void initialize() {
        Resource<Bitmap> resource = bitmapResource;
        // Initialization is passed on only when the wrapped resource supports it; otherwise the
        // call does nothing.
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        // Each call creates a new BitmapDrawable, and all of them share the wrapped resource's
        // bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }
}
