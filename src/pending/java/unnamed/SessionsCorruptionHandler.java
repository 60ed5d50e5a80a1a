/*
 * Handles a corrupted sessions DataStore: it logs a warning naming the current process and returns
 * FlowFactory.createDefault().
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Log;

public final class SessionsCorruptionHandler extends ArityLambda implements Function1 {
   public static final SessionsCorruptionHandler INSTANCE = new SessionsCorruptionHandler(1);

   @Override
   public final Object handle(Object value) {
      CorruptionException exception = (CorruptionException) value;
      Intrinsics.checkNotNullParameter(exception, "ex");
      StringBuilder builder = new StringBuilder("CorruptionException in sessions DataStore in ");
      int sdkInt = Build.VERSION.SDK_INT;
      String procname;
      // The process name comes from Process.myProcessName above API 33, from
      // Application.getProcessName on API 28 to 33, and otherwise, or when that returns null, from
      // ProcessUtils, where null becomes an empty string.
      if (sdkInt > 33) {
         procname = android.os.Process.myProcessName();
         Intrinsics.checkNotNullExpressionValue(procname, "myProcessName()");
      } else if (sdkInt < 28 || (procname = Application.getProcessName()) == null) {
         procname = ProcessUtils.getProcessName();
         if (procname == null) {
            procname = "";
         }
      }
      Log.w("FirebaseSessions", builder.append(procname).append('.').toString(), exception);
      return FlowFactory.createDefault();
   }

   public SessionsCorruptionHandler(int arity) {
      super(arity);
   }
}
