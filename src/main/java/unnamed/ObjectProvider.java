package unnamed;

import android.app.Activity;

/** Makes a page's value on first use; kind 10: the options (extras) the page was started with. */
public final class ObjectProvider implements Function0<Object> {
    public final Object target;
    public final int kind;

    public ObjectProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 10) {
            return ((Activity) target).getIntent().getExtras();
        }
        throw new IllegalStateException("no value of kind " + kind);
    }
}
