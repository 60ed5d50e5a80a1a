/*
 * Supplies response-body converters for three result types. Each converter reads the body as a
 * JSON object and builds its result with the factory's timestamp. A parse failure yields an empty
 * result of the same type, with its status set, instead of an exception. responseConverter picks
 * the converter by exact type equality and returns null for any other type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.json.JSONObject;

public final class JsonAdapterFactory extends BodyConverter.Factory {
    public final long timestamp;

    public JsonAdapterFactory(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final BodyConverter<HttpResponseBody, ?> responseConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        NullChecks.checkParameterNotNull(annotations, "annotations");
        NullChecks.checkParameterNotNull(retrofit, "retrofit");
        // Matching uses equals on the Type, so a subclass or a parameterized type of these classes
        // falls through to null.
        if (type.equals(CommonDataResult2.class)) {
            return new CommonDataResult2Converter();
        }
        if (type.equals(DataResult.class)) {
            return new DataResultConverter();
        }
        if (type.equals(CommonDataResult.class)) {
            return new CommonDataResultConverter();
        }
        return null;
    }

    /**
     * Converts a response body into a DataResult; a malformed body, or any exception during
     * parsing, returns a fresh DataResult whose status comes from StringDecoder.get rather than
     * propagating the error.
     */
    public final class DataResultConverter implements BodyConverter {
        public DataResultConverter() {
        }

        @Override
        public final Object convert(Object o) {
            HttpResponseBody responseBody = (HttpResponseBody) o;
            NullChecks.checkParameterNotNull(responseBody, "value");
            String string = responseBody.bodyString();
            DataResult dataResult;
            try {
                DataResult.Factory companion = DataResult.Companion;
                JSONObject json = new JSONObject(string);
                // The timestamp captured when the factory was built is handed to every parsed
                // result, so all results from one factory share it.
                long timestamp = JsonAdapterFactory.this.timestamp;
                companion.getClass();
                dataResult = ((DataResult.Factory) null).fromJson(json, timestamp);
            } catch (Exception e) {
                // The stack trace is printed and the error is swallowed, so callers get a result
                // object back and must inspect its status.
                e.printStackTrace();
                dataResult = new DataResult();
                dataResult.status = StringDecoder.get("", "");
            }
            return dataResult;
        }
    }

    /**
     * Same flow as DataResultConverter, producing CommonDataResult; the fallback object also has
     * only its status set.
     */
    public final class CommonDataResultConverter implements BodyConverter {
        public CommonDataResultConverter() {
        }

        @Override
        public final Object convert(Object o) {
            HttpResponseBody responseBody = (HttpResponseBody) o;
            NullChecks.checkParameterNotNull(responseBody, "value");
            String string = responseBody.bodyString();
            CommonDataResult commonDataResult;
            try {
                CommonDataResult.Factory companion = CommonDataResult.Companion;
                JSONObject json = new JSONObject(string);
                long timestamp = JsonAdapterFactory.this.timestamp;
                companion.getClass();
                commonDataResult = ((CommonDataResult.Factory) null).fromJson(json, timestamp);
            } catch (Exception e) {
                e.printStackTrace();
                commonDataResult = new CommonDataResult();
                commonDataResult.status = StringDecoder.get("", "");
            }
            return commonDataResult;
        }
    }

    /**
     * Same flow again for CommonDataResult2, which responseConverter checks first.
     */
    public final class CommonDataResult2Converter implements BodyConverter {
        public CommonDataResult2Converter() {
        }

        @Override
        public final Object convert(Object o) {
            HttpResponseBody responseBody = (HttpResponseBody) o;
            NullChecks.checkParameterNotNull(responseBody, "value");
            String string = responseBody.bodyString();
            CommonDataResult2 commonDataResult2;
            try {
                CommonDataResult2.Factory companion = CommonDataResult2.Companion;
                JSONObject json = new JSONObject(string);
                long timestamp = JsonAdapterFactory.this.timestamp;
                companion.getClass();
                commonDataResult2 = ((CommonDataResult2.Factory) null).fromJson(json, timestamp);
            } catch (Exception e) {
                e.printStackTrace();
                commonDataResult2 = new CommonDataResult2();
                commonDataResult2.status = StringDecoder.get("", "");
            }
            return commonDataResult2;
        }
    }
}
