package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: the age edit page's lazy mode (an extra of the intent that opened it). */
public final class AiAgeModeExtra implements Function0Alias<Integer> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeModeExtra(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Integer c() {
        return this.activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
    }
}
