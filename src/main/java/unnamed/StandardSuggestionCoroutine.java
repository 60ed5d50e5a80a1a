/*
 * A one-shot suspendable task that saves user flow state 100 through AppPreferences and then
 * completes. ImageSelectionFragment launches it in the second step. label 0 performs the save and
 * label 1 handles resumption after the save suspended; any other label throws
 * IllegalStateException.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageSelectionSuggestionFragment$onViewCreated$1$2", f = "ImageSelectionSuggestionFragment.kt", l = {126}, m = "invokeSuspend")
public final class StandardSuggestionCoroutine extends SuspendLambdaAlias implements BinaryFunction {
    public int label;

    public StandardSuggestionCoroutine(int i, ContinuationAlias supervisorCompletableJob) {
        super(i, supervisorCompletableJob);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias yHandlerContext, Object obj) {
        // Creates a new instance tied to the supplied continuation, so apply always starts a
        // separate run at label 0.
        return new StandardSuggestionCoroutine(2, yHandlerContext);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope yHandlerContext = (kotlinx.coroutines.CoroutineScope) obj;
        return ((StandardSuggestionCoroutine) q(
                (ContinuationAlias) obj2, yHandlerContext
        )).s(WL0.a);
    }

    @Override
    public final Object s(Object obj) {
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(EncodedStrings.decode("", ""));
            }
            KotlinResults.b(obj);
        } else {
            KotlinResults.b(obj);
            AppPreferences inStance = AppPreferences.INSTANCE;
            // Advancing label before saving makes a resumed call take the first branch rather than
            // repeat the save.
            this.label = 1;
            if (inStance.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return WL0.a;
    }
}
