/*
 * A single shared lifecycle observer. When an owner's lifecycle sends ON_DESTROY, it passes itself
 * to that lifecycle's c method and ignores every other event. The static initializer creates
 * INSTANCE first, then builds an Initializer and wraps it in a LazyValue.
 */
package melvorio.photoeditor.cartoon.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.Initializer;
import unnamed.LazyValue;
import unnamed.LifecycleOwner2;
import unnamed.StringDecoder;

public final class LoadingBannerAd implements LifecycleEventObserver {
    public static final LoadingBannerAd INSTANCE;

    static {
        StringDecoder.c("", "");
        INSTANCE = new LoadingBannerAd();
        StringDecoder.c("", "");
        Initializer initializer = new Initializer(0);
        new LazyValue<>(initializer);
    }

    private LoadingBannerAd() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 owner, Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                owner.getLifecycle().c(this);
                break;
            default:
                break;
        }
    }
}
