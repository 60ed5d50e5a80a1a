package unnamed;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

/** New photos of the device: the picker's list becomes them followed by the made cartoons (each once). */
public final class PhotoMerger implements Function1<List<MediaFileInfo>, Unit> {
    public final MediatorLiveData<List<MediaFileInfo>> target;
    public final GalleryViewModel viewModel;

    public PhotoMerger(MediatorLiveData<List<MediaFileInfo>> target, GalleryViewModel viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<MediaFileInfo> list) {
        target.setValue(GalleryViewModel.mergeDistinct(list, viewModel.cartoonItems.getValue()));
        return Unit.INSTANCE;
    }
}
