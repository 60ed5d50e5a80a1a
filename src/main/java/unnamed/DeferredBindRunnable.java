/*
 * Deferred work that, for kind 0, binds a PageItem into a banner view holder. It uses a Lottie
 * animation when the item has a matching animation path and falls back to the item's image
 * resource otherwise. The three objects are the item, the holder and the adapter, and they are
 * cast only inside the matching case. Any other kind does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.airbnb.lottie.LottieAnimationView;

public final class DeferredBindRunnable implements Runnable {
    /**
     * Selects the branch in run; only 0 has one.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public DeferredBindRunnable(
            final Object obj1,
            final Object obj2,
            final Object obj3,
            final int kind
    ) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
        this.third = obj3;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final PageItem pageItem = (PageItem) first;
                final boolean empty = TextUtils.isEmpty(pageItem.animationPath);
                final SubsProFragment3.BannerAdapter.BannerViewHolder myHolder = (SubsProFragment3.BannerAdapter.BannerViewHolder) second;
                if (!empty) {
                    final String animationPath = pageItem.animationPath;
                    Preconditions.checkNotNull(animationPath);
                    // A non-empty path that fails this suffix test falls through to the
                    // image-resource branch below, the same as an empty path does.
                    if (Analytics.endsWith(animationPath, StringDecoder.decode("", ""), false)) {
                        myHolder.animation.setImageAssetsFolder(pageItem.assetsFolder);
                        final LottieAnimationView animation = myHolder.animation;
                        animation.setAnimation(animationPath);
                        // Plays only when the animation is not already running and the holder sits
                        // at the adapter's selectedIndex, so only the selected banner page starts
                        // animating.
                        if (!animation.isAnimating()
                                && ((SubsProFragment3.BannerAdapter) third).selectedIndex == myHolder.getLayoutPosition()) {
                            animation.playAnimation();
                        }
                        return;
                    }
                }
                // Reached for empty or non-matching paths; with no imageResId the holder is left
                // as it was.
                final Number imageResId = pageItem.imageResId;
                if (imageResId != null) {
                    final int intValue = imageResId.intValue();
                    myHolder.animation.setImageResource(intValue);
                }
                break;
            }
        }
    }
}
