/*
 * A CancellationException that also carries its TimeoutJob; that field is transient, so Java
 * serialization skips it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException2 extends CancellationException {
   public final transient TimeoutJob reason;

   public JobCancellationException2(String message, TimeoutJob reason) {
      super(message);
      this.reason = reason;
   }
}
