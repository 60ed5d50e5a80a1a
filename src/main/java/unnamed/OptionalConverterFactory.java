/*
 * Retrofit converter factory that lets service methods declare Optional<T> responses: it wraps
 * Retrofit's converter for T so each body is converted as T and then passed to
 * Optional.ofNullable, which turns a null result into an empty Optional.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;
import retrofit2.Converter;
import retrofit2.Retrofit;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements Converter {
        public final Converter<ResponseBody, T> delegate;

        public OptionalConverter(Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object convert(Object obj) throws java.io.IOException {
            return Optional.ofNullable(this.delegate.convert((ResponseBody) obj));
        }
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofitBuilder) {
        if (RetrofitUtils.getRawType(type) != Optional.class) {
            // Returning null tells Retrofit this factory does not handle the type, so the next
            // factory is tried.
            return null;
        }
        // The upper bound of the first type argument is used, so Optional<? extends Foo> is
        // converted with Foo's converter.
        return new OptionalConverter(retrofitBuilder.responseBodyConverter(RetrofitUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations));
    }
}
