/*
 * Holds a list of topics and a list of encrypted topics, and compares two responses without regard
 * to order. The one-argument constructor supplies an empty list for the encrypted topics. equals
 * first checks that both lists match in size, then compares them as sets. For example, [a, a, b]
 * equals [a, b, b]: both sizes are 3 and both sets are {a, b}.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {
    public final Object encryptedTopics;
    public final AbstractCollection topics;

    public TopicsResponse(final List<Topic> list) {
        this((List) list, (List) EmptyList.INSTANCE);
        Preconditions.checkNotNullParameter((Object) list, "topics");
    }

    public TopicsResponse(List<Topic> topics, List<EncryptedTopic> encryptedTopics) {
        Preconditions.checkNotNullParameter((Object) topics, "topics");
        // The list is cast to AbstractCollection, so a List type that does not extend it throws
        // ClassCastException.
        this.topics = (AbstractCollection) topics;
        this.encryptedTopics = encryptedTopics;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsResponse)) {
            return false;
        }
        final AbstractCollection topics = this.topics;
        final TopicsResponse other = (TopicsResponse) o;
        if (((List) topics).size() == ((List) other.topics).size()) {
            // encryptedTopics is stored as an Object and cast back to List here, so it must hold a
            // List.
            if (((List) this.encryptedTopics).size() == ((List) other.encryptedTopics).size()) {
                return new HashSet<Object>((Collection<?>) topics).equals(new HashSet<Object>((Collection<?>) other.topics))
                        && new HashSet<Object>((Collection<?>) this.encryptedTopics).equals(new HashSet<Object>((Collection<?>) other.encryptedTopics));
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.topics, this.encryptedTopics);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The output lists both collections by their own toString.
        sb.append("GetTopicsResponse: Topics=");
        sb.append(this.topics);
        sb.append(", EncryptedTopics=");
        sb.append(this.encryptedTopics);
        return sb.toString();
    }
}
