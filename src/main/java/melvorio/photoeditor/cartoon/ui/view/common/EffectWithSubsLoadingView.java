/*
 * Loading overlay that plays a Lottie animation, shows a progress text and carries a pro button.
 * The constructor inflates the layout, finds its child views, and then uses the result of
 * BillingPreferences.checkPurchaseState() to choose which of the price and subs panels to show and
 * which animation source to load. After that, callers push numbers through setProgress and
 * register a callback with setOnClickProButton, which onClick runs when the pro badge is tapped.
 */
package melvorio.photoeditor.cartoon.ui.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

import unnamed.BillingPreferences;
import unnamed.StringDecoder;
import unnamed.ViewUtils;
import unnamed.WL0;
import unnamed.Function0Alias;

public final class EffectWithSubsLoadingView extends FrameLayout implements View.OnClickListener {
    public final CustomLottieAnimationView lottieView;
    public final AppCompatTextView progressText;
    public final View pricePanel;
    public final View proBadgeView;
    public final View subsPanel;
    /**
     * Stays null until setOnClickProButton is called, and onClick skips the call while it is null.
     */
    public Function0Alias<WL0> onClickProButton;

    static {
        StringDecoder.decode("", "");
    }

    public EffectWithSubsLoadingView(Context context, AttributeSet set) {
        super(context, set, 0);
        View.inflate(context, R.layout.iw, this);
        this.lottieView = (CustomLottieAnimationView) this.findViewById(R.id.a51);
        this.progressText = (AppCompatTextView) this.findViewById(R.id.agx);
        this.proBadgeView = this.findViewById(R.id.g6);
        this.pricePanel = this.findViewById(R.id.j1);
        this.subsPanel = this.findViewById(R.id.agv);
        // A true result hides the price panel and shows the subs panel, and a false result does
        // the reverse, so the two panels always get opposite visibility.
        if (BillingPreferences.checkPurchaseState()) {
            ViewUtils.setVisible(this.pricePanel, false);
            ViewUtils.setVisible(this.subsPanel, true);
            // The image assets folder is set before setAnimation so that images referenced by the
            // animation are looked up in that folder when it loads.
            LottieAnimationView animationView = this.lottieView;
            if (animationView != null) {
                animationView.setImageAssetsFolder(StringDecoder.decode("", ""));
            }

            animationView = this.lottieView;
            if (animationView != null) {
                animationView.setAnimation(StringDecoder.decode("", ""));
            }
        } else {
            ViewUtils.setVisible(this.pricePanel, true);
            ViewUtils.setVisible(this.subsPanel, false);
            LottieAnimationView animationView = this.lottieView;
            if (animationView != null) {
                animationView.setImageAssetsFolder(StringDecoder.decode("", ""));
            }

            animationView = this.lottieView;
            if (animationView != null) {
                animationView.setAnimation(StringDecoder.decode("", ""));
            }
        }

        View proButton = this.proBadgeView;
        ViewUtils.setClickListeners(this, proButton);
    }

    public final Function0Alias<WL0> getOnClickProButton() {
        return this.onClickProButton;
    }

    /**
     * A null progress leaves the current text untouched. Otherwise the integer is passed as the
     * format argument of a string resource, so a call with 40 shows that resource's text with 40
     * filled in.
     */
    public final void setProgress(Integer progress) {
        if (progress != null) {
            AppCompatTextView textView = this.progressText;
            if (textView != null) {
                String text = this.getContext().getString(2131886983, progress);
                textView.setText(text);
            }

        }
    }

    public final void setOnClickProButton(Function0Alias<WL0> listener) {
        this.onClickProButton = listener;
    }

    @Override
    public final void onClick(View view) {
        // Only a view with the pro badge's id reacts, and clicks from any other view using this
        // listener do nothing.
        if (view.getId() == R.id.g6) {
            Function0Alias<WL0> listener = this.onClickProButton;
            if (listener != null) {
                listener.c();
            }
        }

    }
}
