/*
 * Holds the views of one pro subscription page so callers reach them through fields. Two
 * constructors serve two layouts. The offer-page constructor sets the purchase button, close
 * button, header and labels, and leaves every plan-page field null. The plan-page constructor does
 * the reverse, and also points tvTitle and tvSubtitle at pageTitle and planDescription. Only root
 * is set from an argument by both, so code that reads any other field must know which constructor
 * built the binding, or it gets null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import melvorio.photoeditor.cartoon.ui.widget.LineRecyclerPageIndicator;

/**
 * View binding of the two pro subscription pages the code builds under one name: the single
 * offer page (purchase button, labels, legal text) and the plan page (plan pager, yearly prices,
 * trial and terms texts). Each constructor fills the views of its page; the others stay null.
 */
public final class SubsProBinding {
    /**
     * The page's top view, the one field both constructors set from an argument; getRoot returns
     * it.
     */
    public final ConstraintLayout root;
    /**
     * After root, the fields down to fifthLabel belong to the offer page and are null on a binding
     * from the plan-page constructor.
     */
    public final ConstraintLayout purchaseButton;
    public final AppCompatImageView closeButton;
    public final View headerContainer;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView titleView;
    public final AppCompatTextView fourthLabel;
    public final AppCompatTextView legalText;
    public final AppCompatTextView fifthLabel;
    /**
     * From here down to viewPager the fields belong to the plan page and are null on a binding
     * from the offer-page constructor.
     */
    public final FrameLayout frameLayout;
    public final LineRecyclerPageIndicator pageIndicator;
    public final AppCompatTextView termsText;
    public final AppCompatTextView trialNotice;
    public final AppCompatTextView tvYearlyPriceDetail;
    public final AppCompatTextView priceText;
    public final AppCompatTextView planDescription;
    public final AppCompatTextView pageTitle;
    public final AppCompatTextView tvYearlyPerWeek;
    public final AppCompatTextView saleBadge;
    public final AppCompatTextView tvYearlyPrice;
    public final View yearlyPlanView;
    public final FrameLayout continueButton;
    public final ConstraintLayout monthlyPlanView;
    public final ViewPager2 viewPager;
    /** The same view as pageTitle, under the other name the code reads. */
    public final AppCompatTextView tvTitle;
    /** The same view as planDescription, under the other name the code reads. */
    public final AppCompatTextView tvSubtitle;

    /** The single offer page. */
    public SubsProBinding(ConstraintLayout root, ConstraintLayout purchaseButton, AppCompatImageView closeButton, View headerContainer, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView titleView, AppCompatTextView fourthLabel, AppCompatTextView legalText, AppCompatTextView fifthLabel) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.headerContainer = headerContainer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.titleView = titleView;
        this.fourthLabel = fourthLabel;
        this.legalText = legalText;
        this.fifthLabel = fifthLabel;
        // Every unused field is still set to null, because each final field must be assigned
        // exactly once in every constructor. The aliases are null as well, since this page has no
        // pageTitle or planDescription.
        this.frameLayout = null;
        this.pageIndicator = null;
        this.termsText = null;
        this.trialNotice = null;
        this.tvYearlyPriceDetail = null;
        this.priceText = null;
        this.planDescription = null;
        this.pageTitle = null;
        this.tvYearlyPerWeek = null;
        this.saleBadge = null;
        this.tvYearlyPrice = null;
        this.yearlyPlanView = null;
        this.continueButton = null;
        this.monthlyPlanView = null;
        this.viewPager = null;
        this.tvTitle = null;
        this.tvSubtitle = null;
    }

    /** The plan page. */
    public SubsProBinding(ConstraintLayout root, FrameLayout frameLayout, LineRecyclerPageIndicator pageIndicator, AppCompatTextView termsText, AppCompatTextView trialNotice, AppCompatTextView tvYearlyPriceDetail, AppCompatTextView priceText, AppCompatTextView planDescription, AppCompatTextView pageTitle, AppCompatTextView tvYearlyPerWeek, AppCompatTextView saleBadge, AppCompatTextView tvYearlyPrice, View yearlyPlanView, FrameLayout continueButton, ConstraintLayout monthlyPlanView, ViewPager2 viewPager) {
        this.root = root;
        // The offer-page fields are null here, so reading purchaseButton or closeButton from a
        // plan-page binding gives null.
        this.purchaseButton = null;
        this.closeButton = null;
        this.headerContainer = null;
        this.firstLabel = null;
        this.secondLabel = null;
        this.thirdLabel = null;
        this.titleView = null;
        this.fourthLabel = null;
        this.legalText = null;
        this.fifthLabel = null;
        this.frameLayout = frameLayout;
        this.pageIndicator = pageIndicator;
        this.termsText = termsText;
        this.trialNotice = trialNotice;
        this.tvYearlyPriceDetail = tvYearlyPriceDetail;
        this.priceText = priceText;
        this.planDescription = planDescription;
        this.pageTitle = pageTitle;
        this.tvYearlyPerWeek = tvYearlyPerWeek;
        this.saleBadge = saleBadge;
        this.tvYearlyPrice = tvYearlyPrice;
        this.yearlyPlanView = yearlyPlanView;
        this.continueButton = continueButton;
        this.monthlyPlanView = monthlyPlanView;
        this.viewPager = viewPager;
        // tvTitle and tvSubtitle hold the same view objects as pageTitle and planDescription, so a
        // change made under one name shows under the other. For example, text set through tvTitle
        // is what pageTitle.getText() returns.
        this.tvTitle = pageTitle;
        this.tvSubtitle = planDescription;
    }

    /**
     * Returns root, which each constructor sets from its first argument whichever page it builds.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
