package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** The settings debug dialog choice of showing ads (the first choice) or not. */
public final class AdsChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public AdsChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.adsEnabled = which == 0;
    }
}
