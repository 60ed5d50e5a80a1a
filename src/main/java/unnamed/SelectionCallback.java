package unnamed;

import java.util.List;

/** Told each new value of what it watches; kind 2: the gallery's picked photos changed, so the adapter marks them. */
public final class SelectionCallback implements CallbackFunction {
    public final Object target;
    public final int kind;

    public SelectionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 2) {
            GalleryAdapter adapter = (GalleryAdapter) target;
            adapter.selectedItems = new java.util.ArrayList<>((List<MediaFileInfo>) value);
            adapter.notifyDataSetChanged();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no callback of kind " + kind);
    }
}
