package unnamed;

import android.app.Activity;

/** Reads from the starting intent whether the page may show the watermark. */
public final class SecondaryFlagProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public SecondaryFlagProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
    }
}
