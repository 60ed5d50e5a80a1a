package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding over two layouts of the same shape: the result page's content (ImageResultActivity:
 * pro button, save-done row, result image, pro banner, save-done icon, progress, tools list, banner
 * text and badge) and the unlock-effect sheet (SubsUnlockEffectFragment: back, subscribe, photo, lottie,
 * logo, close, effect list, prompt, price). Each position carries the names its callers use.
 */
public final class UnlockEffectBinding {

    public final ViewGroup root;
    public final View proButton;
    public final View backButton;
    public final View saveDoneLayout;
    public final View subscribeButton;
    public final ShapeableImageView resultImage;
    public final ShapeableImageView photoImage;
    public final AppCompatImageView proBanner;
    public final AppCompatImageView lottieAnimation;
    public final AppCompatImageView saveDoneIcon;
    public final AppCompatImageView logoImage;
    public final View progressView;
    public final View closeButton;
    public final View toolsList;
    public final View effectList;
    public final AppCompatTextView bannerText;
    public final AppCompatTextView promptText;
    public final View bannerBadge;
    public final View tvPrice;

    public UnlockEffectBinding(ViewGroup root, View first, View second, ShapeableImageView image, AppCompatImageView banner,
            AppCompatImageView icon, View sixth, View list, AppCompatTextView text, View last) {
        this.root = root;
        this.proButton = first;
        this.backButton = first;
        this.saveDoneLayout = second;
        this.subscribeButton = second;
        this.resultImage = image;
        this.photoImage = image;
        this.proBanner = banner;
        this.lottieAnimation = banner;
        this.saveDoneIcon = icon;
        this.logoImage = icon;
        this.progressView = sixth;
        this.closeButton = sixth;
        this.toolsList = list;
        this.effectList = list;
        this.bannerText = text;
        this.promptText = text;
        this.bannerBadge = last;
        this.tvPrice = last;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
