package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** Turns an ad type on or off in the settings debug dialog (kept in the "collage_ad" preferences the dialog reads). */
public final class AdTypeChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final Context context;
    public final String[] adTypes;

    public AdTypeChoiceListener(Context context, String[] adTypes) {
        this.context = context;
        this.adTypes = adTypes;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        context.getSharedPreferences("collage_ad", 0).edit().putBoolean("EnableAdType" + adTypes[which], isChecked).apply();
    }
}
