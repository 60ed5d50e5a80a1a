/*
 * When invoked, loads the subscribe button background named by the config through Glide into the
 * fragment's buyButtonBackground view, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;

public final class PromImageLoader implements Function0Alias {
    public final PromInfo config;
    public final PromSubscribe fragment;

    public PromImageLoader(PromSubscribe fragment, PromInfo config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override  // unnamed.Function0
    public final Object invoke() {
        PromSubscribe fragment = this.fragment;
        // The path comes from PromInfo.buildPromPath on config.subscribeBtnBuyBg. The fragment's
        // context and binding are read at call time, not at construction.
        com.bumptech.glide.Glide.with(fragment.getContext()).load(PromInfo.buildPromPath(this.config.subscribeBtnBuyBg)).into(fragment.getMBinding().buyButtonBackground);
        return Unit.INSTANCE;
    }

    /** The fallback run by the Lottie loader: the button background as a still picture. */
    @Override
    public final Object c() {
        return invoke();
    }
}
