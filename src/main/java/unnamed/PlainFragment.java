/*
 * Builds a rating page in code from a plain column plus a five-star bar; a rating the user gives
 * either opens the store page or not, and the page always closes.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

/** The app's own rating page (where the store's prompt can't show): a good rating opens the app's store page. */
public final class PlainFragment extends BaseDialogFragment {

    /**
     * Also returned as the page's analytics name.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /** Ratings from here up go to the store. */
    public static final int STORE_RATING = 4;

    @Override
    public String getAnalyticsName() {
        return TAG;
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The column's close button dismisses the page without a rating.
        LinearLayout column = PlainPageViews.column(context, null, v -> dismissSafely());
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        // Whole-star steps make the int cast below exact.
        bar.setStepSize(1f);
        bar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Only the user's touch counts; ratings set in code are ignored.
            if (fromUser) {
                onRated((int) rating);
            }
        });
        // Index 0 puts the stars above the message and the close button.
        column.addView(bar, 0);
        return column;
    }

    public void onRated(int stars) {
        // Four or five stars go to the store.
        if (stars >= STORE_RATING) {
            Context context = requireContext();
            // The market scheme is answered by an installed store app, which needs a new task when
            // started from this context.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Every rating closes the page, whatever its value.
        dismissSafely();
    }
}
