/*
 * One-method callback that receives a ResultActivity through onResult.
 */
package unnamed;

public interface ResultActivityInjector {

    void onResult(ResultActivity resultActivity);
}
