/*
 * When the Lottie animation ends, this reveals the what's-new page's title and close button and
 * calls the fragment's configureClickableArea. It acts only while the fragment still has its
 * binding and the item it was made for is still the first entry of whatsNewBeans. An animation
 * ending after the view is gone or the list has changed therefore does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** Once the "what's new" item's animation has played, the page shows its title and close button and takes taps. */
public final class LottieAnimationListener extends AnimatorListenerAdapter {
    public final WhatsNewFragment fragment;
    public final ParsedSpecItem item;

    public LottieAnimationListener(WhatsNewFragment fragment, ParsedSpecItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        WhatsNewBinding binding = fragment.binding;
        // The item check is by identity, so an equal but different object at index 0 also stops
        // it.
        if (binding == null || fragment.whatsNewBeans.isEmpty() || fragment.whatsNewBeans.get(0) != item) {
            return;
        }
        ViewUtils.setVisible((AppCompatTextView) binding.titleText, true);
        ViewUtils.setVisible((AppCompatImageView) binding.closeButton, true);
        fragment.configureClickableArea();
    }
}
