package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** The settings debug dialog choice of logging (the second choice). */
public final class LogChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public LogChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.logEnabled = which == 1;
    }
}
