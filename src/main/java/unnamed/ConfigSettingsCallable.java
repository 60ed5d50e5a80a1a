package unnamed;

import java.util.concurrent.Callable;

/** Gives the remote config client its settings (run on the client's executor). */
public final class ConfigSettingsCallable implements Callable<Void> {
    public final BillingState client;
    public final LongPair settings;

    public ConfigSettingsCallable(BillingState client, LongPair settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        client.settings = settings;
        return null;
    }
}
