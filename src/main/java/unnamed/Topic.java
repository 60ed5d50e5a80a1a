/*
 * Value class for one ad topic. Two topics are equal exactly when taxonomy version, model version
 * and topic id all match, and hashCode mixes the same three fields so equal topics hash alike.
 */
package unnamed;

/** An ad topic: taxonomy and model versions and the topic id. */
public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicId;

    public Topic(long taxonomyVersion, long modelVersion, int topicId) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicId = topicId;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof Topic)) {
            return false;
        }
        Topic t = (Topic) o;
        return taxonomyVersion == t.taxonomyVersion && modelVersion == t.modelVersion && topicId == t.topicId;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(taxonomyVersion, modelVersion, topicId);
    }

    @Override
    public String toString() {
        return "TopicId=" + topicId + ", TaxonomyVersion=" + taxonomyVersion + ", ModelVersion=" + modelVersion;
    }
}
