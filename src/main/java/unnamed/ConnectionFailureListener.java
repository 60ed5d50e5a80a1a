/*
 * Callback contract for receiving a Google Play services connection failure result.
 */
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult);
}
