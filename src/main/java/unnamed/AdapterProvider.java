package unnamed;

import android.app.Activity;

/** Makes a result page's share-target list (kind 13: the portrait result page's; kind 5: the swap result's strip). */
public final class AdapterProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public AdapterProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 13) {
            return new TemplatesAdapter(activity);
        }
        if (kind == 5) {
            return new ResultActionAdapter();
        }
        throw new IllegalStateException("no share list of kind " + kind);
    }
}
