/*
 * Subclasses Glide's RequestBuilder so that chained option and load calls return
 * TypedRequestBuilder instead of the base types. Most methods call the matching superclass method
 * and cast the result. The cast holds because Glide's builder methods return the same builder or,
 * for clone, a copy of the same runtime class. A few extra methods are shorthands or aliases:
 * dontAnimate, the no-argument skipMemoryCache, overrideSize, loadBitmap, crossFade, and second
 * names for apply, addListener and clone.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    public TypedRequestBuilder() {
        super(null, null, null, null);
        if (true) throw null;
    }

    /**
     * Passes Glide, the request manager, the class to transcode to and the context unchanged to
     * RequestBuilder.
     */
    public TypedRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public final TypedRequestBuilder<TranscodeType> dontAnimate() {
        // Sets the GifOptions.DISABLE_ANIMATION option to true on this builder.
        return (TypedRequestBuilder) super.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    public final TypedRequestBuilder fitCenter() {
        return (TypedRequestBuilder) super.fitCenter();
    }

    /**
     * No-argument form of skipMemoryCache(true): the result is neither read from nor written to
     * Glide's memory cache.
     */
    public final TypedRequestBuilder skipMemoryCache() {
        return (TypedRequestBuilder) super.skipMemoryCache(true);
    }

    @Override
    public final Target into(Target target) {
        return super.into(target);
    }

    @Override
    public final TypedRequestBuilder listener(RequestListener listener) {
        // In Glide, listener replaces any listeners already set, while addListener appends to
        // them.
        return (TypedRequestBuilder) super.listener(listener);
    }

    @Override
    public final RequestBuilder addListener(RequestListener wd) {
        return (TypedRequestBuilder) super.addListener(wd);
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (TypedRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (TypedRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseRequestOptions transform(Transformation transformation) {
        return (TypedRequestBuilder) super.transform(transformation);
    }

    @Override
    public final BaseRequestOptions error(int i) {
        return (TypedRequestBuilder) super.error(i);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Returned without a cast; after lock, Glide rejects further option changes on this
        // builder unless autoClone was called.
        return super.lock();
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions baseRequestOptions) {
        return (TypedRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions override(int i, int i2) {
        // Sets the target width and then the height, in pixels, for the loaded resource.
        return (TypedRequestBuilder) super.override(i, i2);
    }

    @Override
    public final BaseRequestOptions centerCrop() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object obj) {
        return (TypedRequestBuilder) super.set(option, obj);
    }

    /**
     * Same call as apply under another name.
     */
    public final BaseRequestOptions applyBuilderOptions(BaseRequestOptions baseRequestOptions) {
        return (TypedRequestBuilder) super.apply(baseRequestOptions);
    }

    @Override
    public final RequestBuilder load(Bitmap bitmap) {
        return (TypedRequestBuilder) super.load(bitmap);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (TypedRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder load(File file) {
        return (TypedRequestBuilder) super.load(file);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (TypedRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (TypedRequestBuilder) super.load(obj);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (TypedRequestBuilder) super.load(str);
    }

    /**
     * Same call as addListener, returning the narrower type.
     */
    public final TypedRequestBuilder addListenerOption(RequestListener option) {
        return (TypedRequestBuilder) super.addListener(option);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder requestBuilder) {
        return (TypedRequestBuilder) super.thumbnail(requestBuilder);
    }

    /**
     * cloneRequest and copyRequest both match clone: each returns an independent copy whose later
     * option changes do not affect this builder.
     */
    public final RequestBuilder cloneRequest() {
        return (TypedRequestBuilder) super.clone();
    }

    @Override
    public final RequestBuilder transition(TransitionOptions tr) {
        return (TypedRequestBuilder) super.transition(tr);
    }

    @Override
    public final RequestBuilder clone() {
        return (TypedRequestBuilder) super.clone();
    }

    public final BaseRequestOptions copyRequest() {
        return (TypedRequestBuilder) super.clone();
    }

    public final TypedRequestBuilder<TranscodeType> overrideSize(int i, int i2) {
        return (TypedRequestBuilder) super.override(i, i2);
    }

    public final TypedRequestBuilder<TranscodeType> placeholder(int i) {
        return (TypedRequestBuilder) super.placeholder(i);
    }

    public final TypedRequestBuilder<TranscodeType> crossFade() {
        // Applies default downsampling, then CenterCropTransformation as an optional transform,
        // which Glide skips for resource types it has no way to transform.
        return (TypedRequestBuilder) downsample(DownsampleStrategy.DEFAULT).optionalTransform(new CenterCropTransformation());
    }

    public final TypedRequestBuilder<TranscodeType> loadBitmap(Bitmap bitmap) {
        return (TypedRequestBuilder) super.load(bitmap);
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (TypedRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy ke) {
        return (TypedRequestBuilder) super.diskCacheStrategy(ke);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (TypedRequestBuilder) super.skipMemoryCache(z);
    }

    @Override
    public final BaseRequestOptions theme(Resources.Theme theme) {
        return (TypedRequestBuilder) super.theme(theme);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        // After autoClone, changing a locked builder works on a copy instead of failing.
        return (TypedRequestBuilder) super.autoClone();
    }
}
