package unnamed;

/** Answer of the installations server to a create-installation request. */
public abstract class InstallationResponse {
    public abstract String getUri();
    public abstract String getFid();
    public abstract String getRefreshToken();
    public abstract AuthToken getAuthToken();
    public abstract ResponseCode getResponseCode();

    /** Whether the server accepted the request. */
    public enum ResponseCode {
        OK,
        BAD_CONFIG
    }
}
