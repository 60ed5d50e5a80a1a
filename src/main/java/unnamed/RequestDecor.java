package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** The look of the face thumbnails the unlock pages show to choose from: cropped to a circle. */
public final class RequestDecor {
    private RequestDecor() {
    }

    public static <T> RequestBuilder<T> decorate(RequestBuilder<T> request) {
        return request.transform(new CircleCrop());
    }
}
