package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

public final class FaceDataCollector<T> implements FlowCollector {
    public final GalleryActivity activity;

    public FaceDataCollector(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        Logger2.log(StringDecoder.decode("", ""), "faceDataFlow.collect " + list.size());
        GalleryActivity activity = this.activity;
        activity.selectedItems.clear();
        activity.selectedItems.addAll(list);
        GalleryLayoutBinding binding = activity.binding;
        if (binding == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
            throw null;
        }

        if (binding.doneText.isSelected()) {
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.mediaList, false);
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }

            ViewUtils.setVisible(binding.folderList, true);
        }

        BaseItemAdapter portraitAdapter = activity.portraitAdapter;
        if (portraitAdapter != null) {
            portraitAdapter.submitList(CollectionUtils2.toList(list), new ActivityCallback(activity, 2));
        }

        return Unit.INSTANCE;
    }
}
