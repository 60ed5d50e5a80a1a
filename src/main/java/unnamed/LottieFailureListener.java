package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieListener;

/** The "what's new" animation could not be loaded: the page shows its title and close button and takes taps at once. */
public final class LottieFailureListener implements LottieListener<Throwable> {
    public final WhatsNewFragment fragment;

    public LottieFailureListener(WhatsNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Throwable error) {
        WhatsNewBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        ViewUtils.setVisible((AppCompatTextView) binding.titleText, true);
        ViewUtils.setVisible((AppCompatImageView) binding.closeButton, true);
        fragment.configureClickableArea();
    }
}
