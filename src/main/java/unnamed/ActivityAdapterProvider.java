package unnamed;

import android.content.Context;


/** Makes a page's adapter on first use: kind 5, the muscle result page's share row. */
public final class ActivityAdapterProvider implements Function0<Object> {
    public final Object host;
    public final int kind;

    public ActivityAdapterProvider(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            return new AvatarRouter((Context) host);
        }
        throw new IllegalArgumentException("unknown adapter " + kind);
    }
}
