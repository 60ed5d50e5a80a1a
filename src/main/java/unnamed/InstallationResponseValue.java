/*
 * Holds one immutable installation response made of uri, fid, refreshToken, authToken and
 * responseCode. The constructor sets all five fields once, and the InstallationResponse getters
 * expose them. Equality, hashing and the text form cover all five fields in declaration order, and
 * any of them may be null.
 */
package unnamed;

public final class InstallationResponseValue extends InstallationResponse {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final AuthTokenValue authToken;
  public final ResponseCode responseCode;

  public InstallationResponseValue(
      String uri, String fid, String refreshToken, AuthTokenValue authToken,
      ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public final String getUri() {
    return uri;
  }

  @Override
  public final String getFid() {
    return fid;
  }

  @Override
  public final String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public final AuthToken getAuthToken() {
    return authToken;
  }

  @Override
  public final ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public final String toString() {
    return "InstallationResponse{"
        + "uri=" + uri
        + ", fid=" + fid
        + ", refreshToken=" + refreshToken
        + ", authToken=" + authToken
        + ", responseCode=" + responseCode
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is compared through its getters, so it can be any InstallationResponse and
    // not only this class; two nulls in the same field count as equal.
    if (o instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) o;
      return ((this.uri == null) ? (that.getUri() == null)
          : this.uri.equals(that.getUri()))
          && ((this.fid == null) ? (that.getFid() == null)
          : this.fid.equals(that.getFid()))
          && ((this.refreshToken == null) ? (that.getRefreshToken() == null)
          : this.refreshToken.equals(that.getRefreshToken()))
          && ((this.authToken == null) ? (that.getAuthToken() == null)
          : this.authToken.equals(that.getAuthToken()))
          && ((this.responseCode == null) ? (that.getResponseCode() == null)
          : this.responseCode.equals(that.getResponseCode()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing the field's hash, with null
    // counting as 0. Int overflow wraps, so with uri and fid both null, h is already -721379959
    // after the second multiply.
    int h = 1;
    h *= 1000003;
    h ^= (uri == null) ? 0 : uri.hashCode();
    h *= 1000003;
    h ^= (fid == null) ? 0 : fid.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    h ^= (authToken == null) ? 0 : authToken.hashCode();
    h *= 1000003;
    h ^= (responseCode == null) ? 0 : responseCode.hashCode();
    return h;
  }
}
