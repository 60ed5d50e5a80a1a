package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

/** Asks the platform topics manager with a request built per platform level. */
public abstract class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    public abstract GetTopicsRequest buildRequest(TopicsRequestParams request);
}
