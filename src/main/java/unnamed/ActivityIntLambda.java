/*
 * Deferred reader of an int extra from the activity's starting intent, boxed to Integer for
 * Function0; an absent extra yields 0.
 */
package unnamed;

import android.app.Activity;

/** Reads the result type from the starting intent. */
public final class ActivityIntLambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityIntLambda(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
    }
}
