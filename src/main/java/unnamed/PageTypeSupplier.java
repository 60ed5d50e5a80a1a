package unnamed;

import android.app.Activity;

/** Reads the page type (the feature the result came from) from the starting intent. */
public final class PageTypeSupplier implements Function0 {
    public final Activity activity;
    public final int kind;

    public PageTypeSupplier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
    }
}
