package unnamed;

import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder {
    public TypedRequestBuilder() {
        super(null, null, null, null);
        if (true) throw null;
    }

    public TypedRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public final TypedRequestBuilder<TranscodeType> dontAnimate() {
        return (TypedRequestBuilder) super.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    public final TypedRequestBuilder fitCenter() {
        return (TypedRequestBuilder) super.centerCrop();
    }

    public final TypedRequestBuilder skipMemoryCache() {
        return (TypedRequestBuilder) super.skipMemoryCache(true);
    }

    @Override
    public final TypedRequestBuilder into(Target target) {
        return (TypedRequestBuilder) intoTarget(target, true);
    }

    @Override
    public final TypedRequestBuilder listener(RequestStateListener listener) {
        return (TypedRequestBuilder) super.listener(listener);
    }

    @Override
    public final BaseRequestOptions addListener(RequestListener wd) {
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
        locked = true;
        return this;
    }

    @Override
    public final RequestBuilder applyRequestOptions(BaseRequestOptions baseRequestOptions) {
        return (TypedRequestBuilder) super.applyRequestOptions(baseRequestOptions);
    }

    @Override
    public final BaseRequestOptions override(int i, int i2) {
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

    @Override
    public final BaseRequestOptions applyBuilderOptions(BaseRequestOptions baseRequestOptions) {
        return (TypedRequestBuilder) super.applyRequestOptions(baseRequestOptions);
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
        return (TypedRequestBuilder) loadGeneric(file);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (TypedRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (TypedRequestBuilder) loadGeneric(obj);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (TypedRequestBuilder) loadGeneric(str);
    }

    public final TypedRequestBuilder addListenerOption(RequestListener.Option option) {
        return (TypedRequestBuilder) super.addListener(option);
    }

    @Override
    public final RequestBuilder thumbnail(RequestBuilder requestBuilder) {
        return (TypedRequestBuilder) super.thumbnail(requestBuilder);
    }

    @Override
    public final RequestBuilder cloneRequest() {
        return (TypedRequestBuilder) super.cloneRequest();
    }

    @Override
    public final RequestBuilder transition(ResultState tr) {
        return (TypedRequestBuilder) super.transition(tr);
    }

    @Override
    public final Object clone() {
        return (TypedRequestBuilder) super.cloneRequest();
    }

    @Override
    public final BaseRequestOptions copyRequest() {
        return (TypedRequestBuilder) super.cloneRequest();
    }

    public final TypedRequestBuilder<TranscodeType> overrideSize(int i, int i2) {
        return (TypedRequestBuilder) super.override(i, i2);
    }

    public final TypedRequestBuilder<TranscodeType> placeholder(int i) {
        return (TypedRequestBuilder) super.error(i);
    }

    public final TypedRequestBuilder<TranscodeType> crossFade() {
        return (TypedRequestBuilder) optionalTransform(DiskCacheStrategy.DEFAULT, new CenterCropTransformation());
    }

    public final TypedRequestBuilder<TranscodeType> loadBitmap(Bitmap bitmap) {
        return (TypedRequestBuilder) super.load(bitmap);
    }

    @Override
    public final BaseRequestOptions setClass(Class cls) {
        return (TypedRequestBuilder) super.setClass(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy ke) {
        return (TypedRequestBuilder) super.diskCacheStrategy(ke);
    }

    @Override
    public final BaseRequestOptions skipMemoryCache(boolean z) {
        return (TypedRequestBuilder) super.skipMemoryCache(true);
    }

    @Override
    public final BaseRequestOptions setTheme(Resources.Theme theme) {
        return (TypedRequestBuilder) super.setTheme(theme);
    }

    @Override
    public final BaseRequestOptions autoClone() {
        return (TypedRequestBuilder) super.autoClone();
    }
}
