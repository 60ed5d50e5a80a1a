package unnamed;

import org.json.JSONObject;

/**
 * The text the template data builds around a JSON object read from the store: a (hidden) prefix, the
 * object's text and a (hidden) suffix, each hidden part given with its key (the form of {@link KeyHelper}).
 */
public final class JsonFields {

    private JsonFields() {
    }

    public static String read(String prefix, String prefixKey, JSONObject json, String suffix, String suffixKey) {
        return prefix + json + suffix;
    }
}
