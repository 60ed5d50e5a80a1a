package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** The settings debug dialog choice of test purchases (the second choice); it marks the choice only and grants nothing. */
public final class TestPurchaseChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public TestPurchaseChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.testPurchaseEnabled = which == 1;
    }
}
