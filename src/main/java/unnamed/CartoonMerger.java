/*
 * Merges a new cartoon list into a mediator live data: each call replaces the target's value with
 * the view model's current photo list combined with the given list through mergeDistinct.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import kotlin.Unit;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

/** New made cartoons: the picker's list becomes the device's photos followed by them (each once). */
public final class CartoonMerger implements Function1<List<MediaFileInfo>, Unit> {
    public final MediatorLiveData<List<MediaFileInfo>> target;
    public final GalleryViewModel viewModel;

    public CartoonMerger(MediatorLiveData<List<MediaFileInfo>> target, GalleryViewModel viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(List<MediaFileInfo> list) {
        // The photo list is read at each call, not captured when the merger is made.
        target.setValue(GalleryViewModel.mergeDistinct(viewModel.photoItems.getValue(), list));
        return Unit.INSTANCE;
    }
}
