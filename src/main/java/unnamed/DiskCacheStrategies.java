package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk-cache strategies under the release build's names, in Glide's declaration order. */
public final class DiskCacheStrategies {

    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy e = DiskCacheStrategy.AUTOMATIC;

    private DiskCacheStrategies() {
    }
}
