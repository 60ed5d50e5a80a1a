package unnamed;

/* STAND-IN for the Firebase sessions event logger (its transport API is not served here; the
 * library copy is back in src/pending): no session event is sent. The event transformer
 * (ActivityCallbackHandler) only checks that its host is this logger. */
public final class TransportSender {
}
