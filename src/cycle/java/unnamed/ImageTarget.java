package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends l60 {
    public abstract Hr0 getRequest();

    public abstract void setRequest(Hr0 request);

    public abstract void getSize(Ty0 callback);

    public abstract void removeSizeCallback(Ty0 callback);

    public abstract void onLoadStarted(Drawable placeholder);

    public abstract void onResourceReady(R resource, gK0<? super R> transition);

    public abstract void onLoadFailed(Drawable errorDrawable);

    public abstract void onLoadCleared(Drawable placeholder);
}
