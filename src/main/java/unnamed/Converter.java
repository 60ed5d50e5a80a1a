package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * The Retrofit converter under the name the app's converter copies use, handed on to served Retrofit.
 * {@code wrapperConverter} is the copies' name for the request-body converter.
 */
public interface Converter<F, T> extends retrofit2.Converter<F, T> {

    abstract class Factory extends retrofit2.Converter.Factory {
        public Converter wrapperConverter(Type type) {
            return null;
        }

        @Override
        public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            return wrapperConverter(type);
        }
    }
}
