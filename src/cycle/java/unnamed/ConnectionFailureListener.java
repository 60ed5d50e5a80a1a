package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(zu connectionResult);
}
