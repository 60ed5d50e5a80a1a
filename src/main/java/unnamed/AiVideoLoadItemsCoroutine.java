/*
 * Loads the valid video tasks, logs how many there are, then takes the items one at a time. For
 * each, it passes the item's taskId and the activity's view model to an AiVideoTaskResultCoroutine
 * run through CoroutineStarters.z on fE.b. The fields activity, iterator and index keep the loop's
 * place, so when that call suspends, the next s resumes with the same iterator instead of
 * reloading the list.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@SuspendDebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoUnlockActivity$initData$2$1$1",
        f = "AiVideoUnlockActivity.kt",
        l = {92},
        m = "invokeSuspend")
public final class AiVideoLoadItemsCoroutine extends SuspendLambdaAlias implements SuspendFunction2
{
    public AiVideoUnlockActivity activity;
    public Iterator iterator;
    // 0 means start from scratch and 1 means resume after an item's call; any other value makes s
    // throw IllegalStateException.
    public int index;
    public final AiVideoUnlockActivity capturedActivity;

    @Override
    public final Object o(Object coroutinescope, Object continuation) {
        return ((AiVideoLoadItemsCoroutine)q((ContinuationAlias)continuation, (CoroutineScopeAlias)coroutinescope)).s(WL0.a);
    }

    public AiVideoLoadItemsCoroutine(AiVideoUnlockActivity capturedActivity, ContinuationAlias<? super AiVideoLoadItemsCoroutine> continuation)
    {
        super(2, (ContinuationAlias) continuation);
        this.capturedActivity = capturedActivity;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj)
    {
        // The scope argument is ignored; each instance keeps only the captured activity.
        return new AiVideoLoadItemsCoroutine(capturedActivity, continuation);
    }

    @Override
    public final Object s(Object obj)
    {
        Object obj1;
        Object coroutinesingletons;
        obj1 = ow.COROUTINE_SUSPENDED;
        coroutinesingletons = ow.COROUTINE_SUSPENDED;
        Iterator iterator1;
        AiVideoUnlockActivity activity1;
        switch (index)
        {
            case 0:
            {
                KotlinResults.b(obj);
                activity1 = capturedActivity;
                AiVideoViewModel aivideoviewmodel = (AiVideoViewModel)activity1.viewModel.getValue();
                // getValidTasks is called statically. An empty result skips the loop, and s
                // returns WL0.a at once.
                java.util.List arraylist = VideoTaskRepository.toItems(AiVideoViewModel.getValidTasks());
                Log.e(StringDecoder.decode("", ""), "" + arraylist.size());
                iterator1 = arraylist.iterator();
                break;
            }

            case 1:
                iterator1 = iterator;
                activity1 = activity;
                KotlinResults.b(obj);
                break;

            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        while (iterator1.hasNext())
        {
            ItemModel itemmodel = (ItemModel)iterator1.next();
            AiVideoViewModel aivideoviewmodel1 = (AiVideoViewModel)activity1.viewModel.getValue();
            String s = itemmodel.taskId;
            // Saved before the call because a suspended return leaves s, and case 1 reads these
            // back. Example: with three items, if the second call suspends, the resumed s goes on
            // with the third.
            activity = activity1;
            iterator = iterator1;
            index = 1;
            Object obj2 = CoroutineStarters.z(fE.b, new AiVideoTaskResultCoroutine(null, s, aivideoviewmodel1), this);
            // Any result other than the suspended marker counts as done with this item, so only a
            // suspension returns early.
            if (obj2 != coroutinesingletons)
            {
                obj2 = WL0.a;
            }
            if (obj2 == obj1)
            {
                return obj1;
            }
        }
        return WL0.a;
    }
}
