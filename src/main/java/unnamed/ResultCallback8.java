/*
 * Single-method callback that receives a ResultValue.
 */
package unnamed;

public interface ResultCallback8 {
    void onResult(ResultValue result);
}
