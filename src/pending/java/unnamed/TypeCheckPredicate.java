/*
 * Predicate that returns true only when the given sticker, which must be non-null, is a
 * BitmapLayer.
 */
package unnamed;

import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;

public final class TypeCheckPredicate implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        BorderedDrawable sticker = (BorderedDrawable) p0;
        String tag = TemplatesEditorView.TAG;
        Preconditions.checkParameterNotNull(sticker, StringDecoder.decode("", ""));
        return sticker instanceof BitmapLayer;
    }
}
