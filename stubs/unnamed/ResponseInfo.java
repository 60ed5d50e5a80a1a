package unnamed;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
/** Information on an ad response; a() = the response id. */
public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    public String a() {
        return responseId;
    }
}
