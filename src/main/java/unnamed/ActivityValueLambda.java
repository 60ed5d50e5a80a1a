package unnamed;

import android.app.Activity;

/** Reads the edit source (a parcelable) from the starting intent. */
public final class ActivityValueLambda implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityValueLambda(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getParcelableExtra(StringDecoder.decode("", ""));
    }
}
