/*
 * Completes a string result with an installation entry's id once the entry's status is
 * unregistered, registered or register-error, and never asks for a retry.
 */
package unnamed;

public final class RegistrationStatusHandler implements StatusHandler {
    public final ResultSource<String> listener;

    public RegistrationStatusHandler(ResultSource<String> resultSource) {
        this.listener = resultSource;
    }

    @Override
    public final boolean shouldRetry(Exception e) {
        return false;
    }

    @Override
    public final boolean handleStatus(InstallationEntry entry) {
        InstallationStore.Status status = entry.getStatus();
        // Any other status returns false and leaves the source incomplete. One of these three
        // completes it with entry.id and returns true.
        if (status != InstallationStore.Status.UNREGISTERED && status != InstallationStore.Status.REGISTERED && status != InstallationStore.Status.REGISTER_ERROR) {
            return false;
        }
        ResultSource<String> source = this.listener;
        source.complete(entry.id);
        return true;
    }
}
