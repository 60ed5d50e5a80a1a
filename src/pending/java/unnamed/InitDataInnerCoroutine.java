/*
 * Collects the view model's expressionsFlow into an ExpressionListCollector bound to the activity,
 * so each emitted list updates the edit screen. label tracks progress: 0 starts the collection and
 * 1 is the resumed path that only checks the result. Any other value throws.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

@SuspendDebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity$initData$1$1",
   f = "AiExpressionEditActivity.kt",
   l = {141},
   m = "invokeSuspend"
)
public final class InitDataInnerCoroutine extends SuspendLambdaAlias implements BinaryFunction {
   public int label;
   public final AiExpressionEditActivity activity;

   public InitDataInnerCoroutine(AiExpressionEditActivity activity, ContinuationAlias<? super InitDataInnerCoroutine> completion) {
      super(2, (ContinuationAlias)completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope2 coroutineScope = (CoroutineScope2)value;
      return ((InitDataInnerCoroutine)this.q((ContinuationAlias)completion, coroutineScope)).s(WL0.a);
   }

   @Override
   public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      return new InitDataInnerCoroutine(this.activity, completion);
   }

   @Override
   public final Object s(Object result) {
      ow suspended = ow.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label == 1) {
            KotlinResults.b(result);
         } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
         }
      } else {
         KotlinResults.b(result);
         String tag = AiExpressionEditActivity.TAG;
         AiExpressionEditActivity activity = this.activity;
         AiExpressionViewModel viewModel = activity.getViewModel();
         ExpressionListCollector collector = new ExpressionListCollector<>(activity);
         // label becomes 1 before collect, so a resume takes the label-1 branch instead of
         // starting a second collection.
         this.label = 1;
         viewModel.dataSource.expressionsFlow.collect(collector, this);
         // After starting collect, s returns the ow.COROUTINE_SUSPENDED marker without looking at
         // what collect returned.
         return suspended;
      }

      return WL0.a;
   }
}
