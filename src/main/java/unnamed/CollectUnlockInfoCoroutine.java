/*
 * Collects the price flow of the fragment's SubsProViewModel and passes each emitted value to an
 * UnlockStateCollector bound to that fragment. OnViewCreatedCoroutine launches it in its own
 * scope. create builds a fresh copy for each run, and apply starts that copy at once. The state
 * field records that collection has begun, so any resumption is handled as state 1.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.SubsProViewModel;

@CoroutineMetadata(
   c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubsUnlockEffectFragment$onViewCreated$3$1$1",
   f = "SubsUnlockEffectFragment.kt",
   l = {119},
   m = "invokeSuspend"
)
public final class CollectUnlockInfoCoroutine extends SuspendBlock implements BinaryFunction {
   public int state;
   public final SubsUnlockEffectFragment fragment;

   public CollectUnlockInfoCoroutine(SubsUnlockEffectFragment fragment, ContinuationHandle<? super CollectUnlockInfoCoroutine> continuation) {
      super(2, (ContinuationHandle) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object apply(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      ((CollectUnlockInfoCoroutine) this.create((ContinuationHandle) continuation, coroutineScope)).invokeSuspend(UnitValue.INSTANCE);
      return SuspendMarker.COROUTINE_SUSPENDED;
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
      return new CollectUnlockInfoCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
      int state = this.state;
      switch(state) {
      case 0:
         ResultChecks.throwOnFailure(result);
         SubsUnlockEffectFragment fragment = this.fragment;
         SubsProViewModel viewModel = fragment.viewModel;
         // viewModel is assigned in onViewCreated; if this runs before that, it throws the
         // uninitialized-property error.
         if (viewModel == null) {
            NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
         }

         UnlockStateCollector collector = new UnlockStateCollector<>(fragment);
         // Set before collect is called, so a later resumption of this continuation is handled as
         // state 1 and not as a fresh start.
         this.state = 1;
         // The price flow never completes, so this coroutine stays suspended
         viewModel.priceRepository.priceFlow.collect(collector, this);
         return suspended;
      case 1:
         // Collection does not return normally, so a resumption in this state only turns the
         // result into a throwable and rethrows it.
         throw ResultFailures.toThrowable(result);
      default:
         throw new IllegalStateException(StringDecoder.decode("", ""));
      }
   }
}
