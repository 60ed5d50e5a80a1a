package unnamed;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** Makes the cartoon panel's category list adapter (empty until the styles are loaded). */
public final class CategoryAdapterLazy implements Function0<Object> {
    public final int kind;

    public CategoryAdapterLazy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new AiCartoonFragment.CategoryAdapter(R.layout.ai_cartoon_category_item, new ArrayList());
    }
}
