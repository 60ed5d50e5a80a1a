/*
 * Single-method callback that receives a RolloutsState.
 */
package unnamed;

public interface OnEventListener {
    void onEvent(RolloutsState rolloutsState);
}
