/*
 * Deferred reader, for a lazily set field, of a bundle extra from the intent that started the
 * activity; invoke yields null when that extra is absent.
 */
package unnamed;

import android.app.Activity;

/** Reads the page's arguments bundle from the starting intent. */
public final class ActivityArgLambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityArgLambda(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getBundleExtra(StringDecoder.decode("", ""));
    }
}
