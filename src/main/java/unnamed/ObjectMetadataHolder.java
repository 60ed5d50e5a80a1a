/*
 * Parses a storage object's JSON response into a holder of five string headers and a custom
 * key/value map. Each one is wrapped in a Value whose flag records whether the response actually
 * supplied it. ObjectMetadata's constructor first fills every field with an unset default, then
 * replaces the fields found in the JSON with set values. copy() then hands out a new holder that
 * points at the same Value instances.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds object metadata fields along with whether each value has been set.
 */
public final class ObjectMetadataHolder {
    public Value<String> contentType;
    public Value<String> cacheControl;
    public Value<String> contentDisposition;
    public Value<String> contentEncoding;
    public Value<String> contentLanguage;
    public Value<Map<String, String>> metadata;

    public static final class ObjectMetadata {
        public final ObjectMetadataHolder metadata;

        /**
         * Fields missing from the response, or present as JSON null, keep their unset empty
         * defaults, so callers can tell an absent field from a supplied one by the flag.
         */
        public ObjectMetadata(JSONObject resp, UploadStoragePath requestBuilder) throws JSONException {
            ObjectMetadataHolder holder = new ObjectMetadataHolder();
            holder.contentType = Value.of("");
            holder.cacheControl = Value.of("");
            holder.contentDisposition = Value.of("");
            holder.contentEncoding = Value.of("");
            holder.contentLanguage = Value.of("");
            holder.metadata = Value.of(Collections.<String, String>emptyMap());
            metadata = holder;
            resp.optString("generation");
            resp.optString("name");
            resp.optString("bucket");
            resp.optString("metageneration");
            resp.optString("timeCreated");
            resp.optString("updated");
            resp.optLong("size");
            resp.optString("md5Hash");
            if (resp.has("metadata") && !resp.isNull("metadata")) {
                JSONObject metadataJson = resp.getJSONObject("metadata");
                for (
                    Iterator<String> it = metadataJson.keys();
                    it.hasNext();
                ) {
                    String key = it.next();
                    String value = metadataJson.getString(key);
                    // The default map is an immutable empty map flagged unset, so the first key
                    // swaps in a fresh HashMap flagged set, and later keys see the flag and reuse
                    // that map. For {"a":"1","b":"2"}, the first iteration creates the map and
                    // adds a, and the second adds b. An empty metadata object runs no iterations
                    // and leaves the unset empty map in place.
                    if (!metadata.metadata.serializable) {
                        metadata.metadata = Value.ofSerializable(new HashMap<>());
                    }
                    metadata.metadata.value.put(key, value);
                }
            }
            String contentType = getStringOrNull(resp, "contentType");
            if (contentType != null) {
                metadata.contentType = Value.ofSerializable(contentType);
            }
            String cacheControl = getStringOrNull(resp, "cacheControl");
            if (cacheControl != null) {
                metadata.cacheControl = Value.ofSerializable(cacheControl);
            }
            String contentDisposition = getStringOrNull(resp, "contentDisposition");
            if (contentDisposition != null) {
                metadata.contentDisposition = Value.ofSerializable(contentDisposition);
            }
            String contentEncoding = getStringOrNull(resp, "contentEncoding");
            if (contentEncoding != null) {
                metadata.contentEncoding = Value.ofSerializable(contentEncoding);
            }
            String contentLanguage = getStringOrNull(resp, "contentLanguage");
            if (contentLanguage != null) {
                metadata.contentLanguage = Value.ofSerializable(contentLanguage);
            }
        }

        /**
         * Returns null both when the key is absent and when it maps to JSON null, so callers treat
         * the two cases alike. Otherwise the value comes from getString.
         */
        public static String getStringOrNull(JSONObject json, String key) throws JSONException {
            if (!json.has(key)) {
                return null;
            }
            if (json.isNull(key)) {
                return null;
            }
            return json.getString(key);
        }

        /**
         * Creates a copy of the held metadata.
         *
         * @return the copy.
         */
        public final ObjectMetadataHolder copy() {
            ObjectMetadataHolder holder = new ObjectMetadataHolder();
            holder.contentType = Value.of("");
            holder.cacheControl = Value.of("");
            holder.contentDisposition = Value.of("");
            holder.contentEncoding = Value.of("");
            holder.contentLanguage = Value.of("");
            holder.metadata = Value.of(Collections.<String, String>emptyMap());
            ObjectMetadataHolder bMetadata = metadata;
            Preconditions2.checkNotNull(bMetadata);
            // The new holder shares the Value objects with the original, and through them the
            // metadata map, so a change to that map through either holder shows in both.
            holder.contentType = bMetadata.contentType;
            holder.cacheControl = bMetadata.cacheControl;
            holder.contentDisposition = bMetadata.contentDisposition;
            holder.contentEncoding = bMetadata.contentEncoding;
            holder.contentLanguage = bMetadata.contentLanguage;
            holder.metadata = bMetadata.metadata;
            return holder;
        }
    }

    /**
     * Wraps a value and whether or not it has been set within this object.
     * @param <T> the type that the value represents.
     */
    public static final class Value<T> {
        /**
         * True when the value came from the parsed response through ofSerializable, and false for
         * a placeholder default made by of.
         */
        public final boolean serializable;

        public final T value;

        public Value(T value, boolean serializable) {
            this.serializable = serializable;
            this.value = value;
        }

        public static <T> Value<T> of(T value) {
            return new Value<T>(value, false);
        }

        public static Value ofSerializable(Serializable value) {
            return new Value<>(value, true);
        }
    }
}
