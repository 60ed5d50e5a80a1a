package unnamed;

import android.app.Activity;

/** Reads the page's image path from the intent that started it. */
public final class StringProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public StringProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
    }
}
