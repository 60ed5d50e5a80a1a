/*
 * Single-method callback that receives one result of type TResult.
 */
package unnamed;

public interface ResultCallback3<TResult> {

   void onComplete(final TResult result);
}
