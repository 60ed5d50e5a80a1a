package unnamed;

import android.content.Context;


/** Makes a result page's share row adapter on first use: kind 1 the baby result page, kind 2 the expression result page. */
public final class AdapterInitializer implements Function0<Object> {
    public final Object host;
    public final int kind;

    public AdapterInitializer(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                return new AvatarRouter((Context) host);
            default:
                throw new IllegalArgumentException("unknown adapter " + kind);
        }
    }
}
