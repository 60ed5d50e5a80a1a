package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** Makes the cartoon panel's style list adapter (empty until the styles are loaded). */
public final class StyleAdapterLazy implements Function0<Object> {
    public final int kind;

    public StyleAdapterLazy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AiCartoonFragment.StyleAdapter(R.layout.ai_cartoon_style_item, new ArrayList());
    }
}
