/*
 * Coroutine run on the IO dispatcher by TabSelectCoroutine. It saves a click through
 * AppPreferences.saveFunClick under a key built from "Tab_Template_" and the pack name. Label 0
 * starts the save, label 1 resumes after the save suspended, and any other label throws. create
 * builds a fresh instance for the same pack, and apply runs its first step with Unit as the
 * incoming result.
 */
package unnamed;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.ui.fragment.common.StoreTemplateTabFragment$onViewCreated$2$onTabSelected$2$1", f = "StoreTemplateTabFragment.kt", l = {148}, m = "invokeSuspend")
public final class TabAnalyticsCoroutine extends SuspendBlock implements BinaryFunction {
    // The pack whose name forms the key; the tab listener launches this chain only for a pack with
    // a non-empty name.
    public final StylePack $it;
    public int label;

    public TabAnalyticsCoroutine(StylePack stylePack, CoroutineContinuation<? super TabAnalyticsCoroutine> continuation) {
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
            // The key joins the fixed prefix with the pack name, so each pack gets its own click
            // counter.
            String mKey = MessageFormatter.concat("Tab_Template_", this.$it.name);
            // The label is set before the call so that, if saveFunClick suspends, resumption goes
            // straight to returning Unit without saving again.
            this.label = 1;
            if (AppPreferences.saveFunClick(mKey, this) == obj) {
                return obj;
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((TabAnalyticsCoroutine) create((CoroutineContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        return new TabAnalyticsCoroutine(this.$it, continuation);
    }
}
