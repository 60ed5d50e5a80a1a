package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** The settings debug dialog choice of the test server (the second choice). */
public final class TestServerChoiceListener implements DialogInterface.OnClickListener {
    public final Context context;

    public TestServerChoiceListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.testServerEnabled = which == 1;
    }
}
