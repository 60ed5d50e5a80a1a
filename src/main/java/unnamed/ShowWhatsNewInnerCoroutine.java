/*
 * Gets the HomeViewModel from the captured MainActivity and passes its bannersState, together with
 * a new CollectBeansCoroutine, to FlowOperators.j, suspending until that call returns.
 * ShowWhatsNewCoroutine in WhatsNewFragment hands it over, and label records whether the call has
 * already been made.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.HomeViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.utils.WhatsNewFragment$Companion$show$1$1$1", f = "WhatsNewFragment.kt", l = {55}, m = "invokeSuspend")
public final class ShowWhatsNewInnerCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    public final MainActivity $mainActivity;
    public int label;

    public ShowWhatsNewInnerCoroutine(MainActivity mainActivity, ContinuationAlias<? super ShowWhatsNewInnerCoroutine> nv) {
        super(2, (ContinuationAlias) nv);
        this.$mainActivity = mainActivity;
    }

    @Override
    public final Object o(Object o, Object o1) {
        CoroutineScopeAlias coroutineScope = (CoroutineScopeAlias) o;
        return ((ShowWhatsNewInnerCoroutine) q((ContinuationAlias) o1, coroutineScope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias nv, Object obj) {
        // The scope argument is dropped; only the captured activity is carried into the fresh
        // instance.
        return new ShowWhatsNewInnerCoroutine(this.$mainActivity, nv);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            KotlinResults.b(obj);
            MainActivity mainActivity = this.$mainActivity;
            HomeViewModel value = (HomeViewModel) mainActivity.viewModel.getValue();
            // The same activity goes to the collector so it can place the fragment into that
            // activity.
            CollectBeansCoroutine collectBeansCoroutine = new CollectBeansCoroutine(mainActivity, null);
            // label becomes 1 before the call, so a resumed s goes straight to the finished state
            // and does not start a second collection.
            this.label = 1;
            if (FlowOperators.j(value.bannersState, collectBeansCoroutine, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            KotlinResults.b(obj);
        }
        return WL0.a;
    }
}
