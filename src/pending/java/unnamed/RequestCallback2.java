/*
 * Base callback with empty default handlers, so subclasses override only the outcome they need.
 */
package unnamed;

public abstract class RequestCallback2 {
    public void onFailure(String responseData) {
    }

    public void onSuccess(BannerAdLoader RequestRemoteConfigCallback) {
    }
}
