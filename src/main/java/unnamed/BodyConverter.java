package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** Turns a response body into the type a service method answers (a Retrofit converter under the app's name). */
public interface BodyConverter<F, T> {
    T convert(F value);

    /** Hands Retrofit the app's converter for the types it knows; others go to the next factory. */
    abstract class Factory extends Converter.Factory {
        public BodyConverter<HttpResponseBody, ?> responseConverter(Type type, Annotation[] annotations, RestClient retrofit) {
            return null;
        }

        @Override
        public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            BodyConverter<HttpResponseBody, ?> converter = responseConverter(type, annotations, new RestClient(retrofit));
            if (converter == null) {
                return null;
            }
            return body -> {
                try {
                    return converter.convert(new HttpResponseBody(body));
                } finally {
                    body.close();
                }
            };
        }
    }
}
