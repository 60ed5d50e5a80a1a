/*
 * Returns, each time it is invoked, a string extra read from the activity's current intent, or
 * null when that extra is absent.
 */
package unnamed;

import android.app.Activity;

/** Reads the style named by the starting intent. */
public final class ActivityStringLambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityStringLambda(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
    }
}
