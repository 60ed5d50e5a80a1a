/*
 * Runs one suspendable step for the adjust screen: it takes the fragment's host activity, treats
 * it as an ImageEditNewActivity and waits on its applyCurrentEffect call. The class is a two-state
 * coroutine body: q makes a fresh instance bound to the same fragment, o builds one and starts it
 * at state 0, and s moves from state 0 to 1 across the single suspension.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.ImageAdjustFragment$onClick$1$1", f = "ImageAdjustFragment.kt", l = {287}, m = "invokeSuspend")
public final class ActivityWaitCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final ImageAdjustFragment fragment;

    public int label;

    // Keeps the fragment so the body can reach its host activity when it runs; the arity 2 matches
    // o's scope and continuation arguments.
    public ActivityWaitCoroutine(ImageAdjustFragment imageAdjustFragment, ContinuationAlias<? super ActivityWaitCoroutine> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.fragment = imageAdjustFragment;
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new ActivityWaitCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScopeAlias scope = (CoroutineScopeAlias) obj;
        return ((ActivityWaitCoroutine) q((ContinuationAlias) obj2, scope)).s(WL0.a);
    }

    @Override
    public final Object s(Object _result) {
        Object dispatcher = ow.COROUTINE_SUSPENDED;
        // Label 0 means first entry; label 1 means resumption after applyCurrentEffect suspended,
        // and any other value is an illegal state.
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringPool.get("", ""));
            }
            KotlinResults.b(_result);
        } else {
            KotlinResults.b(_result);
            // requireActivity is read only when the body runs, and the cast fails with a
            // ClassCastException if the host is not an ImageEditNewActivity.
            FragmentActivity activity = this.fragment.requireActivity();
            StringPool.get("", "");
            ImageEditNewActivity imageEditActivity = (ImageEditNewActivity) activity;
            // The label is advanced before the call, so a resumption takes the label-1 branch and
            // does not call applyCurrentEffect a second time.
            this.label = 1;
            if (imageEditActivity.applyCurrentEffect(this) == dispatcher) {
                return dispatcher;
            }
        }
        return WL0.a;
    }
}
