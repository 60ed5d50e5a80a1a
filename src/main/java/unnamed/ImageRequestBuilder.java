package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's Glide request (the generated request type) under the name the list and preview screens
 * hold it by: a {@link TypedRequestBuilder}, which the app's request manager makes for each load.
 */
public class ImageRequestBuilder<TranscodeType> extends TypedRequestBuilder<TranscodeType> {

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
