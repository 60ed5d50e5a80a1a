/*
 * Holds the outcome of an operation: a success flag plus an optional message and an optional
 * exception, all final.
 */
package unnamed;

public class OperationResult {
   /**
    * Shared success value with no message and no exception, reused instead of building a new one
    * each time.
    */
   public static final OperationResult SUCCESS = new OperationResult(true, (String)null, (Exception)null);
   public final Exception exception;
   public final String message;
   public final boolean success;

   public OperationResult(boolean success, String message, Exception exception) {
      this.success = success;
      this.message = message;
      this.exception = exception;
   }

   public String getMessage() {
      return this.message;
   }
}
