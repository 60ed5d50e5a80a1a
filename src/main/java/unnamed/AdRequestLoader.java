package unnamed;

/** A colour picked on the outline view becomes the outline's border colour (and the style list's selected colour). */
public final class AdRequestLoader {
    public final OutlineImageFragment fragment;

    public AdRequestLoader(OutlineImageFragment fragment) {
        this.fragment = fragment;
    }

    public final void onColorPicked(int color) {
        OutlineState.borderColor = color;
        StyleAdapter adapter = fragment.getStyleAdapter();
        adapter.selectedColor = color;
        adapter.notifyDataSetChanged();
        melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView view = fragment.outlineView;
        if (view != null) {
            view.setBorderColor(new int[]{color});
            view.invalidate();
        }
    }
}
