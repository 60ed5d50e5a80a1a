/*
 * Callback for a failed response that receives a status code, an exception and the raw body.
 */
package unnamed;

import java.io.IOException;

public interface ResponseErrorListener {
    void onResponseFailure(int code, IOException exception, byte[] body);
}
