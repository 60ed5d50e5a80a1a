package unnamed;

import android.app.Activity;

/** Reads the result image path from the intent that started the page. */
public final class FlagProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public FlagProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
    }
}
