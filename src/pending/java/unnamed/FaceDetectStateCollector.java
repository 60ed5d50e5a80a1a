/*
 * Reacts to each face-detection state sent to the gallery screen. A Failure re-enables the action
 * button, updates the bottom bar, shows the info dialog and asks the view model to emit its
 * loading state. A Success does the same button and bar work. Then, if the selection is not empty
 * and the gallery adapter holds at least one real item, it filters a copy of the selection and,
 * for pageType 9, opens a fragment with it through FragmentNavigator, before emitting loading. Any
 * other state is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel;

public final class FaceDetectStateCollector<T> implements FlowCollector {
    public final GalleryActivity activity;

    public FaceDetectStateCollector(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FaceDetectViewModel.DetectState result = (FaceDetectViewModel.DetectState) value;
        boolean isFailure = result instanceof FaceDetectViewModel.DetectState.Failure;
        GalleryActivity activity = this.activity;
        Object outcome;
        if (isFailure) {
            String str = GalleryActivity.logTag;
            activity.setActionButtonState(true);
            // Same call and arguments as in the Success branch, so both outcomes leave the button
            // and the bottom bar in the same state.
            GalleryActivity.setBottomBarVisible$default(activity, 1, false, 4);
            String errorMsg = ((FaceDetectViewModel.DetectState.Failure) result).errorMsg;
            activity.showInfoDialog();
            FaceDetectViewModel faceDetectViewModel = activity.faceDetectModel;
            if (faceDetectViewModel == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }
            // A suspended marker is passed through so the flow waits for emitLoading; any finished
            // result is reported as Unit.
            outcome = faceDetectViewModel.emitLoading(continuation);
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                outcome = Unit.INSTANCE;
            }
        } else if (result instanceof FaceDetectViewModel.DetectState.Success) {
            String str2 = GalleryActivity.logTag;
            activity.setActionButtonState(true);
            GalleryActivity.setBottomBarVisible$default(activity, 1, false, 4);
            // Copied so that removeIf filters only the list sent to the fragment and leaves
            // activity.selectedList as it is.
            ArrayList arrayList = new ArrayList<>(activity.selectedList);
            if (!arrayList.isEmpty() && activity.getGalleryAdapter().getRealCount() >= 1) {
                Ref ref = new Ref();
                // Every removal test shares the single Ref created just above.
                arrayList.removeIf(new RefPredicate(ref));
                if (activity.pageType == 9) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    bundle.putInt(StringDecoder.decode("", ""), 9);
                    // The filtered copy goes into the bundle, so entries removed above are not
                    // passed on.
                    bundle.putParcelableArrayList(StringDecoder.decode("", ""), arrayList);
                    bundle.putInt(StringDecoder.decode("", ""), 2);
                    bundle.putString(StringDecoder.decode("", ""), activity.intentTag);
                    FragmentNavigator.INSTANCE.getClass();
                    FragmentNavigator.showFragment(activity, bundle);
                }
            }
            FaceDetectViewModel faceDetectViewModel2 = activity.faceDetectModel;
            if (faceDetectViewModel2 == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }
            outcome = faceDetectViewModel2.emitLoading(continuation);
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                outcome = Unit.INSTANCE;
            }
        } else {
            // States other than Failure and Success produce no UI change and return Unit at once.
            outcome = Unit.INSTANCE;
        }
        return outcome;
    }
}
