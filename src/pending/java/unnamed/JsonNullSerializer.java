/*
 * Serializer singleton for the JSON null value. Its descriptor is built once under the name
 * kotlinx.serialization.json.JsonNull. Serializing writes a null, and deserializing accepts only a
 * null literal and returns the shared JsonNullValue instance.
 */
package unnamed;

public final class JsonNullSerializer implements ResultSink
{
    public static final JsonNullSerializer INSTANCE;
    public static final BuiltDescriptor descriptor;

    static {
        INSTANCE = new JsonNullSerializer();
        descriptor = DescriptorBuilders.build("kotlinx.serialization.json.JsonNull", NamedObject.SecondSingleton.INSTANCE, new Request[0], BuilderActions.DEFAULT);
    }

    @Override
    public final Request getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize( Encoder2 encoder, Object value ) {
        Preconditions.checkParameterNotNull((JsonNullValue) value, "value");
        // The encoder must be a JSON encoder before anything is written.
        FontMetadataHelper.requireJsonEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final Object deserialize( Decoder2 decoder ) {
        FontMetadataHelper.requireJsonDecoder(decoder);
        // A not-null mark means some other value is present, so any input other than a null
        // literal is rejected.
        if (decoder.decodeNotNullMark()) {
            throw new NamedException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNullValue.INSTANCE;
    }
}
