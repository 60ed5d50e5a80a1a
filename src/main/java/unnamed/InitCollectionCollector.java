/*
 * Flow collector that, for each emitted list, sets the visibility of the activity's emptyView
 * according to whether that list has entries.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

public final class InitCollectionCollector<T> implements FlowCollector {
    public final AiVideoActivity activity;

    public InitCollectionCollector(AiVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation cont) {
        // Each emission must be a List; any other type makes the cast throw.
        List list = (List) obj;
        String str = AiVideoActivity.TAG;
        AiVideoActivity aiVideoActivity = activity;
        // A list with entries makes emptyView visible, and an empty list hides it.
        if (!list.isEmpty()) {
            AiVideoBinding aiVideoBinding = aiVideoActivity.binding;
            if (aiVideoBinding != null) {
                ViewUtils.setVisible(aiVideoBinding.emptyView, true);
            } else {
                // An unset binding throws instead of touching views, so emissions must arrive only
                // after the binding is assigned.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        } else {
            AiVideoBinding aiVideoBinding2 = aiVideoActivity.binding;
            if (aiVideoBinding2 != null) {
                ViewUtils.setVisible(aiVideoBinding2.emptyView, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
        }
        // Emission never suspends; it returns Unit once the view is updated.
        return Unit.INSTANCE;
    }
}
