/*
 * Immutable value holding a session id, a timestamp and a map of extra string keys, with equality
 * and hashing over all three fields.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final Map<String, String> additionalCustomKeys;
    public final String sessionId;
    public final long timestamp;

    public EventMetadata(String str, long j, Map<String, String> map) {
        // A null map is rejected here, while sessionId is stored without a check.
        Intrinsics.checkNotNullParameter(map, "additionalCustomKeys");
        this.sessionId = str;
        this.timestamp = j;
        this.additionalCustomKeys = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMetadata)) {
            return false;
        }
        EventMetadata eventMetadata = (EventMetadata) obj;
        // areEqual compares with null safety, so two null session ids count as equal.
        if (!Intrinsics.areEqual(this.sessionId, eventMetadata.sessionId)) {
            return false;
        }
        if (this.timestamp != eventMetadata.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.additionalCustomKeys, (Object) eventMetadata.additionalCustomKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the usual 31-multiplier order, (sessionId hash * 31 + timestamp
        // hash) * 31 + map hash; hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.additionalCustomKeys.hashCode() + ((Long.hashCode(this.timestamp) + (this.sessionId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventMetadata(sessionId=");
        sb.append(this.sessionId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", additionalCustomKeys=");
        sb.append(this.additionalCustomKeys);
        sb.append(")");
        return sb.toString();
    }
}
