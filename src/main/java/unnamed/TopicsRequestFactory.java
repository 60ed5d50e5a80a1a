/*
 * Turns a TopicsRequestParams into a platform GetTopicsRequest by copying its ads SDK name and its
 * record-observation flag onto a new builder. The wrapped TopicsManager is handed to
 * TopicsManagerBase.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;
import android.annotation.SuppressLint;

@SuppressLint({"NewApi", "ClassVerificationFailure"})
public final class TopicsRequestFactory extends TopicsManagerBase {
    public TopicsRequestFactory(TopicsManager topicsManager) {
        super(topicsManager);
    }

    @Override // unnamed.TopicsManagerBase
    public final GetTopicsRequest buildRequest(TopicsRequestParams pr) {
        Preconditions.checkNotNullParameter(pr, "request");
        GetTopicsRequest build = TopicsBuilderFactory.newBuilder().setAdsSdkName(pr.adsSdkName).setShouldRecordObservation(pr.shouldRecordObservation).build();
        // Fails fast if the builder returns null, before the request is returned.
        Preconditions.checkNotNullExpressionValue(build, "Builder()\n            .s\u2026ion)\n            .build()");
        return build;
    }
}
