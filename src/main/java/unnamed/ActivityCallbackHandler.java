/*
 * One class serves three callback roles, and each casts the shared host to a different type. As a
 * task continuation it counts down a CountDownLatch. As an activity-result handler it passes a
 * successful result back from a GalleryActivity and closes it. As an item-selection listener it
 * moves the selection in an AiExpressionUnlockActivity adapter and copies the chosen prompt into
 * its view model. Only the method that matches the host given to the constructor can be used; the
 * others fail with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

public final class ActivityCallbackHandler implements DatabaseFunction, ActivityResultHandler, TaskContinuation {
    /**
     * Held as Object so that one class can serve several hosts; each callback casts it to the type
     * it needs.
     */
    public final Object host;

    public ActivityCallbackHandler(Object host) {
        this.host = host;
    }

    @Override
    public final Object then(PendingTask task) {
        ((CountDownLatch) this.host).countDown();
        return null;
    }

    @Override
    public final void finishWithResult(Object result) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        String tag = GalleryActivity.logTag;
        NullChecks.checkNotNullParameter(activityResult, StringDecoder.decode("", ""));

        // -1 is Activity.RESULT_OK, so a cancelled result, or a success without a data intent,
        // leaves the gallery open.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();

            if (intent != null) {
                String message = StringDecoder.decode("", "");
                Logger2.log(GalleryActivity.logTag, message);
                Activity galleryActivity = (GalleryActivity) this.host;
                // The received intent is passed on unchanged, and the transition is overridden
                // after finish so that it applies to this exit.
                galleryActivity.setResult(-1, intent);
                galleryActivity.finish();
                galleryActivity.overridePendingTransition(R.anim.ah, R.anim.ai);
            }
        }
    }

    @Override
    public final void onItemSelected(BaseItemAdapter baseItemAdapter, View view, int position) {
        String tag = AiExpressionUnlockActivity.TAG;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        AiExpressionUnlockActivity aiExpressionUnlockActivity = (AiExpressionUnlockActivity) this.host;
        AiExpressionUnlockActivity.ExpressionAdapter expressionAdapter = aiExpressionUnlockActivity.getAdapter();
        // The old position is read before the new one is set so that both rows can be redrawn; for
        // example, a first tap moving from -1 to 3 redraws only row 3.
        int previousPosition = expressionAdapter.getSelectedPosition();
        expressionAdapter.setSelectedPosition(position);
        if (previousPosition >= 0) {
            expressionAdapter.notifyItemChanged(previousPosition);
        }
        if (position >= 0) {
            expressionAdapter.notifyItemChanged(position);
        }
        AiExpressionUnlockActivity.ExpressionAdapter currentAdapter = aiExpressionUnlockActivity.getAdapter();
        List<ExpressionItem> items = currentAdapter.items;
        // getOrNull gives null for a position outside the list, which the null check below
        // handles.
        ExpressionItem expressionItem = (ExpressionItem) CollectionUtils2.getOrNull(currentAdapter.getSelectedPosition(), items);
        AiExpressionViewModel expressionViewModel = aiExpressionUnlockActivity.getExpressionViewModel();

        String prompt;
        // A missing item or a missing prompt both become an empty string, so stylePrefix is never
        // set to null here.
        if (expressionItem == null || (prompt = expressionItem.promptText) == null) {
            prompt = "";
        }

        expressionViewModel.stylePrefix = prompt;
        // Called last, once the view model already holds the new prefix.
        aiExpressionUnlockActivity.updateButtonState();
    }
    
}
