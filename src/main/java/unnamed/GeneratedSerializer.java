package unnamed;

import kotlinx.serialization.KSerializer;

/** A serializer the serialization plugin generates for a class (kotlinx-serialization's); such classes take no type parameters. */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
