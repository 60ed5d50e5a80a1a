package unnamed;

import java.util.List;

/** Told each new value of what it watches; kind 2: the gallery's media list changed, so the adapter shows it. */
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
            ((GalleryAdapter) target).setItems((List<MediaFileInfo>) value);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no callback of kind " + kind);
    }
}
