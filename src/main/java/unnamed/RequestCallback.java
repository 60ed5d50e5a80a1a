/*
 * Receives the outcome of a request: a ServerResponse when it succeeds, or the IOException that
 * ended it.
 */
package unnamed;

import java.io.IOException;

public interface RequestCallback {

    void onResponse(ServerResponse response);

    void onFailure(IOException error);
}
