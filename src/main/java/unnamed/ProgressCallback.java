/*
 * A listener told when work ends; ProgressT appears in no method.
 */
package unnamed;

public interface ProgressCallback<ProgressT> {
    void onFinished();
}
