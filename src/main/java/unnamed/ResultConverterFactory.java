/*
 * Picks a converter by target type. A response body becomes either the raw streaming body or a
 * fully buffered copy. Void and Unit targets close the body and yield null or Unit, and
 * RequestBody subtypes pass through unchanged. Each converter is a stateless nested singleton, and
 * the only mutable state is the unitAvailable flag.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Built-in converters for raw response bodies, {@code Void} and {@code Unit}.
 */
public final class ResultConverterFactory extends Converter.Factory {
  /**
   * This starts false, so the Unit converter is offered only after the flag is set. A
   * NoClassDefFoundError while comparing against Unit clears it, so later lookups skip the check.
   */
  public boolean unitAvailable;

  @Override
  public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
      Retrofit retrofit) {

    if (type == ResponseBody.class) {

      // With @Streaming the body is returned as is and left open for the caller to read. Otherwise
      // it is read in full and closed.
      return RetrofitUtils.containsAnnotation(annotations, Streaming.class)
          ? ReturnRawBody.INSTANCE
          : BufferedBodyConverter.INSTANCE;

    }
    if (type == Void.class) return VoidConverter.INSTANCE;
    if (unitAvailable) {
      try {
        if (type == Unit.class) return UnitConverter.INSTANCE;
      } catch (NoClassDefFoundError ignored) {
        unitAvailable = false;
      }
    }
    // Null means this factory offers no converter for the type.
    return null;
  }

  @Override
  public final Converter wrapperConverter(Type type) {

    // The match is on the raw type, so any RequestBody subclass qualifies.
    if (RequestBody.class.isAssignableFrom(RetrofitUtils.getRawType(type))) {
      return RawResponseConverter.INSTANCE;
    }
    return null;
  }

  public static final class ReturnRawBody implements Converter {
    public static final ReturnRawBody INSTANCE = new ReturnRawBody();

    @Override
    public final Object convert(Object value) {
      return (ResponseBody) value;
    }
  }

  public static final class BufferedBodyConverter implements Converter {
    public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

    @Override
    public final Object convert(Object value) throws java.io.IOException {
      ResponseBody body = (ResponseBody) value;
      try {
        // Buffer the entire body to avoid future I/O.
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        MediaType contentType = body.contentType();
        long contentLength = body.contentLength();
        return new BufferedResponseBody(buffer, contentType, contentLength);
      } finally {
        body.close();
      }
    }
  }

  public static final class VoidConverter implements Converter {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public final Object convert(Object value) {
      ((ResponseBody) value).close();
      // The body is closed unread.
      return null;
    }
  }

  public static final class UnitConverter implements Converter {
    public static final UnitConverter INSTANCE = new UnitConverter();

    @Override
    public final Object convert(Object value) {
      ((ResponseBody) value).close();
      return Unit.INSTANCE;
    }
  }

  public static final class RawResponseConverter implements Converter {
    public static final RawResponseConverter INSTANCE = new RawResponseConverter();

    @Override
    public final Object convert(Object value) {
      return (RequestBody) value;
    }
  }

  public static final class ToStringConverter implements Converter {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override
    public final Object convert(Object value) {
      // A null value fails here with NullPointerException.
      return value.toString();
    }
  }
}
