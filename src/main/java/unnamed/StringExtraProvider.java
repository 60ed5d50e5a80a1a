package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceResultActivity;

/**
 * A screen's intent extra, read when first needed. Kind 11: whether the swap result logs its save
 * under the default event (false when absent); kind 12: the swap result's event prefix ("" when absent).
 */
public final class StringExtraProvider implements Producer {
    public final Object activity;
    public final int kind;

    public StringExtraProvider(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return ((SwapFaceResultActivity) this.activity).getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
            case 12: {
                String value = ((SwapFaceResultActivity) this.activity).getIntent().getStringExtra(StringDecoder.decode("", ""));
                return value == null ? "" : value;
            }
            default:
                throw new IllegalStateException("StringExtraProvider: no extra of kind " + this.kind);
        }
    }
}
