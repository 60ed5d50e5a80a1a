/*
 * Coroutine launched in the fragment's lifecycle scope when a tab with a named pack is selected.
 * It switches to the IO dispatcher with withContext and waits there for TabAnalyticsCoroutine to
 * save the click. Label 0 starts that call, label 1 resumes after it suspended, and any other
 * label throws. create builds a fresh instance for the same pack.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.StoreTemplateTabFragment$onViewCreated$2$onTabSelected$2", f = "StoreTemplateTabFragment.kt", l = {147}, m = "invokeSuspend")
public final class TabSelectCoroutine extends SuspendBlock implements BinaryFunction {
    // Pack passed on unchanged to TabAnalyticsCoroutine.
    public final StylePack $it;
    public int label;

    public TabSelectCoroutine(StylePack stylePack, CoroutineContinuation<? super TabSelectCoroutine> continuation) {
        super(2, continuation);
        this.$it = stylePack;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = CoroutineDispatchers.ioDispatcher;
            // The inner coroutine is created with a null continuation; withContext supplies the
            // context it runs in.
            TabAnalyticsCoroutine tabAnalyticsCoroutine = new TabAnalyticsCoroutine(this.$it, null);
            // The label is set first so that, if withContext suspends, the resumed call only
            // checks the result and returns Unit.
            this.label = 1;
            if (CoroutineLauncher.withContext(ioDispatcher, tabAnalyticsCoroutine, this) == obj) {
                return obj;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((TabSelectCoroutine) create((CoroutineContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        return new TabSelectCoroutine(this.$it, continuation);
    }
}
