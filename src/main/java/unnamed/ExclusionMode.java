package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;

/**
 * The change-background page's first tab: plain and gradient colours for the background (the
 * colour list of {@link GradientColorAdapter}); a colour picked from the picture lands here too.
 * It works on the page's background editor.
 */
public final class ExclusionMode extends BaseFragment {
    /** The colour list's first kind of entry (the custom colour). */
    public static final int DEFAULT = 0;

    public final LazyValue<GradientColorAdapter> colorAdapterLazy = new LazyValue<>(new InitValueSupplier(1));
    public ChangeBgEditorNewView editorView;

    public final GradientColorAdapter getColorAdapter() {
        return colorAdapterLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(getColorAdapter());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment parent = getParentFragment();
        if (parent instanceof ImageFragment) {
            editorView = ((ImageFragment) parent).editorView;
        }
    }
}
