/*
 * Receives each list from a face-data flow and applies it either to an ImageGalleryFragment
 * through a or to a GalleryActivity through emit; each constructor sets one host and leaves the
 * other field null. Both paths run in the same order. The incoming list replaces the host's item
 * list and the host's binding is checked. The state of one selectable view decides whether to swap
 * which views are shown, and the list then goes to the host's portrait adapter. emit is the
 * FlowCollector entry, and it hands off to a when no activity is set.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

/** Shows the faces found in the gallery's pictures, in the gallery page (a) or the gallery screen (emit). */
public final class FaceDataCollector<T> implements FlowCollectorAlias, FlowCollector {
    /**
     * Host for the fragment path; null when the activity constructor was used.
     */
    public final ImageGalleryFragment fragment;

    public FaceDataCollector(ImageGalleryFragment imageGalleryFragment) {
        this.fragment = imageGalleryFragment;
        this.activity = null;
    }

    @Override
    public final Object a(Object obj, ContinuationAlias continuation) {
        List list = (List) obj;
        Logger2.debug(StringDecoder.decode("", ""), "faceDataFlow.collect " + list.size());
        ImageGalleryFragment imageGalleryFragment = this.fragment;
        // Clearing then adding keeps pendingItems equal to the latest list even when there is no
        // adapter yet; GalleryDataCollector later builds the portrait folder from this same list.
        imageGalleryFragment.pendingItems.clear();
        imageGalleryFragment.pendingItems.addAll(list);
        ImageGalleryBinding fragmentBinding3 = imageGalleryFragment.binding;
        // A missing binding aborts the update with whatever Intrinsics3.j throws, or with the
        // NullPointerException from throw null if it returns; every later binding read repeats
        // this check.
        if (fragmentBinding3 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        // Only when the portrait tab is selected is the grid hidden and the portrait hint shown;
        // otherwise only the adapter is updated.
        if (fragmentBinding3.portraitTab.isSelected()) {
            ImageGalleryBinding fragmentBinding32 = imageGalleryFragment.binding;
            if (fragmentBinding32 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            // 4 is the value of View.INVISIBLE, so the grid keeps its layout space while it is
            // hidden.
            ViewUtils.setVisibilityIfChanged(4, fragmentBinding32.recyclerView);
            ImageGalleryBinding fragmentBinding33 = imageGalleryFragment.binding;
            if (fragmentBinding33 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(fragmentBinding33.portraitHintView, true);
        }
        BaseItemAdapter baseItemAdapter = imageGalleryFragment.portraitAdapter;
        // With no adapter the submit is skipped, but the list is still held in pendingItems.
        if (baseItemAdapter != null) {
            baseItemAdapter.submitList(CollectionUtils2.copyToArrayList(list), new DeferredActionRunnable(imageGalleryFragment, 1));
        }
        return WL0.a;
    }

    /**
     * Host for the activity path; null when the fragment constructor was used, which makes emit
     * delegate to a.
     */
    public final GalleryActivity activity;

    public FaceDataCollector(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
        this.fragment = null;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null activity means this collector was built for a fragment, so the value and a
        // wrapped continuation go to a.
        if (this.activity == null) {
            return a(value, (ContinuationAlias) ContinuationAlias.of(continuation));
        }
        List list = (List) value;
        Logger2.log(StringDecoder.decode("", ""), "faceDataFlow.collect " + list.size());
        GalleryActivity activity = this.activity;
        // selectedItems is replaced in the same clear-then-add way as pendingItems on the fragment
        // path.
        activity.selectedItems.clear();
        activity.selectedItems.addAll(list);
        GalleryLayoutBinding binding = activity.binding;
        if (binding == null) {
            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
            throw null;
        }

        // Mirrors the fragment branch but is keyed on doneText: when it is selected, mediaList is
        // hidden and folderList shown.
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
            portraitAdapter.submitList(CollectionUtils2.toList(list), new DispatchRunnable(activity, 2));
        }

        return Unit.INSTANCE;
    }
}
