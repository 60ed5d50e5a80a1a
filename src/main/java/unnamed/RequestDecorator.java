package unnamed;

import com.bumptech.glide.RequestBuilder;

/** The photo is shown whole inside its view, without a fade (it swaps with the result in place). */
public final class RequestDecorator {
    private RequestDecorator() {
    }

    public static <T> RequestBuilder<T> decorate(RequestBuilder<T> request) {
        return request.fitCenter().dontAnimate();
    }
}
