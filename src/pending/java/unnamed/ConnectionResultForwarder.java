/*
 * Receives a connection outcome and posts a ConnectRunnable carrying it to the host's main
 * handler, so the runnable runs on that handler's thread. dispatchResult looks up the target
 * registered under this forwarder's apiKey in host.targets and hands it the outcome; with no
 * target registered, the outcome is dropped.
 */
package unnamed;

import java.util.Set;

public final class ConnectionResultForwarder implements ClientBase.ResultListener {
  public final ConnectionHost host;
  public RemoteClient attachedClient;
  public Set requestedSet;
  public boolean handled;
  public final Keyed.Listener client;
  public final ClientKey apiKey;

  public ConnectionResultForwarder(ConnectionHost host, Keyed.Listener client, ClientKey apiKey) {
    this.host = host;
    this.attachedClient = null;
    this.requestedSet = null;
    this.handled = false;
    this.client = client;
    this.apiKey = apiKey;
  }

  @Override
  public final void onResult(ConnectionOutcome result) {
    this.host.mainHandler.post(new ConnectRunnable(this, result));
  }

  public final void dispatchResult(ConnectionOutcome result) {
    final IndexedTarget target = (IndexedTarget) host.targets.get(apiKey);
    if (target != null) {
      target.deliver(result);
    }
  }
}
