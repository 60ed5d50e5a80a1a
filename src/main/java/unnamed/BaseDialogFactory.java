/*
 * Holds the star rating dialog's views and the chosen rating. ClickListener, set on the stars,
 * turns a tap into a rating and checks that many stars from the left. It then enables and fully
 * shows the action button, fills and shows the subtitle and footer, and passes the rating to an
 * optional listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView;

/** Missing class, written from its caller: the views of the star rating dialog and the click on a star, which checks it and those before it. */
public abstract class BaseDialogFactory {
    public ImageView iconView;
    public TextView titleView;
    public LinearLayout buttonContainer;
    public TextView actionButton;
    public TextView subtitleView;
    public TextView footerView;
    public StarCheckView star1;
    public StarCheckView star2;
    public StarCheckView star3;
    public StarCheckView star4;
    public StarCheckView star5;
    /**
     * The last rating picked, 1 to 5, or 0 before any tap or when the clicked view is none of the
     * five stars.
     */
    public int rating;

    public static final class ClickListener implements View.OnClickListener {
        public final BaseDialogFactory factory;
        public final SettingsState settingsState;
        public final RatingListener ratingListener;

        public ClickListener(BaseDialogFactory factory, SettingsState settingsState, RatingListener ratingListener) {
            this.factory = factory;
            this.settingsState = settingsState;
            this.ratingListener = ratingListener;
        }

        @Override
        public void onClick(View view) {
            BaseDialogFactory f = factory;
            // Stars are matched by identity against the clicked view. A tap on the third star
            // gives rating 3, so stars 1 to 3 are checked and stars 4 and 5 cleared, whatever was
            // checked before.
            StarCheckView[] stars = {f.star1, f.star2, f.star3, f.star4, f.star5};
            int rating = 0;
            for (int i = 0; i < stars.length; i++) {
                if (stars[i] == view) {
                    rating = i + 1;
                }
            }
            for (int i = 0; i < stars.length; i++) {
                stars[i].setChecked(i < rating);
            }
            f.rating = rating;
            f.actionButton.setEnabled(true);
            f.actionButton.setAlpha(1.0f);
            f.buttonContainer.setAlpha(1.0f);
            f.subtitleView.setText(settingsState.subtitle);
            f.subtitleView.setVisibility(View.VISIBLE);
            f.footerView.setVisibility(View.VISIBLE);
            if (ratingListener != null) {
                ratingListener.onRatingChanged(rating);
            }
        }
    }
}
