package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;

/**
 * Missing class, written from its caller: the gender edit page's lazy input path, the path of
 * the photo it was started with (its intent extra; an absent extra is the empty path).
 */
public final class InputPathSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public InputPathSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String path = ((AiGenderEditActivity) this.target).getIntent().getStringExtra(StringDecoder.decode("", ""));
        return path == null ? "" : path;
    }
}
