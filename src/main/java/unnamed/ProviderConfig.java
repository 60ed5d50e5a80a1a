/*
 * Groups a provider's settings, current status and credentials under one config as three nested
 * AutoValue value types. AutoValue generates the concrete subclasses, with equals, hashCode and
 * toString based on the getter values. Because no getter is marked @Nullable, the generated
 * constructors reject null for every String and Headers property.
 */
package unnamed;
import okhttp3.Headers;

@com.google.auto.value.AutoValue
public abstract class ProviderConfig {
    public abstract Settings getSettings();
    public abstract Status getStatus();
    public abstract Credentials getCredentials();

    @com.google.auto.value.AutoValue
    public static abstract class Settings {
        public abstract String getToken();
        public abstract int getExpiresIn();
        /**
         * OkHttp's Headers type, so the settings carry request headers together with the endpoint.
         */
        public abstract Headers getHeaders();
        public abstract String getEndpoint();
        public abstract String getRegion();
        public abstract String getAppId();
    }

    @com.google.auto.value.AutoValue
    public static abstract class Credentials {
        public abstract boolean isEnabled();
        public abstract String getKey();
        public abstract String getSecret();
    }

    @com.google.auto.value.AutoValue
    public static abstract class Status {
        public abstract int getCode();
        public abstract int getRetryCount();
        public abstract long getTimestamp();
        public abstract boolean isValid();
        public abstract String getMessage();
        public abstract String getDetail();
        public abstract String getSource();
        public abstract int getPriority();
        public abstract long getExpiry();
    }
}
