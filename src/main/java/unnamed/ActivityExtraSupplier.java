package unnamed;

import android.app.Activity;

/** Lazily read string extra of the screen that started a page (empty when it has none). */
public final class ActivityExtraSupplier implements Function0<String> {
    public final Activity activity;
    public final int kind;

    public ActivityExtraSupplier(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        String value = activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
        return value == null ? "" : value;
    }
}
