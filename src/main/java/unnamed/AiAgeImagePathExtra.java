package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: the age edit page's lazy image path (an extra of the intent that opened it). */
public final class AiAgeImagePathExtra implements Function0Alias<String> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeImagePathExtra(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final String c() {
        return this.activity.getIntent().getStringExtra(StringDecoder.decode("", ""));
    }
}
