package unnamed;

/**
 * The outcome of a billing consume. Implementers give either pair of names: onSuccess/onFailure
 * or onConsumeSuccess/onConsumeFailed (the billing manager's callback); each pair answers for the
 * other.
 */
public interface StatusCallback extends InitListener {

    default void onFailure(String message) {
        onConsumeFailed(message);
    }

    default void onSuccess() {
        onConsumeSuccess();
    }

    default void onConsumeFailed(String message) {
        onFailure(message);
    }

    default void onConsumeSuccess() {
        onSuccess();
    }
}
