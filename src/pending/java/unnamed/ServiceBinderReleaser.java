/*
 * Background task that logs and then unlinks the host's death recipient from the service binder
 * before clearing service and bound. The unlink reads service, so it must come before the field is
 * cleared.
 */
package unnamed;

public final class ServiceBinderReleaser extends BackgroundTask {
    public final ConnectionHostHolder owner;

    public ServiceBinderReleaser(ConnectionHostHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ConnectionHost host = owner.host;
        host.logger.log("unlinkToDeath");
        host.service.asBinder().unlinkToDeath(host.deathRecipient, 0);
        host.service = null;
        host.bound = false;
    }
}
