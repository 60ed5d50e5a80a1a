/*
 * Pairs a response status code with its body text, both final.
 */
package unnamed;

public final class ServerResponse {
    public final int code;
    public final String body;

    public ServerResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
