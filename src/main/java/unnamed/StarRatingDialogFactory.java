/*
 * Builds and shows a full-screen five-star rating dialog from a SettingsState. Flags in the state
 * pick the layout, mirroring, outside-touch dismissal and text colours. The found views are stored
 * on the factory instance, which is handed to one shared click listener for all five stars. After
 * the dialog is shown, a DelayedAction built from dismissAction is posted to run 1200 ms later.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

public final class StarRatingDialogFactory extends BaseDialogFactory {
    public final RatingDialog showStarRatingDialog(BaseActivity baseActivity, SettingsState settingsState, Runnable dismissAction, RatingListener ratingListener) {
        RatingDialog ratingDialog = new RatingDialog(baseActivity, 0);
        View inflate;
        // Layout jm is used when isEnabled is set without isVisible. Otherwise jl is used, and two
        // of its views are flipped horizontally when isEnabled is also set.
        if (settingsState.isEnabled && !settingsState.isVisible) {
            inflate = LayoutInflater.from(baseActivity).inflate(R.layout.jm, null);
        } else {
            inflate = LayoutInflater.from(baseActivity).inflate(R.layout.jl, null);
            if (settingsState.isEnabled) {
                ((ImageView) inflate.findViewById(R.id.a5q)).setScaleX(-1.0f);
                inflate.findViewById(R.id.z9).setScaleX(-1.0f);
            }
        }
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.a0t);
        // When isSelected, a tap outside the card or on the root view closes the dialog through
        // ClickAction. Making the card clickable consumes taps on it, so they do not reach the
        // root listener.
        if (settingsState.isSelected) {
            ratingDialog.setCanceledOnTouchOutside(true);
            inflate.setOnClickListener(new ClickAction(ratingDialog, 1));
            relativeLayout.setClickable(true);
        }
        // Kept in fields so that the ClickListener, which receives this factory, can reach the
        // same views.
        this.iconView = (ImageView) inflate.findViewById(R.id.a5p);
        this.titleView = (TextView) inflate.findViewById(R.id.a60);
        this.buttonContainer = (LinearLayout) inflate.findViewById(R.id.z8);
        this.actionButton = (TextView) inflate.findViewById(R.id.z7);
        this.subtitleView = (TextView) inflate.findViewById(R.id.a5u);
        this.footerView = (TextView) inflate.findViewById(R.id.a5t);
        // isLoading switches the card background and recolours the three text views.
        if (settingsState.isLoading) {
            relativeLayout.setBackgroundResource(R.drawable.z1);
            this.titleView.setTextColor(ColorResolver.getColor(baseActivity, R.color.fv));
            this.subtitleView.setTextColor(ColorResolver.getColor(baseActivity, R.color.fv));
            this.footerView.setTextColor(ColorResolver.getColor(baseActivity, R.color.fv));
        }
        this.iconView.setImageResource(R.drawable.z2);
        this.titleView.setText(settingsState.title);
        this.titleView.setVisibility(0);
        // Visibility 4 (INVISIBLE) hides subtitle and footer while keeping their space in the
        // layout.
        this.subtitleView.setVisibility(4);
        this.footerView.setVisibility(4);
        // The action button starts disabled, and both it and its container start at half opacity.
        this.actionButton.setEnabled(false);
        this.actionButton.setAlpha(0.5f);
        this.buttonContainer.setAlpha(0.5f);
        this.actionButton.setText(baseActivity.getString(2131886459).toUpperCase());
        this.star1 = (StarCheckView) inflate.findViewById(R.id.a5v);
        this.star2 = (StarCheckView) inflate.findViewById(R.id.a5w);
        this.star3 = (StarCheckView) inflate.findViewById(R.id.a5x);
        this.star4 = (StarCheckView) inflate.findViewById(R.id.a5y);
        this.star5 = (StarCheckView) inflate.findViewById(R.id.a5z);
        // A single listener instance serves all five stars.
        BaseDialogFactory.ClickListener clickListener = new BaseDialogFactory.ClickListener(this, settingsState, ratingListener);
        this.star1.setOnClickListener(clickListener);
        this.star2.setOnClickListener(clickListener);
        this.star3.setOnClickListener(clickListener);
        this.star4.setOnClickListener(clickListener);
        this.star5.setOnClickListener(clickListener);
        // Feature 1 is no-title. It is requested on both the delegate and the window before
        // setContentView, because window features must be requested before content is set.
        ratingDialog.getDelegate().requestWindowFeature(1);
        ratingDialog.getWindow().requestFeature(1);
        ratingDialog.setContentView(inflate);
        ratingDialog.show();
        // Applied after show: a transparent background, and -1 (MATCH_PARENT) in both directions
        // so the dialog fills the screen.
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ratingDialog.getWindow().setLayout(-1, -1);
        inflate.postDelayed(new DelayedAction(dismissAction, 1), 1200L);
        return ratingDialog;
    }
}
