package unnamed;

/** An auth token with its expiry. */
public abstract class AuthToken {
    public abstract String getToken();
    public abstract long getTokenExpirationTimestamp();
}
