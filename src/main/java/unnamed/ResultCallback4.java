/*
 * Callback that receives an ExclusionMode result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ExclusionMode exclusionMode);
}
