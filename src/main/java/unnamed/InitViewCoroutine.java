/*
 * Suspend-lambda state machine that writes false under the configSync preference key. invoke
 * builds a fresh instance through q and then runs s on it. s keeps its progress in label, so a
 * resumed call does not repeat the write.
 */
package unnamed;

@SuspendDebugMetadata(
   c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$initView$2",
   f = "AiPortraitActivity.kt",
   l = {193},
   m = "invokeSuspend"
)
public final class InitViewCoroutine extends SuspendLambdaAlias implements BinaryFunction {
   // 0 before the write and 1 once the write has started; any other value makes s throw.
   public int label;

   // Always throws; instances come from the (int, ContinuationAlias) constructor.
   public InitViewCoroutine() {
      super(0, null);
      throw null;
   }

   public InitViewCoroutine(int arity, ContinuationAlias completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)value;
      return ((InitViewCoroutine)this.q((ContinuationAlias)completion, coroutineScope)).s(WL0.a);
   }

   @Override
   public final ContinuationAlias q(ContinuationAlias completion, Object value) {
      // The value argument is ignored, and each invoke runs on a new instance whose label starts
      // at 0.
      return new InitViewCoroutine(2, completion);
   }

   @Override
   public final Object s(Object result) {
      Object suspended = ow.COROUTINE_SUSPENDED;
      int label = this.label;
      if (label != 0) {
         if (label != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
         }

         KotlinResults.b(result);
      } else {
         KotlinResults.b(result);
         BasePreferences preferences = AppPreferences.INSTANCE;
         Preferences.Key key = (Preferences.Key)AppPreferences.ConfigFlows.configSync.getValue();
         Boolean value = Boolean.FALSE;
         // label is set to 1 before the call. If putValue returns the suspended marker, the
         // resumed s takes the label-1 path and only checks the result instead of writing again.
         this.label = 1;
         if (preferences.putValue(key, value, this) == suspended) {
            return suspended;
         }
      }

      return WL0.a;
   }
}
