/*
 * Builds a subscription promo panel. The constructor inflates a layout, checks that every required
 * child view exists, and bundles those views into a binding; it throws if any child is absent.
 * setSubscriptionYearPrice then reads a promo config and, when one loads, turns the yearly and
 * discounted prices into styled text. Each price's numeric part and remainder get different sizes,
 * and the colors come from the config. The split offset is computed once from the yearly price and
 * reused for both styled labels.
 */
package melvorio.photoeditor.cartoon.ui.fragment.common;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.regex.Pattern;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CustomLottieAnimationView;

import unnamed.PromInfo;
import unnamed.ArgumentChecks;
import unnamed.LottieOverlayBinding;
import unnamed.PriceInfo;
import unnamed.PriceParser;
import unnamed.Preconditions;
import unnamed.ResourceUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewFinder;

public final class PromSubscribe extends FrameLayout {
    /**
     * Holds every child view found in the constructor. It is assigned only after all lookups
     * succeed, so a constructed instance always has a complete binding.
     */
    public final LottieOverlayBinding mBinding;

    public PromSubscribe(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ArgumentChecks.checkParameter("", "", context, "", "");
        // Inflated with attachToRoot false and then added explicitly, so the layout's own root
        // becomes the single child of this frame. That root is later cast to ConstraintLayout for
        // the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.lk, this, false);
        addView(view);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.eg;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.eg, view);
        if (layout != null) {
            missingId = R.id.eh;
            CustomLottieAnimationView lottieView = (CustomLottieAnimationView) ViewFinder.findChildViewById(R.id.eh, view);
            if (lottieView != null) {
                missingId = R.id.tt;
                AppCompatImageView imageFirst = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tt, view);
                if (imageFirst != null) {
                    missingId = R.id.tu;
                    // This child and the one at R.id.adv must exist, but neither is kept. The null
                    // check only enforces their presence in the layout.
                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.tu, view) != null) {
                        missingId = R.id.w9;
                        AppCompatImageView imageSecond = (AppCompatImageView) ViewFinder.findChildViewById(R.id.w9, view);
                        if (imageSecond != null) {
                            missingId = R.id.w_;
                            AppCompatImageView imageThird = (AppCompatImageView) ViewFinder.findChildViewById(R.id.w_, view);
                            if (imageThird != null) {
                                missingId = R.id.wa;
                                AppCompatImageView imageFourth = (AppCompatImageView) ViewFinder.findChildViewById(R.id.wa, view);
                                if (imageFourth != null) {
                                    missingId = R.id.wb;
                                    AppCompatImageView imageFifth = (AppCompatImageView) ViewFinder.findChildViewById(R.id.wb, view);
                                    if (imageFifth != null) {
                                        missingId = R.id.ads;
                                        AppCompatTextView labelFirst = (AppCompatTextView) ViewFinder.findChildViewById(R.id.ads, view);
                                        if (labelFirst != null) {
                                            missingId = R.id.adt;
                                            AppCompatImageView imageSixth = (AppCompatImageView) ViewFinder.findChildViewById(R.id.adt, view);
                                            if (imageSixth != null) {
                                                missingId = R.id.adv;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.adv, view) != null) {
                                                    missingId = R.id.agm;
                                                    AppCompatTextView labelSecond = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agm, view);
                                                    if (labelSecond != null) {
                                                        missingId = R.id.agn;
                                                        AppCompatTextView labelThird = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agn,
                                                                view);
                                                        if (labelThird != null) {
                                                            missingId = R.id.agp;
                                                            AppCompatTextView labelFourth = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agp,
                                                                    view);
                                                            if (labelFourth != null) {
                                                                missingId = R.id.agq;
                                                                AppCompatTextView labelFifth = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agq,
                                                                        view);
                                                                if (labelFifth != null) {
                                                                    missingId = R.id.agy;
                                                                    AppCompatTextView labelSixth = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agy,
                                                                            view);
                                                                    if (labelSixth != null) {
                                                                        missingId = R.id.agz;
                                                                        AppCompatTextView labelSeventh = (AppCompatTextView) ViewFinder.findChildViewById(R.id.agz,
                                                                                view);
                                                                        if (labelSeventh != null) {
                                                                            missingId = R.id.ak4;
                                                                            View anchorView = ViewFinder.findChildViewById(R.id.ak4, view);
                                                                            if (anchorView != null) {
                                                                                // Arguments go in the binding constructor's
                                                                                // positional order. Most are the same image or text
                                                                                // view type, so swapping two variables here would
                                                                                // still compile but wire the wrong views to the
                                                                                // binding's fields.
                                                                                LottieOverlayBinding binding = new LottieOverlayBinding((ConstraintLayout) view,
                                                                                        layout, lottieView, imageFirst, imageSecond, imageThird,
                                                                                        imageFourth, imageFifth, labelFirst, imageSixth, labelSecond,
                                                                                        labelThird, labelFourth, labelFifth, labelSixth, labelSeventh,
                                                                                        anchorView);
                                                                                StringDecoder.decode("", "");
                                                                                mBinding = binding;
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message, and the exception aborts construction.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LottieOverlayBinding getMBinding() {
        return mBinding;
    }

    /**
     * A null price object fails the precondition first. When PromInfo.Companion.load() yields no
     * config, nothing happens and the labels keep their previous text.
     */
    public final void setSubscriptionYearPrice(PriceInfo value) {
        Preconditions.requireNotNull(value, "prices");

        PromInfo config = PromInfo.Companion.load();
        if (config != null) {
            // Update the year pricing display.
            String priceString = value.yearly;
            Preconditions.requireNotNull(priceString, "priceString");

            // The amount is the price with every match of the compiled pattern removed. The second
            // field records whether that non-blank remainder still occurs inside the trimmed
            // price; only the amount is read below.
            PriceParser.Parsed parsed;
            // A blank price yields an empty amount, so the first size span below covers zero
            // characters and the enlarged span starts at offset 0.
            if (StringUtils.isBlank(priceString)) {
                parsed = new PriceParser.Parsed("", false);
            } else {
                Pattern pattern = Pattern.compile(StringDecoder.decode("", ""));
                String number = pattern.matcher(priceString).replaceAll("");
                String trimmedPrice = StringUtils.trim(priceString).toString();
                String trimmedNumber = StringUtils.trim(number).toString();
                boolean matches = trimmedNumber.length() > 0
                        ? ResourceUtils.contains(trimmedPrice, trimmedNumber, false)
                        : false;
                parsed = new PriceParser.Parsed(number, matches);
            }

            // The styling offsets assume the formatted string begins with the yearly price itself.
            // Whatever the format adds after it forms the tail that gets the before-price color.
            String yearPrice = getContext().getString(
                    2131886786,
                    value.yearly
            );
            SpannableString ss1 = new SpannableString(yearPrice);
            // Because the amount is derived by removing characters, its length never exceeds the
            // yearly price's length, so the span bounds stay ordered. Example: a 5-character
            // amount from a 7-character price gives 1.1x on offsets 0-4, 1.5x on 5-6, and the
            // config color from 7 to the end.
            ss1.setSpan(new RelativeSizeSpan(1.1f),
                    0,
                    parsed.amount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new RelativeSizeSpan(1.5f),
                    parsed.amount.length(),
                    value.yearly.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String commonBefore = config.subscribeCommonBeforePriceColor;
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A bad
            // color here stops the method before any label changes, while a bad one among the two
            // colors below leaves labelFifth already updated.
            int colorBefore = Color.parseColor(commonBefore);
            ss1.setSpan(new ForegroundColorSpan(colorBefore),
                    value.yearly.length(),
                    ss1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.labelFifth.setText(ss1);

            // Update the discount pricing display.
            String discountText = getContext().getString(
                    2131886786,
                    value.yearlyDiscount50
            );
            SpannableString ss2 = new SpannableString(discountText);
            // The split offset comes from the yearly price's amount, not the discounted one. The
            // discounted string must be at least that long or setSpan throws, and the rest up to
            // the discount's length is enlarged 2.5x.
            ss2.setSpan(new RelativeSizeSpan(1.1f),
                    0,
                    parsed.amount.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss2.setSpan(new RelativeSizeSpan(2.5f),
                    parsed.amount.length(),
                    value.yearlyDiscount50.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String subscribeAfter = config.subscribeAfterPriceColor;
            int colorAfter = Color.parseColor(subscribeAfter);
            // This color spans the whole discounted price and overlaps both size spans. Size and
            // color spans combine, so the price is both resized and recolored, and the format's
            // trailing text gets the common-after color.
            ss2.setSpan(new ForegroundColorSpan(colorAfter),
                    0,
                    value.yearlyDiscount50.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String commonAfter = config.subscribeCommonAfterPriceColor;
            int colorCommonAfter = Color.parseColor(commonAfter);
            ss2.setSpan(new ForegroundColorSpan(colorCommonAfter),
                    value.yearlyDiscount50.length(),
                    ss2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.labelThird.setText(ss2);

            // Update additional pricing displays.
            TextView seventhLabel = mBinding.labelSeventh;
            // Both follow-up labels get plain, unstyled text that passes the discounted price as
            // the first format argument and the yearly price as the second.
            String seventhText = getContext().getString(
                    2131886357,
                    value.yearlyDiscount50,
                    value.yearly
            );
            seventhLabel.setText(seventhText);

            TextView sixthLabel = mBinding.labelSixth;
            // Same two arguments in the same order, formatted with a different string resource.
            String sixthText = getContext().getString(
                    2131886666,
                    value.yearlyDiscount50,
                    value.yearly
            );
            sixthLabel.setText(sixthText);
        }
    }
}
