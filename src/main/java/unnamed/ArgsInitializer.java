package unnamed;

import android.app.Activity;

/** A screen's start arguments, read when first needed. Kind 4: the AI video unlock screen's template bundle (null when none). */
public final class ArgsInitializer implements Producer {
    public final Object activity;
    public final int kind;

    public ArgsInitializer(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return ((Activity) this.activity).getIntent().getBundleExtra(StringDecoder.decode("", ""));
            default:
                throw new IllegalStateException("ArgsInitializer: no arguments of kind " + this.kind);
        }
    }
}
