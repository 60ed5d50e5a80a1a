/*
 * Runs as the block that the fragment's RepeatOnStartedTask passes to repeatOnLifecycle, once for
 * each time the view lifecycle reaches STARTED. create copies the fragment and stores the given
 * coroutine scope. invokeSuspend launches a CollectUnlockInfoCoroutine in that scope and returns
 * Unit at once, so the price collection runs as a child of that scope and ends when the scope is
 * cancelled.
 */
package unnamed;

@CoroutineMetadata(
   c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubsUnlockEffectFragment$onViewCreated$3$1",
   f = "SubsUnlockEffectFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnViewCreatedCoroutine extends SuspendBlock implements BinaryFunction {
   public Object scope;
   public final SubsUnlockEffectFragment fragment;

   public OnViewCreatedCoroutine(SubsUnlockEffectFragment fragment, ContinuationHandle<? super OnViewCreatedCoroutine> continuation) {
      super(2, (ContinuationHandle) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      return ((OnViewCreatedCoroutine) this.create((ContinuationHandle) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle continuation, Object scope) {
      OnViewCreatedCoroutine coroutine = new OnViewCreatedCoroutine(this.fragment, continuation);
      // Stored so that invokeSuspend can launch the child collector into the same scope this block
      // was given.
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) this.scope, null, new CollectUnlockInfoCoroutine(this.fragment, null), 3);
      return UnitValue.INSTANCE;
   }
}
