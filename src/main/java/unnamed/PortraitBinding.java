/*
 * Holds typed references to every view of the two-face portrait page so the screen reaches them
 * without repeated lookups. inflate builds the layout and hands the tree to bind. bind finds each
 * child by id through require, which stops at the first missing one, then passes them all to the
 * private constructor. Two pairs of fields alias one object: root and rootLayout are both the top
 * view, and countDownView and proView repeat flashOfferBanner and proButton. All fields are final
 * and set once, so a binding describes exactly one inflated tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.view.pro.FlashOfferBannerView;

/** View binding of the two-face portrait edit page (R.layout.b5). */
public final class PortraitBinding {

    /**
     * The top view of the tree; it is the same object as rootLayout, since bind passes the cast
     * root view for both.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final View topBar;
    public final AppCompatImageView backButton;
    public final AppCompatImageView saveButton;
    public final AppCompatImageView previewImage;
    public final FrameLayout swapButton;
    public final AppCompatTextView swapButtonText;
    public final ProgressBar swapProgress;
    public final AppCompatImageView promoBanner;
    public final LinearLayout proButton;
    public final LinearLayout storeButton;
    public final AppCompatTextView rewardAdHint;
    public final FlashOfferBannerView flashOfferBanner;
    /**
     * Not a view but a wrapper that bind builds around the pro banner's view, so the banner is
     * reached through its own binding.
     */
    public final SimpleViewBinding proBanner;
    public final FrameLayout bannerLoadingLayout;
    public final FrameLayout bannerContainer;
    public final FrameLayout bannerAdLayout;
    public final Group doubleModeGroup;
    public final LinearLayout doubleModePanel;
    public final LinearLayout doubleModeOptions;
    public final SwitchCompat optionSwitch;
    public final AppCompatTextView optionLabel;
    /** The flash-offer banner counts the offer down; the pro button is what its callers show or hide. */
    public final FlashOfferBannerView countDownView;
    public final LinearLayout proView;

    /**
     * Private, so instances come only from bind, which checks that every argument was found;
     * countDownView and proView have no parameter of their own and are copied from
     * flashOfferBanner and proButton.
     */
    private PortraitBinding(ConstraintLayout root, ConstraintLayout rootLayout, View topBar, AppCompatImageView backButton, AppCompatImageView saveButton, AppCompatImageView previewImage, FrameLayout swapButton, AppCompatTextView swapButtonText, ProgressBar swapProgress, AppCompatImageView promoBanner, LinearLayout proButton, LinearLayout storeButton, AppCompatTextView rewardAdHint, FlashOfferBannerView flashOfferBanner, SimpleViewBinding proBanner, FrameLayout bannerLoadingLayout, FrameLayout bannerContainer, FrameLayout bannerAdLayout, Group doubleModeGroup, LinearLayout doubleModePanel, LinearLayout doubleModeOptions, SwitchCompat optionSwitch, AppCompatTextView optionLabel) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.previewImage = previewImage;
        this.swapButton = swapButton;
        this.swapButtonText = swapButtonText;
        this.swapProgress = swapProgress;
        this.promoBanner = promoBanner;
        this.proButton = proButton;
        this.storeButton = storeButton;
        this.rewardAdHint = rewardAdHint;
        this.flashOfferBanner = flashOfferBanner;
        this.proBanner = proBanner;
        this.bannerLoadingLayout = bannerLoadingLayout;
        this.bannerContainer = bannerContainer;
        this.bannerAdLayout = bannerAdLayout;
        this.doubleModeGroup = doubleModeGroup;
        this.doubleModePanel = doubleModePanel;
        this.doubleModeOptions = doubleModeOptions;
        this.optionSwitch = optionSwitch;
        this.optionLabel = optionLabel;
        this.countDownView = flashOfferBanner;
        this.proView = proButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and then, if asked, adds the view to parent itself; the inflater
     * still uses parent to build the root's layout parameters. When attachToParent is true, parent
     * must not be null, or addView throws.
     */
    public static PortraitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.b5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Expects view to be the page's root ConstraintLayout; any other type fails with
     * ClassCastException at the first cast. Views are looked up in declaration order, and the
     * first absent id ends the bind with require's exception, so later views are not checked.
     */
    public static PortraitBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        View topBar = (View) require(view, R.id.portraitA_pd_top_bar);
        AppCompatImageView backButton = (AppCompatImageView) require(view, R.id.portraitA_pd_back);
        AppCompatImageView saveButton = (AppCompatImageView) require(view, R.id.portraitA_pd_save);
        AppCompatImageView previewImage = (AppCompatImageView) require(view, R.id.portraitA_pd_preview);
        FrameLayout swapButton = (FrameLayout) require(view, R.id.portraitA_pd_swap);
        AppCompatTextView swapButtonText = (AppCompatTextView) require(view, R.id.portraitA_pd_swap_text);
        ProgressBar swapProgress = (ProgressBar) require(view, R.id.portraitA_pd_swap_progress);
        AppCompatImageView promoBanner = (AppCompatImageView) require(view, R.id.portraitA_pd_promo);
        LinearLayout proButton = (LinearLayout) require(view, R.id.portraitA_pd_pro);
        LinearLayout storeButton = (LinearLayout) require(view, R.id.portraitA_pd_store);
        AppCompatTextView rewardAdHint = (AppCompatTextView) require(view, R.id.portraitA_pd_reward_hint);
        FlashOfferBannerView flashOfferBanner = (FlashOfferBannerView) require(view, R.id.portraitA_pd_flash_offer);
        View proBannerView = require(view, R.id.portraitA_pd_pro_banner);
        // The found view is wrapped rather than cast; the second argument is passed through
        // unchanged.
        SimpleViewBinding proBanner = new SimpleViewBinding(proBannerView, 4);
        FrameLayout bannerLoadingLayout = (FrameLayout) require(view, R.id.portraitA_pd_banner_loading);
        FrameLayout bannerContainer = (FrameLayout) require(view, R.id.portraitA_pd_banner_container);
        FrameLayout bannerAdLayout = (FrameLayout) require(view, R.id.portraitA_pd_banner_ad);
        Group doubleModeGroup = (Group) require(view, R.id.portraitA_pd_double_group);
        LinearLayout doubleModePanel = (LinearLayout) require(view, R.id.portraitA_pd_double_panel);
        LinearLayout doubleModeOptions = (LinearLayout) require(view, R.id.portraitA_pd_double_options);
        SwitchCompat optionSwitch = (SwitchCompat) require(view, R.id.portraitA_pd_option_switch);
        AppCompatTextView optionLabel = (AppCompatTextView) require(view, R.id.ag0);
        // root appears twice because rootLayout names the same top view.
        return new PortraitBinding(root, root, topBar, backButton, saveButton, previewImage, swapButton, swapButtonText, swapProgress, promoBanner, proButton, storeButton, rewardAdHint, flashOfferBanner, proBanner, bannerLoadingLayout, bannerContainer, bannerAdLayout, doubleModeGroup, doubleModePanel, doubleModeOptions, optionSwitch, optionLabel);
    }

    /**
     * Searches the whole subtree of root, root included, for id. A missing view raises
     * NullPointerException whose message carries the id's resource name, e.g. the entry behind
     * R.id.portraitA_pd_save when the save button is absent, so a layout mismatch is reported by
     * name instead of failing later on a null field.
     */
    private static View require(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }
}
