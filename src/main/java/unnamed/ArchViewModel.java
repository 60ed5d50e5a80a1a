package unnamed;

/** The error messages the app reports (AppUtils.reportError/reportException): the app's message queue under another name. */
public final class ArchViewModel {

    public static final ArchViewModel INSTANCE = new ArchViewModel();

    private ArchViewModel() {
    }

    public void enqueueMessage(String message) {
        AppToastQueue.INSTANCE.enqueueMessage(message);
    }
}
