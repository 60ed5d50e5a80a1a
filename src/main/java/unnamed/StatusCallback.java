package unnamed;

public interface StatusCallback extends InitListener {

    void onFailure(String message);

    void onSuccess();
}
