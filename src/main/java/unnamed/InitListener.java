package unnamed;

/** Told when the billing client cannot be set up. */
public interface InitListener {
    void onInitFailed(String cause);
}
