/*
 * A completion flag bound to a job that declines every exception, because handles always returns
 * false.
 */
package unnamed;

public final class DefaultExceptionHandler extends CompletableFlag {

   public DefaultExceptionHandler(Job job) {
      super(job);
   }

   @Override
   public final boolean handles(Throwable exception) {
      return false;
   }
}
