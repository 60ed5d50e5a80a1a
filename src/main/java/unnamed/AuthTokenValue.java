/*
 * An immutable value form of AuthToken, with equality, hashing and text built from its two fields.
 */
package unnamed;

/** An auth token value: text and expiry (epoch seconds). */
public final class AuthTokenValue extends AuthToken {
    public final String token;
    public final long tokenExpirationTimestamp;

    public AuthTokenValue(String token, long tokenExpirationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any AuthToken and reads the other side through its getters, so it can equal an
        // instance of another subclass with the same token and expiry; a null argument gives
        // false.
        if (!(o instanceof AuthToken)) return false;
        AuthToken that = (AuthToken) o;
        return (token == null ? that.getToken() == null : token.equals(that.getToken()))
                && tokenExpirationTimestamp == that.getTokenExpirationTimestamp();
    }

    @Override
    public int hashCode() {
        // The token's hash is multiplied by 1000003 and XORed with the expiry's hash; a null token
        // counts as 0, so a null token with expiry 0 hashes to 0.
        return ((token == null ? 0 : token.hashCode()) * 1000003) ^ Long.hashCode(tokenExpirationTimestamp);
    }

    @Override
    public String toString() {
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + tokenExpirationTimestamp + "}";
    }
}
