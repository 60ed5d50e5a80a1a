/*
 * Holds the views of one inflated layout: a root ConstraintLayout, a content ConstraintLayout, a
 * CustomLottieAnimationView, five top icons, a bottom icon, seven text labels and a divider. The
 * root and the divider each have one field. Every other view is stored under its layout-style name
 * and again under one or more alias fields. All of these fields point at the same instances, so a
 * change made through one name shows through every other. getRoot serves ViewBinding2 by returning
 * the outer ConstraintLayout.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

public final class LottieOverlayBinding implements ViewBinding2 {

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout layoutContent;
    
    public final CustomLottieAnimationView lottie;
    
    public final AppCompatImageView iconTopLeft;
    public final AppCompatImageView iconTopSecond;
    public final AppCompatImageView iconTopCenter;
    public final AppCompatImageView iconTopFourth;
    public final AppCompatImageView iconTopRight;
    
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    
    public final AppCompatImageView iconBottom;
    
    public final AppCompatTextView labelBottom;
    
    public final View viewDivider;

    /** The product name line of the promotion card (its first label). */
    public final AppCompatTextView productName;

    // The same views under the names the promotion pages' code gives them (icons and labels by their order).
    public final CustomLottieAnimationView lottieView;
    public final CustomLottieAnimationView buyButtonBackground;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconPrimary;
    public final AppCompatImageView iconSecondary;
    public final AppCompatImageView iconTertiary;
    public final AppCompatImageView iconQuaternary;
    public final AppCompatImageView iconQuinary;
    public final AppCompatImageView iconLast;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;
    public final AppCompatTextView labelFourth;
    public final AppCompatTextView labelFifth;
    public final AppCompatTextView labelSixth;
    public final AppCompatTextView labelSeventh;

    /**
     * Callers must pass the views in this parameter order. It differs from the field order:
     * iconBottom comes between label1 and label2, and the seventh label (label7) is stored as
     * labelBottom.
     */
    public LottieOverlayBinding(
            ConstraintLayout rootView,
            ConstraintLayout layoutContent,
            CustomLottieAnimationView lottie,
            AppCompatImageView iconTopLeft,
            AppCompatImageView iconTopSecond,
            AppCompatImageView iconTopCenter,
            AppCompatImageView iconTopFourth,
            AppCompatImageView iconTopRight,
            AppCompatTextView label1,
            AppCompatImageView iconBottom,
            AppCompatTextView label2,
            AppCompatTextView label3,
            AppCompatTextView label4,
            AppCompatTextView label5,
            AppCompatTextView label6,
            AppCompatTextView label7,
            View viewDivider
    ) {
        this.rootLayout = rootView;
        this.layoutContent = layoutContent;
        this.lottie = lottie;
        this.iconTopLeft = iconTopLeft;
        this.iconTopSecond = iconTopSecond;
        this.iconTopCenter = iconTopCenter;
        this.iconTopFourth = iconTopFourth;
        this.iconTopRight = iconTopRight;
        this.label1 = label1;
        this.iconBottom = iconBottom;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.labelBottom = label7;
        this.viewDivider = viewDivider;
        // The Lottie view gets two aliases, lottieView and buyButtonBackground, so both names
        // refer to one animation view.
        this.lottieView = lottie;
        this.buyButtonBackground = lottie;
        this.contentLayout = layoutContent;
        this.iconPrimary = iconTopLeft;
        this.iconSecondary = iconTopSecond;
        this.iconTertiary = iconTopCenter;
        this.iconQuaternary = iconTopFourth;
        this.iconQuinary = iconTopRight;
        this.iconLast = iconBottom;
        this.labelFirst = label1;
        this.labelSecond = label2;
        this.labelThird = label3;
        this.labelFourth = label4;
        this.labelFifth = label5;
        this.labelSixth = label6;
        // This reads the labelBottom field, which is assigned on an earlier line. Moving this
        // assignment above that one would read a blank final field and fail to compile.
        this.labelSeventh = labelBottom;
        this.productName = label1;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
