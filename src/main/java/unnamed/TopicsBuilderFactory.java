/*
 * Creates a fresh, empty GetTopicsRequest builder from the platform ad services API on each call.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsBuilderFactory {
    private TopicsBuilderFactory() {
    }

    public static GetTopicsRequest.Builder newBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
