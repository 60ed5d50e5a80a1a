/*
 * Key pairing a tag string with an optional holder for a media metrics LogSessionId. From API 31
 * the holder wraps a LogSessionId; the tag-only constructor passes an SDK-below-31 check to
 * MediaChecks.d and leaves the holder null. equals and hashCode include the per-instance lock
 * object, and since every constructor creates a new lock, two keys are equal only when they are
 * the same instance.
 */
package unnamed;

import android.media.metrics.LogSessionId;

import java.util.Objects;

public final class MediaSessionKey {
    public final String sessionTag;
    public final SessionIdHolder sessionHandle;
    public final Object lock;

    public static final class SessionIdHolder {
        /**
         * Shared holder for LogSessionId.LOG_SESSION_ID_NONE; LogSessionId is an API 31 class, so
         * this holder is only used from that level on.
         */
        public static final SessionIdHolder NONE;
        public final LogSessionId sessionId;

        static {
            NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
        }

        public SessionIdHolder(LogSessionId logSessionId) {
            this.sessionId = logSessionId;
        }
    }

    static {
        // The constructor is chosen by SDK level, so the tag-only form is never called on API 31
        // or later.
        if (ObjectUtils2.sdkVersion < 31) {
            new MediaSessionKey("");
        } else {
            new MediaSessionKey(SessionIdHolder.NONE, "");
        }
    }

    public MediaSessionKey(SessionIdHolder sessionIdHolder, String str) {
        this.sessionHandle = sessionIdHolder;
        this.sessionTag = str;
        this.lock = new Object();
    }

    public MediaSessionKey(LogSessionId logSessionId, String str) {
        this(new SessionIdHolder(logSessionId), str);
    }

    public MediaSessionKey(String str) {
        boolean z = true;
        if (ObjectUtils2.sdkVersion >= 31) {
            z = false;
        }
        MediaChecks.d(z);
        this.sessionTag = str;
        this.sessionHandle = null;
        this.lock = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSessionKey)) {
            return false;
        }
        MediaSessionKey mediaSessionKey = (MediaSessionKey) obj;
        // SessionIdHolder does not override equals, so holders match only when they are the same
        // object, and the lock never matches across instances.
        if (!Objects.equals(this.sessionTag, mediaSessionKey.sessionTag) || !Objects.equals(this.sessionHandle, mediaSessionKey.sessionHandle) || !Objects.equals(this.lock, mediaSessionKey.lock)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.sessionTag, this.sessionHandle, this.lock);
    }
}
