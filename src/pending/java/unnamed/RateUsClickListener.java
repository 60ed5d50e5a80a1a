/*
 * Click handler for a star rating dialog: it dismisses the dialog and branches on the chosen
 * rating. Ratings above 4 open the store page, launch OpenStoreCoroutine in the global scope and
 * log a Like; 4 or below launch RateFeedbackCoroutine, open FeedbackActivity and log an UnLike.
 * Both branches also log a RATE_US event whose label combines a prefix with the rating.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.FeedbackActivity;

public final class RateUsClickListener implements View.OnClickListener {
    public final StarRatingDialogFactory factory;
    public final RateUsCallback callback;
    public final SettingsState settingsState;
    public final BaseActivity context;

    public RateUsClickListener(
            StarRatingDialogFactory factory,
            SettingsState settingsState,
            BaseActivity context,
            RateUsCallback callback
    ) {
        this.factory = factory;
        this.settingsState = settingsState;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the rating is read; the rating stays readable on the
        // dialog object afterwards.
        RatingDialog ratingDialog = this.factory;
        ratingDialog.dialog.dismiss();
        int rating = ratingDialog.rating;
        RateUsCallback callback = this.callback;
        // The threshold is strict: a rating of 4 goes to the feedback branch.
        if (rating > 4) {
            StoreUtils.openInStore(this.context, this.settingsState);
            int rating1 = ratingDialog.rating;
            callback.getClass();
            CoroutineLauncher.launch(
                    AppScope.global,
                    null,
                    new OpenStoreCoroutine(2, null),
                    3
            );
            AnalyticsEvent analyticsEvent = AnalyticsEvent.RATE_US;
            String label = DecoderHelper.concat(rating1, "RateUs: ");
            FirebaseEventLogger.logActionWithLabel(callback.activity,
                    analyticsEvent,
                    label);
            callback.logRating(
                    "Like",
                    "Review:" + ratingDialog.rating);
            Dialog dialog = ratingDialog.dialog;
            // Guarded second dismiss; the one above has already run, so this normally finds the
            // dialog hidden.
            if (dialog != null && dialog.isShowing()) {
                ratingDialog.dialog.dismiss();
            }
        } else {
            CoroutineLauncher.launch(
                    AppScope.global,
                    null,
                    new RateFeedbackCoroutine(2, null),
                    3
            );
            AnalyticsEvent analyticsEvent = AnalyticsEvent.RATE_US;
            String label = DecoderHelper.concat(rating,
                    "SendFeedback: ");
            // The feedback screen is started from the callback's activity, not from the listener's
            // context field.
            Context activity = callback.activity;
            FirebaseEventLogger.logActionWithLabel(activity,
                    analyticsEvent,
                    label);
            Intent intent = new Intent();
            intent.setClass(activity, FeedbackActivity.class);
            activity.startActivity(intent);
            callback.logRating(
                    "UnLike",
                    "Review:" + ratingDialog.rating);
        }
    }
}
