package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** A picture the screen already holds in memory: Glide neither caches it on disk nor keeps it in its memory cache. */
public final class RequestConfigurator {
    private RequestConfigurator() {
    }

    public static <T> RequestBuilder<T> configure(RequestBuilder<T> request) {
        return request.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }
}
