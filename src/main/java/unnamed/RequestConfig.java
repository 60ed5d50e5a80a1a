package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The options the unlock pages load their face images with: the images are working files that are
 * written again under the same name, so neither the disk nor the memory cache may hand back an old one.
 */
public final class RequestConfig {
    private RequestConfig() {
    }

    public static <T> RequestBuilder<T> configure(RequestBuilder<T> request) {
        return request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }
}
