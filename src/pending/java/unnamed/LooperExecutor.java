/*
 * Executor that runs each submitted Runnable by posting it to a handler created for the given
 * Looper, so the work runs on that Looper's thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.internal.common.zzh;

import java.util.concurrent.Executor;

public final class LooperExecutor implements Executor {

  public final zzh handler;

  public LooperExecutor(Looper looper) {
    this.handler = new zzh(looper);
  }

  @Override
  public final void execute(Runnable command) {
    handler.post(command);
  }
}
