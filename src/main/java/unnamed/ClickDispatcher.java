package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

// Shared listener; kind selects which screen the target belongs to.
public final class ClickDispatcher implements DatabaseFunction {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        boolean z = false;
        ArrayList arrayList = null;
        Object obj = this.target;
        switch (this.kind) {
            case 3:
                {
                    // The outline page's border thumbs: the tapped one becomes the border type.
                    String str = OutlineImageFragment.TAG;
                    OutlineImageFragment fragment = (OutlineImageFragment) obj;
                    SelectablePhotoAdapter thumbAdapter = fragment.getThumbAdapter();
                    int previous = thumbAdapter.selectedPosition;
                    if (previous != i) {
                        thumbAdapter.selectedPosition = i;
                        thumbAdapter.notifyItemChanged(previous);
                        thumbAdapter.notifyItemChanged(thumbAdapter.selectedPosition);
                    }
                    OutlineState.selectedThumb = i;
                    fragment.updateTopMargin(i > 0);
                    OutlineEditorView typeView = fragment.outlineView;
                    if (typeView != null) {
                        typeView.setBorderType(i);
                        typeView.invalidate();
                    }
                    return;
                }
            default:
                {
                    String str = SwapFaceFragment.Companion.getTAG();
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    SwapFaceFragment placeholderResult = (SwapFaceFragment) obj;
                    if (placeholderResult.getAdapter().selectedPosition != i) {
                        SelectableAdapter adapter = placeholderResult.getAdapter();
                        int previous = adapter.selectedPosition;
                        if (i != previous) {
                            adapter.selectedPosition = i;
                            adapter.notifyItemChanged(previous);
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                    }
                    return;
                }
        }
    }
}
