/*
 * IOException whose message joins the URL and status code, keeping the given cause; for example,
 * status 404 yields "<url>, status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {

    public HttpStatusException(int statusCode, IOException cause, String url) {
        super(
                url + ", status code: " + statusCode,
                cause
        );
    }

}
