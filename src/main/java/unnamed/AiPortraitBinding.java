/*
 * Holds the views of an inflated layout as public fields, and implements ViewBinding2 by returning
 * contentLayout from getRoot. The main constructor takes eighteen views and stores thirteen of
 * them a second time under alias fields, so two or three fields can point at one view. The
 * four-argument constructor serves a smaller layout. It routes its root through the main
 * constructor as contentLayout and then sets three extra mutable fields. Every other view field it
 * leaves null, so code built on it should read only getRoot, indicatorView, recyclerView and
 * seeMore.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class AiPortraitBinding implements ViewBinding2 {
    // The subscribe page's buy button eu (its wiring's third view, onClick's eu); the root is contentLayout.
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout actionBarLayout;

    public final CustomLottieAnimationView animationView;

    public final LinearLayout bannerLayout;

    public final AppCompatTextView bannerTitle;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView itemBannerAdcellTitle;

    public final AppCompatTextView itemBannerPrice;

    public final AppCompatTextView itemMagicEditText1;

    public final TextView itemMagicEditText2;

    public final AppCompatTextView itemTabText;

    public final AppCompatTextView itemTabText2;

    public final AppCompatTextView itemTabText3;

    public final AppCompatTextView itemTabText4;

    public final TextView resultText;

    public final ConstraintLayout tabLayout1;

    public final ConstraintLayout tabLayout2;

    public final ViewPager2 viewPager;

    // The same views under the names the subscribe page's code gives them: the plan panels (tab layouts),
    // the banner with its counter, the texts of title, headline, price, plan tabs and action.
    public final CustomLottieAnimationView lottieView;

    public final ViewPager2 pager;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout firstPanel;

    public final ConstraintLayout secondPanel;

    public final LinearLayout tabLayout;

    public final AppCompatTextView badgeText;

    public final TextView titleText;

    public final TextView emptyText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView tabTwoText;

    public final AppCompatTextView tabThreeText;

    public final AppCompatTextView actionText;

    public AiPortraitBinding(ConstraintLayout rootLayout, ConstraintLayout actionBarLayout, CustomLottieAnimationView animationView, LinearLayout bannerLayout, AppCompatTextView bannerTitle, ConstraintLayout contentLayout, AppCompatTextView itemBannerAdcellTitle, AppCompatTextView itemBannerPrice, AppCompatTextView itemMagicEditText1, TextView itemMagicEditText2, AppCompatTextView itemTabText, AppCompatTextView itemTabText2, AppCompatTextView itemTabText3, AppCompatTextView itemTabText4, TextView resultText, ConstraintLayout tabLayout1, ConstraintLayout tabLayout2, ViewPager2 viewPager) {
        this.rootLayout = actionBarLayout;
        this.actionBarLayout = actionBarLayout;
        this.animationView = animationView;
        this.bannerLayout = bannerLayout;
        this.bannerTitle = bannerTitle;
        this.contentLayout = contentLayout;
        this.itemBannerAdcellTitle = itemBannerAdcellTitle;
        this.itemBannerPrice = itemBannerPrice;
        this.itemMagicEditText1 = itemMagicEditText1;
        this.itemMagicEditText2 = itemMagicEditText2;
        this.itemTabText = itemTabText;
        this.itemTabText2 = itemTabText2;
        this.itemTabText3 = itemTabText3;
        this.itemTabText4 = itemTabText4;
        this.resultText = resultText;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.viewPager = viewPager;
        // From here each alias copies a parameter already stored above, so either name reaches the
        // same view. bottomLayout and firstPanel both hold tabLayout1, tabLayout holds the
        // LinearLayout bannerLayout, and titleText holds itemMagicEditText2. The four tab texts
        // map in order to subtitleText, tabTwoText, tabThreeText and actionText.
        this.lottieView = animationView;
        this.pager = viewPager;
        this.bottomLayout = tabLayout1;
        this.firstPanel = tabLayout1;
        this.secondPanel = tabLayout2;
        this.tabLayout = bannerLayout;
        this.badgeText = bannerTitle;
        this.titleText = itemMagicEditText2;
        this.emptyText = resultText;
        this.priceText = itemBannerPrice;
        this.subtitleText = itemTabText;
        this.tabTwoText = itemTabText2;
        this.tabThreeText = itemTabText3;
        this.actionText = itemTabText4;
    }

    /**
     * The root handed out is contentLayout; with the four-argument constructor that is the root
     * passed in.
     */
    @Override
    public final View getRoot() {
        return contentLayout;
    }


    /** The home screen's AI portrait row (the same binding name): its indicator, list and "see more" link. */
    public View indicatorView;
    /**
     * Public and non-final, unlike the fields above; these three stay null when the
     * eighteen-argument constructor is used.
     */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public AppCompatTextView seeMore;

    public AiPortraitBinding(ConstraintLayout rootLayout, View indicatorView, androidx.recyclerview.widget.RecyclerView recyclerView, AppCompatTextView seeMore) {
        // Only the sixth slot, contentLayout, reaches a field here. So getRoot returns this root,
        // and every other view field, aliases included, is null.
        this(rootLayout, null, null, null, null, rootLayout, null, null, null, null, null, null, null, null, null, null, null, null);
        this.indicatorView = indicatorView;
        this.recyclerView = recyclerView;
        this.seeMore = seeMore;
    }
}
