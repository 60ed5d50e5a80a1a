package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.fragment.common.PromSubscribe;

public final class PromImageLoader implements Function0 {
    public final AppConfig config;
    public final PromSubscribe fragment;

    public PromImageLoader(PromSubscribe fragment, AppConfig config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override  // unnamed.Function0
    public final Object invoke() {
        PromSubscribe fragment = this.fragment;
        com.bumptech.glide.Glide.with(fragment.getContext()).load(AppConfig.buildPromPath(this.config.subscribeBtnBuyBg)).into(fragment.getMBinding().buyButtonBackground);
        return Unit.INSTANCE;
    }
}
