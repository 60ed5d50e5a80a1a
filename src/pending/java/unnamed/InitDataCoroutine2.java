/*
 * Outer coroutine body for loading expression data. invoke makes a copy through q that remembers
 * the scope, and s launches an InitDataInnerCoroutine in that scope. It returns WL0.a at once
 * without waiting for the inner coroutine.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;

@SuspendDebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity$initData$1",
   f = "AiExpressionEditActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitDataCoroutine2 extends SuspendLambdaAlias implements BinaryFunction {
   // Scope given to invoke; s launches into it, so q must set it before s runs.
   public Object scope;
   public final AiExpressionEditActivity activity;

   public InitDataCoroutine2(AiExpressionEditActivity activity, ContinuationAlias<? super InitDataCoroutine2> completion) {
      super(2, (ContinuationAlias)completion);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      CoroutineScope2 coroutineScope = (CoroutineScope2)value;
      return ((InitDataCoroutine2)this.q((ContinuationAlias)completion, coroutineScope)).s(WL0.a);
   }

   @Override
   public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      InitDataCoroutine2 coroutine = new InitDataCoroutine2(this.activity, completion);
      // The scope is stored on the new copy, not on this instance, so each invoke launches into
      // its own scope.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object s(Object result) {
      ow suspended = ow.COROUTINE_SUSPENDED;
      KotlinResults.b(result);
      CoroutineLauncher.launch((CoroutineScope2)this.scope, null, new InitDataInnerCoroutine(this.activity, null), 3);
      return WL0.a;
   }
}
