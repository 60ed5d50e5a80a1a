/*
 * Configuration for a JSON encoder that keeps two maps keyed by class. serializers holds encoders
 * added through registerEncoder, and objectSerializers holds the built-in String, Boolean and Date
 * adapters. Each put shown here removes the class from the other map, so registering an encoder
 * for String.class drops the built-in adapter for it. ignoreNullValues starts false, and
 * objectEncoder is the shared default encoder.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonConfig implements EncoderConfig<JsonConfig> {
    public static final DefaultObjectEncoder DEFAULT_ENCODER = new DefaultObjectEncoder();
    public static final StringSerializer STRING_SERIALIZER = new StringSerializer();
    public static final BooleanSerializer BOOLEAN_SERIALIZER = new BooleanSerializer();
    public static final DateSerializer DATE_SERIALIZER = new DateSerializer();
    public final HashMap serializers;
    public final HashMap objectSerializers;
    public final DefaultObjectEncoder objectEncoder;
    public boolean ignoreNullValues;

    public JsonConfig() {
        this.serializers = new HashMap();
        this.objectSerializers = new HashMap();
        this.objectEncoder = DEFAULT_ENCODER;
        this.ignoreNullValues = false;
        this.objectSerializers.put(String.class, STRING_SERIALIZER);
        this.serializers.remove(String.class);
        this.objectSerializers.put(Boolean.class, BOOLEAN_SERIALIZER);
        this.serializers.remove(Boolean.class);
        this.objectSerializers.put(Date.class, DATE_SERIALIZER);
        this.serializers.remove(Date.class);
    }

    // Writes dates as ISO-8601 timestamps in UTC.
    public static final class DateSerializer implements TypedAdapter {
        /**
         * The Z in the pattern is literal, which is correct only because the static block pins the
         * zone to UTC. For example, the epoch Date formats as 1970-01-01T00:00:00.000Z.
         */
        public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void serialize(Object o, Object o1) throws IOException {
            // Non-Date values throw ClassCastException, and the writer must be an ObjectWriter.
            Date date = (Date) o;
            ((ObjectWriter) o1).writeString(FORMAT.format(date));
        }
    }

    /**
     * registerEncoder returns this for chaining and removes any built-in adapter for the same
     * class, so only the registered encoder stays mapped for it.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.serializers.put(cls, objectEncoder);
        this.objectSerializers.remove(cls);
        return this;
    }
}
