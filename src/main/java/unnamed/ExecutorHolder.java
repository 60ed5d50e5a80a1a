package unnamed;

import android.annotation.SuppressLint;

import java.util.concurrent.Executor;

/**
 * Holds the given executor, or a default one when none is given.
 */
public final class ExecutorHolder {
   public final Executor executor;

   @SuppressLint("ThreadPoolCreation")
   public ExecutorHolder(/* @Nullable */ Executor executor) {
      if (executor == null) {
         this.executor = AdsUtil.executor;
      } else {
         this.executor = executor;
      }
   }
}
