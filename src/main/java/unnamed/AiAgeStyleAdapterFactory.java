package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: makes the age edit page's style list adapter on first use. */
public final class AiAgeStyleAdapterFactory implements Function0Alias<AiAgeEditActivity.StyleAdapter> {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgeStyleAdapterFactory(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final AiAgeEditActivity.StyleAdapter c() {
        return this.activity.new StyleAdapter(this.activity);
    }
}
