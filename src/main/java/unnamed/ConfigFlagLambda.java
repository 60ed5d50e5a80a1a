package unnamed;

/**
 * A switch of the remote config, read once by the page that holds it; the kind number picks which.
 * Kind 1: the home page's pro-styled layout (off unless the config turns it on).
 */
public final class ConfigFlagLambda implements Function0<Boolean> {
    public final int kind;

    public ConfigFlagLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke() {
        switch (kind) {
            case 1:
                return Boolean.valueOf(RemoteConfigFetcher.getInstance(null).getString(StringDecoder.decode("", ""), "false"));
            default:
                throw new IllegalStateException("no config flag of kind " + kind);
        }
    }
}
