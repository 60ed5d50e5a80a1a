/*
 * Sets a carousel page's animation and image folder on its holder's view, and starts playback only
 * for the holder at the adapter's current position.
 */
package unnamed;

import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

/** Shows a carousel page's animation in its holder; only the page in front plays. */
public final class BindPageRunnable implements Runnable {
    public final PageItem item;
    public final TemplateCarouselAdapter.LottieViewHolder holder;
    public final TemplateCarouselAdapter adapter;

    public BindPageRunnable(PageItem item, TemplateCarouselAdapter.LottieViewHolder holder, TemplateCarouselAdapter adapter) {
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Pages without an animation path leave the view untouched.
        if (TextUtils.isEmpty(item.animationPath)) {
            return;
        }
        LottieAnimationView animation = holder.animationView;
        animation.setImageAssetsFolder(item.assetsFolder);
        animation.setAnimation(item.animationPath);
        // Playback starts only when the view is idle and the holder sits at adapter.position. With
        // position 2, a holder at 3 gets its animation set but stays still.
        if (!animation.isAnimating() && adapter.position == holder.getLayoutPosition()) {
            animation.playAnimation();
        }
    }
}
